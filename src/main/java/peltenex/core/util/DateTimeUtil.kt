/*
 * Date and time helpers built on SimpleDateFormat and Calendar. They turn milliseconds into
 * duration text, parse and format with caller-given patterns in Locale.US, and check whether now
 * falls inside a daily clock window. The parse and format helpers catch every exception and return
 * null instead. reFormatDate chains parsing and formatting.
 */
package peltenex.core.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DateTimeUtil {
    fun millisecondsToMinutesSecond(milliseconds: Long): String {
        val hours: Long = TimeUnit.MILLISECONDS.toHours(milliseconds)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(milliseconds - TimeUnit.HOURS.toMillis(hours))
        // Hours are taken out first, then minutes from the remainder, then seconds: 3,725,000 ms
        // gives 1 h, 2 min, 5 s.
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(milliseconds - TimeUnit.HOURS.toMillis(hours) - TimeUnit.MINUTES.toMillis(minutes))

        val sb: StringBuilder = StringBuilder()
        if (hours > 0) sb.append(hours).append(":")
        // Minutes and seconds are padded to two digits, but hours are not and appear only when
        // non-zero. So 3,725,000 ms is "1:02:05", and 65,000 ms is "01:05".
        return sb.append(if (minutes > 9) minutes else "0$minutes").append(":").append(if (seconds > 9) seconds else "0$seconds").toString()
    }

    fun getDateFromString(pattern: String, dateString: String): Calendar? {
        try {
            // Locale.US keeps month and day names in English whatever the device language, and
            // parsing uses the device's default time zone.
            val date = SimpleDateFormat(pattern, Locale.US).parse(dateString)
            val calendar = Calendar.getInstance()
            calendar.clear()
            calendar.time = date
            return calendar
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun formatDate(pattern: String, date: Date): String? {
        try {
            return SimpleDateFormat(pattern, Locale.US).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun formatDate(pattern: String, calendar: Calendar): String? = this.formatDate(pattern, calendar.time)

    fun reFormatDate(patternInput: String, patternOutput: String, dateString: String): String? {
        try {
            val date = getDateFromString(patternInput, dateString)
            // Returns null both when parsing fails and when formatting throws.
            return SimpleDateFormat(patternOutput, Locale.US).format(date?.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Times are "HH:mm" on a 24-hour clock, set on today's date in timeZone. Text without a colon
     * or with non-numeric parts throws instead of returning false.
     */
    fun isCurrentTimeInRange(fromTime: String, toTime: String,timeZone: TimeZone): Boolean{
        val fromHour = fromTime.split(":")[0].toInt()
        val fromMinute = fromTime.split(":")[1].toInt()
        val fromCal = Calendar.getInstance(timeZone)
        fromCal.set(Calendar.HOUR_OF_DAY, fromHour)
        fromCal.set(Calendar.MINUTE, fromMinute)
        fromCal.set(Calendar.SECOND, 0)

        val toHour = toTime.split(":")[0].toInt()
        val toMinute = toTime.split(":")[1].toInt()
        val toCal = Calendar.getInstance(timeZone)
        toCal.set(Calendar.HOUR_OF_DAY, toHour)
        toCal.set(Calendar.MINUTE, toMinute)
        // Second 59 makes the end minute inclusive: with "09:00" to "17:30", 17:30:40 is still in
        // range.
        toCal.set(Calendar.SECOND, 59)

        val currentCal = Calendar.getInstance(timeZone)
        return currentCal.timeInMillis >= fromCal.timeInMillis && currentCal.timeInMillis <= toCal.timeInMillis
    }
}
