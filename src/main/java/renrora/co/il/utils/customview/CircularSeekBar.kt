/*
 * A seek bar drawn as a ring: a touch point becomes an angle, the angle becomes a value from 0 to
 * 100, and onDraw turns that value back into an arc length and a thumb position. Every change,
 * whether set from code or made by a finger, goes through changeProgress. It clamps the value,
 * drops repeats, redraws and tells the single registered listener. A drag starts with
 * onStartTrackingTouch on ACTION_DOWN and ends with onStopTrackingTouch on ACTION_UP or
 * ACTION_CANCEL, with onProgressChanged calls in between. The ring's size is worked out again from
 * the view's current width and height at each draw and touch.
 */
package renrora.co.il.utils.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A seek bar laid on a ring. The track runs clockwise from 135° (lower left) over the top to 45°
 * (lower right), so 0 sits at the lower left and 100 at the lower right.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val MAX = 100
        private const val START_ANGLE = 135f
        private const val SWEEP_ANGLE = 270f
    }

    /**
     * These are 6 dp and 10 dp turned into pixels by the screen density, for example 12 px and 20
     * px at density 2.
     */
    private val strokeWidth = 6 * resources.displayMetrics.density
    private val thumbRadius = 10 * resources.displayMetrics.density
    /**
     * Each onDraw fills in this one rectangle again rather than making a new one.
     */
    private val oval = RectF()
    private var listener: OnCircularSeekBarChangeListener? = null
    private var progressValue = 0

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircularSeekBar.strokeWidth
        color = Color.parseColor("#C9CBD6")
    }
    /**
     * Copying the track paint brings over its stroke style, round caps and width, so only the
     * colour differs.
     */
    private val progressPaint = Paint(trackPaint).apply {
        color = Color.parseColor("#151726")
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#E53935")
    }

    /**
     * 0..100, clamped. Setting it from code redraws and reports fromUser = false.
     */
    var progress: Int
        get() = progressValue
        set(value) = changeProgress(value, false)

    fun setOnSeekBarChangeListener(listener: OnCircularSeekBarChangeListener?) {
        this.listener = listener
    }

    /**
     * After clamping, an equal value returns early, so the listener hears no repeats; for example,
     * setting 150 while already at 100 does nothing.
     */
    private fun changeProgress(value: Int, fromUser: Boolean) {
        val newValue = value.coerceIn(0, MAX)
        if (newValue == progressValue) return
        progressValue = newValue
        invalidate()
        listener?.onProgressChanged(this, newValue, fromUser)
    }

    /**
     * The thumb's radius is taken off so the thumb stays inside the view; for example, a 200×300
     * px view with a 20 px thumb gives 100 − 20 = 80.
     */
    private fun ringRadius(): Float = min(width, height) / 2f - thumbRadius

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val radius = ringRadius()
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        // For example, progress 50 gives a 135° sweep, so the thumb sits at 270°, the top of the
        // ring.
        val sweep = SWEEP_ANGLE * progressValue / MAX
        canvas.drawArc(oval, START_ANGLE, sweep, false, progressPaint)
        // Canvas angles turn clockwise from three o'clock because y grows downward, so cos and sin
        // of the same angle put the thumb at the end of the drawn arc.
        val thumbAngle = Math.toRadians((START_ANGLE + sweep).toDouble())
        canvas.drawCircle(
            cx + radius * cos(thumbAngle).toFloat(),
            cy + radius * sin(thumbAngle).toFloat(),
            thumbRadius,
            thumbPaint
        )
    }

    /**
     * A touch counts only on the ring (within the thumb's reach of it). In the gap at the bottom
     * the progress snaps to the nearer end.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val dx = event.x - width / 2f
        val dy = event.y - height / 2f
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A down touch farther than two thumb radii from the ring returns false, so the
                // view gets no more events from that gesture; with ring radius 80 and thumb radius
                // 20, distances from 40 to 120 are accepted.
                if (abs(hypot(dx, dy) - ringRadius()) > thumbRadius * 2) return false
                // Keeps a drag on the ring from turning the pager.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch(this)
                changeProgress(progressFromAngle(dx, dy), true)
            }
            // Once a down touch is accepted, moves are not checked against the ring again.
            MotionEvent.ACTION_MOVE -> changeProgress(progressFromAngle(dx, dy), true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                listener?.onStopTrackingTouch(this)
            }
        }
        // Every other action of an accepted gesture is consumed as well.
        return true
    }

    private fun progressFromAngle(dx: Float, dy: Float): Int {
        // In screen coordinates atan2 gives clockwise degrees from three o'clock, which are
        // brought into 0..360 here.
        val angle = (Math.toDegrees(atan2(dy, dx).toDouble()).toFloat() + 360f) % 360f
        // For example, a touch straight above the centre gives atan2 of −90°, which becomes 270;
        // fromStart is then 135, and 135 / 270 × 100 = 50.
        val fromStart = (angle - START_ANGLE + 360f) % 360f
        return when {
            fromStart <= SWEEP_ANGLE -> (fromStart / SWEEP_ANGLE * MAX).roundToInt()
            // In the 90° gap, a touch at 60° gives fromStart 285, which is 15 past the end and 75
            // from the start, so it gives MAX; a touch at 120° gives fromStart 345 and so 0.
            fromStart - SWEEP_ANGLE < 360f - fromStart -> MAX
            else -> 0
        }
    }

    interface OnCircularSeekBarChangeListener {
        fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(seekBar: CircularSeekBar?)
        fun onStopTrackingTouch(seekBar: CircularSeekBar?)
    }
}
