/*
 * Drives the media service, its notification, its session and its browser root through
 * Robolectric, checking each command by the MediaViewModel LiveData it changes. Controller
 * commands reach the service by reflection on the framework session's callback stub, and
 * notification buttons go through MediaButtonReceiver, the started-service queue and then that
 * same stub. Most tests start from serviceWithLivePlaying, which starts the service and launches
 * MainActivity until live audio plays. Host.reset runs after each test, so each test builds its
 * own service, screens and Koin objects.
 */
package renrora.co.il

import android.app.Notification
import android.content.ComponentName
import android.content.Intent
import android.media.session.MediaSession
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.media.MediaType
import renrora.co.il.media.MediaViewModel
import renrora.co.il.media.player.ExoPlayerController
import renrora.co.il.service.MediaServices
import renrora.co.il.ui.main.MainActivity
import renrora.co.il.ui.playlists.PlaylistType
import renrora.co.il.ui.playlists.PlaylistViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaServiceTest {
    @After
    fun tearDown() = Host.reset()

    /**
     * A getter, not a stored value: each access asks the global Koin context again, so it always
     * resolves from the context that the current test set up.
     */
    private val media get() = GlobalContext.get().get<MediaViewModel>()

    /**
     * The system media session service's part, which Robolectric leaves undone: it calls the
     * session's binder stub (ISessionCallback) with a controller's command.
     */
    private fun session(service: MediaServices, command: String, vararg args: Any?) {
        // Reads the service's private session by field name, so renaming that field breaks every
        // session command with NoSuchFieldException.
        val field = MediaServices::class.java.getDeclaredField("mediaSessionCompat")
        field.isAccessible = true
        // The compat session wraps a framework MediaSession, and the commands are sent to that
        // framework session's stub.
        val framework = (field.get(service) as MediaSessionCompat).mediaSession as MediaSession
        val stubField = MediaSession::class.java.getDeclaredField("mCbStub")
        stubField.isAccessible = true
        val stub = stubField.get(framework)
        val caller = arrayOf<Any?>("com.example.controller", 1, 1)
        // The three caller values go ahead of the command's own arguments in the invoked stub
        // method's parameter list. single throws if no stub method has that name or if more than
        // one does.
        stub.javaClass.methods.single { it.name == command }.invoke(stub, *caller, *args)
    }

    /**
     * A notification button: MediaButtonReceiver starts the service with the key, the service hands
     * it to its session, which Android delivers as the session's media button.
     */
    private fun press(service: MediaServices, action: Notification.Action) {
        MediaButtonReceiver().onReceive(Host.app, shadowOf(action.actionIntent).savedIntent)
        // Drains the started-service intents in order until it finds the media-button one. If the
        // queue runs out first, the sequence ends on null and first throws NoSuchElementException.
        val started = generateSequence { shadowOf(Host.app).nextStartedService }
            .first { it.action == Intent.ACTION_MEDIA_BUTTON }
        // The service gets the intent as it would from startService, with start id 2, before the
        // session sees the key.
        service.onStartCommand(started, 0, 2)
        session(service, "onMediaButton", started, 0, null)
    }

    /** The service as the main screen leaves it: bound, with live playing. */
    private fun serviceWithLivePlaying(): MediaServices {
        // Host.server is read before the service starts, as in the other service setups here.
        Host.server
        val service = Host.startMediaService()
        Host.launch<MainActivity>(Intent(Host.app, MainActivity::class.java))
        // Returns only once live audio is playing, so callers start from a running player with a
        // foreground notification.
        assertTrue(Host.idleUntil { media.isPlayingLiveData.value == true })
        return service
    }

    @Test
    fun mediaNotificationAndSessionButtonsActOnThePlayer() {
        val service = serviceWithLivePlaying()
        val notification = shadowOf(service).lastForegroundNotification
        // This order fixes the indexes: actions[1] is the Pause button pressed below.
        assertEquals(listOf("Previous", "Pause", "Next"), notification.actions.map { it.title.toString() })
        assertEquals(MainActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntent.component!!.className)

        // The stub's songs are short: one song repeats, so only the buttons move the player.
        val playlist = runBlocking { GlobalContext.get().get<CommonDataSource>().getPlaylist(11) }.data!!
        media.playAPlaylist(playlist)
        media.setRepeatMode(Player.REPEAT_MODE_ONE)
        // Waits for the first song to be both current and playing, so the pause below is seen as a
        // change.
        assertTrue(Host.idleUntil { media.currentIndexLiveData.value == 0 && media.isPlayingLiveData.value == true })
        press(service, notification.actions[1])
        // Pause is checked through playWhenReady, since isPlaying can also drop while the player
        // buffers.
        assertTrue(Host.idleUntil { media.isPlayWhenReadyLiveData.value == false })
        session(service, "onPlay")
        assertTrue(Host.idleUntil { media.isPlayingLiveData.value == true })
        session(service, "onPause")
        assertTrue(Host.idleUntil { media.isPlayWhenReadyLiveData.value == false })
        session(service, "onNext")
        // Next must move to index 1 and leave playback requested. Both are checked together so
        // that a skip that paused would fail.
        assertTrue(Host.idleUntil { media.currentIndexLiveData.value == 1 && media.isPlayWhenReadyLiveData.value == true })
        session(service, "onPrevious")
        assertTrue(Host.idleUntil { media.currentIndexLiveData.value == 0 })
        session(service, "onStop")
        // Stop must clear the media type and drop the player, not just pause it.
        assertTrue(Host.idleUntil { media.mediaTypeLiveData.value == null && media.getPlayer() == null })

        // Destroyed as Android does once it is stopped and unbound: the player goes, the flag drops.
        media.playAPlaylist(playlist)
        assertTrue(Host.idleUntil { media.isPlayingLiveData.value == true })
        // Called directly: the test stands in for the system, which destroys a stopped, unbound
        // service.
        service.onDestroy()
        assertNull(service.getPlayer())
        assertFalse(MediaServices.SERVICE_IS_RUNNING)
    }

    @Test
    fun aNewSongKeepsOneProgressTickASecond() {
        var ticks = 0
        // Uses the controller on its own, without the service, so only its own progress ticker is
        // counted.
        val player = ExoPlayerController(Host.app, object : Player.Listener {},
            object : ExoPlayerController.ProgressListener {
                // Ticks before the song's duration is known report 0 and are not counted.
                override fun onProgressChange(currentPos: Long, duration: Long) { if (duration > 0) ticks++ }
            })
        val song = MediaItem.fromUri(Host.server.url + "media/song.wav")
        player.playASong(song)
        // Playing the same item a second time is the case under test: if it left a second ticker
        // running, the 3 s below would give about 6 ticks and fail the 1..3 bound.
        player.playASong(song)
        player.setRepeatMode(Player.REPEAT_MODE_ONE)
        assertTrue(Host.idleUntil { player.isPlaying() })
        // Ticks during start-up are dropped, so only the 3 s window below is measured.
        ticks = 0
        // Moves the main looper's clock 3 s forward, running every callback that falls due. One
        // tick a second therefore gives at most 3 ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        player.release()
        assertTrue("$ticks ticks", ticks in 1..3)
    }

    @Test
    fun browserRootIsOnlyForTheAppItselfAndTaskRemovalReleases() {
        val service = serviceWithLivePlaying()

        // A media browser of this app binds with the browser action and gets what onBind gives it.
        val component = ComponentName(Host.app, MediaServices::class.java)
        // Robolectric's bindService then hands back whatever onBind gave for the browser
        // interface.
        shadowOf(Host.app).setComponentNameAndServiceForBindService(component,
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        var root: String? = null
        lateinit var browser: MediaBrowserCompat
        // lateinit lets the callback read browser.root once the connection completes.
        browser = MediaBrowserCompat(Host.app, component, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { root = browser.root }
        }, null)
        browser.connect()
        // This app's own package gets "some_real_playlist" as its root id, while any other package
        // gets "none".
        assertTrue(Host.idleUntil(5000) { root == "some_real_playlist" })
        assertEquals("none", service.onGetRoot("com.example.other", 0, null)!!.rootId)

        // Removing the task must release the player, stop the service through stopSelf and reset
        // the view model.
        service.onTaskRemoved(Intent())
        assertNull(service.getPlayer())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(Host.idleUntil { media.mediaTypeLiveData.value == null })
        assertFalse(media.isPlayingLiveData.value!!)
    }

    /** Whether a playlist screen of [type] and [id] finds its list already in the player. */
    private fun isSame(type: PlaylistType, id: Int = 0): Boolean {
        // The screen's view model comes from Koin, and its type and id are set before loadData,
        // which reads them.
        val screen = GlobalContext.get().get<PlaylistViewModel>()
        screen.playlistType = type
        screen.playlistId = id
        screen.loadData()
        // Waits for either sign that loading finished: an enabled play button or a loaded song
        // list.
        assertTrue(Host.idleUntil { screen.playButtonEnable.value == true || screen.listSongData.value != null })
        // A predicate that is never true makes this a plain 200 ms wait, letting the posts that
        // set isSamePlaylist run. The false it returns is ignored.
        Host.idleUntil(200) { false }
        return screen.isSamePlaylist
    }

    @Test
    fun aScreenFindsItsListInThePlayerOnlyByTypeAndId() {
        Host.server
        Host.startMediaService()
        Host.launch<MainActivity>(Intent(Host.app, MainActivity::class.java))
        val common = GlobalContext.get().get<CommonDataSource>()
        media.playAPlaylist(runBlocking { common.getPlaylist(11) }.data!!)
        assertTrue(Host.idleUntil { media.mediaTypeLiveData.value == MediaType.PLAYLIST })
        // Same type and id give true. The next two checks show that a different id, or a different
        // type, gives false.
        assertTrue(isSame(PlaylistType.PLAYLIST, 11))
        assertFalse(isSame(PlaylistType.PLAYLIST, 12))
        assertFalse(isSame(PlaylistType.PROGRAM, 21))

        // Replacing the playlist with program 21 must flip the match from playlist screens to that
        // program.
        media.playAProgram(runBlocking { common.getProgram(21) }.data!!)
        assertTrue(Host.idleUntil { media.mediaTypeLiveData.value == MediaType.PROGRAM })
        assertTrue(isSame(PlaylistType.PROGRAM, 21))
        assertFalse(isSame(PlaylistType.PROGRAM, 22))

        // "My playlist" has no id of its own (0 from the server).
        Host.logIn()
        val users = GlobalContext.get().get<UserDataSource>()
        // Favouriting a song makes the user's playlist non-empty, so it can be played.
        runBlocking { users.favoriteSong(105) }
        try {
            media.playAPlaylist(runBlocking { users.getMyPlaylist() }.data!!)
            assertTrue(Host.idleUntil { media.mediaTypeLiveData.value == MediaType.PLAYLIST })
            // My playlist is matched by its type alone, with the default id 0, and playlist 11 no
            // longer matches.
            assertTrue(isSame(PlaylistType.MY_PLAYLIST))
            assertFalse(isSame(PlaylistType.PLAYLIST, 11))
        } finally {
            // Runs even when an assertion fails, so the shared server keeps no favourite for later
            // tests.
            runBlocking { users.removeFavoriteSong(105) }
        }
    }
}
