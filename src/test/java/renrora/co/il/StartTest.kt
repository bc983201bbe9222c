package renrora.co.il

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

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun tearDown() = Host.reset()

    @Test
    fun launcherPlaysTheIntroStartsTheServiceAndOpensTheMainScreen() {
        val main = Host.startFromLauncher()
        assertTrue(main is MainActivity)
        assertTrue(MediaServices.SERVICE_IS_RUNNING)
        val media = GlobalContext.get().get<MediaViewModel>()
        assertTrue(Host.idleUntil { media.isConnected })
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("Live", "Songs", "Playlists", "Programs", "Magazine"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
