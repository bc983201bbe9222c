package renrora.co.il.utils.customview

class ProgressUtil {
    companion object {
        /**
         * The result is clamped to 0..100. For example, 30000 of 120000 ms gives 25.
         */
        fun currentPositionToPercent(currentPosition: Long, duration: Long): Int {
            if (currentPosition == 0L || duration == 0L) return 0
            if (currentPosition >= duration) return 100
            return ((currentPosition * 100 / duration).toInt())
        }

        /**
         * This is the inverse mapping: 25% of 120000 gives 30000.
         */
        fun percentToCurrentPosition(persent: Int, duration: Long): Long {
            if (persent <= 0 || duration <= 0) return 0
            if (persent >= 100 && duration >= 0) return duration
            return persent * duration / 100
        }
    }
}
