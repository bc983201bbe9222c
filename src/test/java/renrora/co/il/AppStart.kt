/*
 * Starts the app from its launcher under Robolectric on a 360×640 dp xhdpi screen and lets it run
 * for a while. It then prints the activity class, the tab titles and the texts visible on screen,
 * and saves a PNG of the decor view. The main method lets it run as a plain program, with the exit
 * status showing whether the test passed.
 */
package renrora.co.il

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The README's start: the app from its launcher under Robolectric, against the stub back end
 * started in this process; prints what the main screen shows and writes a screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @After
    fun tearDown() = Host.reset()

    @Test
    fun start() {
        val main = Host.startFromLauncher()
        // The condition never holds, so this waits for the whole 4000 limit.
        Host.idleUntil(4000) { false }
        val root = main.window.decorView
        println("Screen: ${main.javaClass.name}")
        // This takes the first TabLayout in the depth-first order that all() returns.
        val tabs = all(root).filterIsInstance<TabLayout>().first()
        println("Tabs: " + (0 until tabs.tabCount).joinToString(" | ") { "${tabs.getTabAt(it)?.text}" })
        println("Shown texts: " + all(root).filterIsInstance<TextView>()
            .filter { it.isShown && it.getGlobalVisibleRect(Rect()) && it.text.isNotBlank() }.joinToString(" | ") { "${it.text}" })
        // The system property renrora.screenshot overrides the output path; a relative path is
        // resolved against the working directory.
        val file = File(System.getProperty("renrora.screenshot", "target/renrora-main.png")).absoluteFile
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    /**
     * Returns the view and then each of its descendants, depth first in child order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group ->
            (0 until group.childCount).flatMap { all(group.getChildAt(it)) }
        } ?: emptyList())

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs only this class; each failure's stack trace is printed and the process exits
            // with 0 only on success.
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
