/*
 * Converts between a playback position and a whole percent of the duration, clamping to 0 and 100
 * at the ends.
 */
package renrora.co.il.utils.customview

class ProgressUtil {
    companion object {
        fun currentPositionToPercent(currentPosition: Long, duration: Long): Int {
            if (currentPosition == 0L || duration == 0L) return 0
            if (currentPosition >= duration) return 100
            // Integer division truncates, e.g. 30000 of 120000 gives 25.
            return ((currentPosition * 100 / duration).toInt())
        }

        fun percentToCurrentPosition(percent: Int, duration: Long): Long {
            if (percent <= 0 || duration <= 0) return 0
            if (percent >= 100 && duration >= 0) return duration
            return percent * duration / 100
        }
    }
}
