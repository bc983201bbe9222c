package renrora.co.il.utils.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View

/**
 * Draws text along a circle of the given radius around the view's centre, reading clockwise,
 * with the text's middle at the centre angle (degrees, clockwise from three o'clock). The view
 * sizes itself to the circle plus one line of text on every side.
 */
class TextArc(context: Context) : View(context) {

    private val path = Path()
    private val oval = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private var radius = 0
    private var centerAngle = 0

    var text: String = ""
        set(value) {
            field = value
            invalidate()
        }

    var textColor: Int
        get() = paint.color
        set(value) {
            paint.color = value
            invalidate()
        }

    var fontFamily: Typeface?
        get() = paint.typeface
        set(value) {
            paint.typeface = value
            invalidate()
        }

    fun setRadius(radius: Int) {
        this.radius = radius
        requestLayout()
        invalidate()
    }

    fun setCenterAngle(angle: Int) {
        centerAngle = angle
        invalidate()
    }

    fun setTextSize(size: Int) {
        paint.textSize = size.toFloat()
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = 2 * (radius + paint.textSize.toInt())
        setMeasuredDimension(
            resolveSize(size, widthMeasureSpec),
            resolveSize(size, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (text.isEmpty() || radius <= 0) return
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        // The arc the text covers, in degrees, from its length along the circle.
        val textSweep = Math.toDegrees((paint.measureText(text) / radius).toDouble()).toFloat()
        path.reset()
        path.addArc(oval, centerAngle - textSweep / 2f, 359f)
        canvas.drawTextOnPath(text, path, 0f, 0f, paint)
    }
}
