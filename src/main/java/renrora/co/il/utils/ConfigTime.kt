/*
 * Durations in milliseconds built from ONE_SECOND, so FIFTEEN_SECOND is 15000 and the schedule
 * loop is 10000, plus one fixed target time zone.
 */
package renrora.co.il.utils

import java.util.TimeZone

class ConfigTime {
    companion object {
        const val ONE_SECOND = 1000L
        const val HALF_SECOND = 500L
        const val FIFTEEN_SECOND = 15 * ONE_SECOND
        const val LOOPING_TIME_FOR_UPDATE_SCHEDULE = 10 * ONE_SECOND

        val TARGET_TIME_ZONE: TimeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    }
}
