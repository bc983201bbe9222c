package renrora.co.il.utils.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import kotlin.math.abs
import kotlin.math.max

/**
 * One bar per byte, mirrored about the middle line: a byte's magnitude (0..128) sets the bar's
 * height, and a zero byte still leaves a short flat bar. Bars alternate two colours.
 */
class MixedBarVisualizer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VisualizerBase(context, attrs, defStyleAttr) {

    private val minBarHeight = 2 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val colors = intArrayOf(Color.parseColor("#151726"), Color.parseColor("#E53935"))

    override fun draw(rawData: ByteArray, canvas: Canvas) {
        if (rawData.isEmpty() || width == 0 || height == 0) return
        val slot = width.toFloat() / rawData.size
        // A quarter of each slot is left as the gap between bars.
        val barWidth = slot * 0.75f
        val middle = height / 2f
        for (i in rawData.indices) {
            val half = max(minBarHeight, abs(rawData[i].toInt()) / 128f * height) / 2f
            val left = i * slot + (slot - barWidth) / 2f
            paint.color = colors[i % colors.size]
            canvas.drawRect(left, middle - half, left + barWidth, middle + half, paint)
        }
    }
}
