/*
 * Draws a title in bold dark text bent along a circular arc: the constructor loads the font and
 * turns the arc bounds and offset from dp into pixels, and onDraw lays the text on that arc.
 */
package renrora.co.il.utils.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Build
import android.view.View
import androidx.core.content.res.ResourcesCompat
import renrora.co.il.R

/**
 * Context must not be null, as the dp conversions force-unwrap it.
 */
class CircleTextView(context: Context?, title: String): View(context) {

    var path: Path = Path()
    var paint: Paint = Paint()
    var text: String = ""
    var arcEnd = 0f
    var arcStart = 0f
    var margin = 0f

    init {
        val font: Typeface? = context?.let {
            // Older APIs load the font through ResourcesCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                resources.getFont(R.font.mikhmoret_rounded_bold_aaa)
            else
                ResourcesCompat.getFont(it, R.font.mikhmoret_rounded_bold_aaa)!!
        }
        val bold = Typeface.create(font, Typeface.BOLD)
        paint.typeface = bold
        arcEnd = context!!.dpToPx(175)
        arcStart = context.dpToPx(25)
        // Negative vertical offset places the text outside the arc
        margin = context.dpToPx(8) * -1f
        paint.color = Color.parseColor("#151726")
        paint.textSize = 50f
        text = title
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Square bounds run from 25 to 175 dp, e.g. 50..350 px at density 2; the arc starts at 200
        // degrees, just above the left edge, and sweeps 300 degrees clockwise over the top.
        val borders = RectF(arcStart, arcStart, arcEnd, arcEnd)
        path.addArc(borders, 200f, 300f)
        canvas.drawTextOnPath(text, path, 0f, margin, paint)
    }

    fun Context.dpToPx(dp: Int): Float {
        val metrics = this.resources.displayMetrics
        return dp * metrics.density
    }

    fun Context.pxToDp(px: Int): Int {
        val metrics = this.resources.displayMetrics
        return (px / metrics.density).toInt()
    }
}
