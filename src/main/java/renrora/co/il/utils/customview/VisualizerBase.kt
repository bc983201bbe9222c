/*
 * Base view for bar-style visualizers that feeds the subclass's draw with generated bytes rather
 * than captured sound. While animation is on, onDraw asks for another frame every time and passes
 * either 64 random bytes or 64 zero bytes to the abstract draw, which subclasses implement to
 * render them.
 */
package renrora.co.il.utils.customview

import android.content.Context
import android.graphics.Canvas
import android.media.audiofx.Visualizer
import android.util.AttributeSet
import android.view.View
import androidx.annotation.RequiresApi
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Random

abstract class VisualizerBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private const val DURATION = 1000L
    }

    protected var audioBytes: ByteArray? = null
    private var isAnimating = false
    private var visualizer: Visualizer? = null
    /**
     * Starting at -1 makes the first animated frame always get random bytes.
     */
    private var lastUpdate : Long = -1

    fun setAnimation(animation: Boolean) {
        isAnimating = animation
        invalidate()
    }

    /**
     * Frees the held Visualizer, if any.
     */
    fun release() {
        if (visualizer != null) {
            visualizer?.release()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isAnimating) {
            val currentTime = System.currentTimeMillis()
            // Invalidating inside onDraw keeps frames coming until setAnimation(false); after that
            // the base draws nothing.
            invalidate()
            // Fresh random bars at most every 20 ms, flat bars in between
            if (currentTime-lastUpdate > 20) {
                draw(randomArray(64),canvas)
                lastUpdate = currentTime
            }else{

                draw(pauseArray(64),canvas)
            }

        }
    }



  /**
   * Fills sizeInKb * 1024 bytes from a plain Random, e.g. 2 gives 2048 bytes.
   */
  fun getByteArray(sizeInKb: Int): ByteArray {
        val random = Random()
        val sizeInBytes = sizeInKb * 1024
        val result = ByteArray(sizeInBytes)
        random.nextBytes(result)
        return result
    }
    fun randomArray(size: Int): ByteArray {
        val result = ByteArray(size)
        for (x in 0..size - 1) {
            result[x] = (-127..128).random().toByte()
        }
        return result
    }
    fun pauseArray(size: Int): ByteArray {
        val result = ByteArray(size)
        for (x in 0..size - 1) {
            result[x] = (0).toByte()
        }
        return result
    }

    @RequiresApi(26)
    @Throws(NoSuchAlgorithmException::class)
    fun random(): ByteArray {
        val sizeInBytes = 1024

        // getInstanceStrong may block while gathering entropy, and throws NoSuchAlgorithmException
        // if no strong algorithm is configured.
        val secureRandom = SecureRandom.getInstanceStrong()
        val result = ByteArray(sizeInBytes)
        secureRandom.nextBytes(result)
        return result
    }

    protected abstract fun draw(rawData: ByteArray, canvas: Canvas)
}
