/*
 * Robolectric test of a start from the launcher: the launch must end on MainActivity, destroying
 * the splash must leave its intro player idle, the media service flag must be set, the
 * MediaViewModel from Koin must connect, and the main screen must show five tabs in a fixed order.
 */
package renrora.co.il

import com.google.android.exoplayer2.Player
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import renrora.co.il.media.MediaViewModel
import renrora.co.il.service.MediaServices
import renrora.co.il.ui.main.MainActivity
import renrora.co.il.ui.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = Host.reset()

    @Test
    fun launcherPlaysTheIntroStartsTheServiceAndOpensTheMainScreen() {
        val main = Host.startFromLauncher()
        assertTrue(main is MainActivity)
        // Once the finished splash is destroyed, its intro player is released.
        val splash = Host.launched.keys.filterIsInstance<SplashActivity>().single()
        val intro = splash.viewModel.player
        Host.destroy(splash)
        assertEquals(Player.STATE_IDLE, intro.playbackState)
        assertTrue(MediaServices.SERVICE_IS_RUNNING)
        val media = GlobalContext.get().get<MediaViewModel>()
        // Connecting may need further looper work, so the check is polled through Host.idleUntil,
        // and the test fails when that returns false.
        assertTrue(Host.idleUntil { media.isConnected })
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Live", "Songs", "Playlists", "Programs", "Magazine"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
