/*
 * Drives the live tab of the main screen under Robolectric against the stub server. The stub's
 * settings/isAudioMode value chooses between the audio and the video live stream. Tests launch
 * MainActivity through Host and wait on the shared MediaViewModel's LiveData with Host.idleUntil.
 * They flip the mode by PUTting to the stub, as the station would. The Host object holds the stub
 * across tests, so tearDown puts audio mode back before resetting Host; otherwise video mode would
 * carry into the next test. Going to the background is imitated by driving the activity controller
 * and the process lifecycle registry by hand.
 */
package renrora.co.il

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.widget.ImageButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.model.Live
import renrora.co.il.media.MediaType
import renrora.co.il.media.MediaViewModel
import renrora.co.il.ui.live.LiveFragment
import renrora.co.il.ui.main.MainActivity
import renrora.co.il.ui.videofullscreen.VideoFullScreenActivity
import renrora.co.il.utils.customview.TextArc
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LiveTest {
    @After
    fun tearDown() {
        putAudioMode(true)
        Host.reset()
    }

    /**
     * Resolved on each use, from the current test's Koin context.
     */
    private val media get() = GlobalContext.get().get<MediaViewModel>()

    private fun liveFragment(main: MainActivity): LiveFragment {
        // Waits for the fragment to be attached. single then fails if there is none or more than
        // one.
        Host.idleUntil { main.supportFragmentManager.fragments.any { it is LiveFragment } }
        return main.supportFragmentManager.fragments.filterIsInstance<LiveFragment>().single()
    }

    /** Live of the given mode is loaded into the shared player and set to play. */
    private fun started(video: Boolean) = Host.idleUntil {
        // mediaDataLiveData may hold other media; as? Live gives null for those, so the check
        // fails while a playlist is loaded.
        val live = media.mediaDataLiveData.value as? Live
        media.mediaTypeLiveData.value == MediaType.LIVE && live?.isVideoMode() == video
                && media.isPlayWhenReadyLiveData.value == true
    }

    /** The settings/isAudioMode change on the stub, as the station would make it. */
    private fun putAudioMode(audio: Boolean) {
        // Host points the Firebase Database client at this same stub URL, so a PUT here changes
        // the value the app listens to.
        val connection = URL(Host.server.url + "settings/isAudioMode.json")
            .openConnection() as HttpURLConnection
        connection.requestMethod = "PUT"
        connection.doOutput = true
        connection.outputStream.use { it.write(audio.toString().toByteArray()) }
        // Any other response fails the test at once instead of leaving the mode unchanged.
        check(connection.responseCode == 200)
        connection.disconnect()
    }

    @Test
    fun liveTabPlaysTheStreamFollowsTheSettingsAndSendsToWhatsApp() {
        val main = Host.launchMain()
        val b = liveFragment(main).dataBinding
        // Opening the main screen starts live audio with no tap. Audio shows the visualizer panel
        // and hides the video player view.
        assertTrue(Host.idleUntil {
            media.isPlayingLiveData.value == true && b.mixedBarVisualizerPanel.visibility == View.VISIBLE
        })
        assertEquals(MediaType.LIVE, media.mediaTypeLiveData.value)
        assertEquals(View.GONE, b.playerView.visibility)
        // In live, the play/pause button stops fully: the player is released and the media type is
        // cleared.
        b.btnPlayPause.performClick()
        assertTrue(Host.idleUntil { media.getPlayer() == null && media.mediaTypeLiveData.value == null })
        assertEquals(View.GONE, b.mixedBarVisualizerPanel.visibility)
        // A second tap starts live again, still in audio mode. The locally stored live settings
        // agree with that.
        b.btnPlayPause.performClick()
        assertTrue(started(video = false))
        assertTrue(GlobalContext.get().get<CommonDataSource>().getLocalLive()!!.isAudioMode())
        assertTrue(Host.idleUntil { b.tvCurrentSongName.text.toString() == "--Morning Light - Dana Levi--" })
        // The on-air programme's title on the arc and its avatar.
        val arc = (0 until b.flContainer.childCount).map { b.flContainer.getChildAt(it) }
            .filterIsInstance<TextArc>().single()
        // The arc has no lookup by id, so it is found as the only TextArc child. Its text must be
        // the title of the programme on air now, and the programme avatar must be loaded.
        assertTrue(Host.idleUntil {
            arc.text.isNotEmpty() && arc.text == main.viewModel.getBroadcastNow().value?.title
                    && b.imgProgram.drawable != null
        })

        // A drag on the volume ring ends at its right-hand point, 225 of 270 degrees: 83.
        val bar = b.volumeSeekbar
        // The centre plus half the smaller side, less 10 dp: a point just inside the ring's right
        // edge, at the centre's height.
        val x = bar.width / 2f + minOf(bar.width, bar.height) / 2f - 10 * main.resources.displayMetrics.density
        val y = bar.height / 2f
        // A down and an up at the same point make a tap that sets the ring's value.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val now = SystemClock.uptimeMillis()
            b.volumeSeekbar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
        // Ring progress 83 reaches the player as volume 0.83.
        assertEquals(0.83f, media.getPlayer()!!.volume, 0.001f)
        // The other way round: player volume 0.3 shows as ring progress 30.
        media.setVolume(0.3f)
        assertTrue(Host.idleUntil { b.volumeSeekbar.progress == 30 })

        // In video mode the shared player shows in the player view. The volume ring becomes
        // INVISIBLE, and the window keeps the screen on.
        putAudioMode(false)
        assertTrue(started(video = true))
        assertEquals(View.VISIBLE, b.playerView.visibility)
        assertEquals(media.getPlayer(), b.playerView.player)
        assertEquals(View.INVISIBLE, b.volumeSeekbar.visibility)
        assertTrue(Host.idleUntil { main.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0 })

        // The message button opens a WhatsApp link as an ACTION_VIEW intent, which Robolectric
        // records instead of launching.
        b.btnSendMessage.performClick()
        val sent = shadowOf(Host.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("https://api.whatsapp.com/send?phone=972500000000&text=Hello", sent.dataString)
    }

    @Test
    fun liveNeverTakesOverOtherMediaButItsButtonStartsLive() {
        val main = Host.launchMain()
        val b = liveFragment(main).dataBinding
        assertTrue(started(video = false))
        // Another kind of media, playlist 11 from the stub, replaces live, and the live visualizer
        // hides.
        val playlist = runBlocking { GlobalContext.get().get<CommonDataSource>().getPlaylist(11) }.data!!
        media.playAPlaylist(playlist)
        assertTrue(Host.idleUntil { media.mediaTypeLiveData.value == MediaType.PLAYLIST })
        assertEquals(View.GONE, b.mixedBarVisualizerPanel.visibility)

        putAudioMode(false)
        // After the main view model has seen video mode, another 500 ms pass before the check, so
        // any late takeover by live would show.
        assertTrue(Host.idleUntil { main.viewModel.getLiveData().value?.isVideoMode() == true })
        Host.idleUntil(500) { false }
        assertEquals(MediaType.PLAYLIST, media.mediaTypeLiveData.value)
        // Only the live button brings live back, here as video.
        b.btnPlayPause.performClick()
        assertTrue(started(video = true))
    }

    @Test
    fun fullScreenButtonShowsTheSharedPlayerAndItsButtonGoesBack() {
        // Set before launch, so live starts straight in video mode.
        putAudioMode(false)
        val main = Host.launchMain()
        val b = liveFragment(main).dataBinding
        assertTrue(started(video = true))
        // The full-screen control inside the player only asks for VideoFullScreenActivity. Host
        // launches it, since Robolectric only records the intent.
        b.playerView.findViewById<ImageButton>(R.id.exo_full_screen)!!.performClick()
        val intent = shadowOf(Host.app).nextStartedActivity
        assertEquals(VideoFullScreenActivity::class.java.name, intent.component!!.className)
        val full = Host.launch<VideoFullScreenActivity>(intent)
        // The full-screen screen shows the same player instance, not a new one.
        assertEquals(media.getPlayer(), full.dataBinding.playerView.player)
        // The same control in full screen finishes that activity and goes back.
        full.dataBinding.playerView.findViewById<ImageButton>(R.id.exo_full_screen)!!.performClick()
        assertTrue(full.isFinishing)
    }

    /**
     * The app goes to the background: its activity stops, and the process lifecycle sends ON_STOP.
     * ProcessLifecycleOwner is one per JVM, attached to the first test's application only, so the
     * event is also handed to its registry here, as the owner would.
     */
    private fun toBackground(main: ActivityController<MainActivity>) {
        // Paused before stopped, in the order Android uses.
        main.pause().stop()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    /**
     * The reverse: started then resumed, with ON_START for the process.
     */
    private fun toForeground(main: ActivityController<MainActivity>) {
        main.start().resume()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    /**
     * Built by hand instead of through Host.launchMain, so the controller stays at hand for
     * pausing and stopping. Touching Host.server first starts the stub and sets its properties
     * before the app reads them.
     */
    @Test
    fun goingToTheBackgroundStopsLiveVideoButNotLiveAudio() {
        Host.server
        Host.startMediaService()
        // Frames come only as time passes, as in Host.launch.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(started(video = false))
        toBackground(main)
        // A full second in the background, and live audio is still set to play.
        Host.idleUntil(1000) { false }
        assertTrue(media.getPlayer()!!.playWhenReady)

        toForeground(main)
        putAudioMode(false)
        assertTrue(started(video = true))
        toBackground(main)
        // After live has switched to video, going to the background clears playWhenReady within
        // three seconds.
        assertTrue(Host.idleUntil(3000) { media.isPlayWhenReadyLiveData.value == false })
        assertFalse(media.getPlayer()!!.playWhenReady)
    }
}
