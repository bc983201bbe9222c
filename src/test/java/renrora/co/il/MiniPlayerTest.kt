/*
 * Checks the mini player fragment on MainActivity: what it shows for the playing queue and what
 * each of its buttons does to the ExoPlayer. launch binds MainActivity to the service and takes
 * the fragment's data binding, and each test then plays through MediaViewModel and clicks the
 * views. A button's effect on the player is asserted at once after the click, while the views are
 * waited on with Host.idleUntil because they update through LiveData. Drawables are compared by
 * the resource id they were created from.
 */
package renrora.co.il

import android.view.View
import android.widget.ImageView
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
import renrora.co.il.databinding.FragmentMiniPlayerBinding
import renrora.co.il.media.MediaViewModel
import renrora.co.il.ui.loginregister.LoginRegisterDialogFragment
import renrora.co.il.ui.main.MainActivity
import renrora.co.il.ui.miniplayer.MiniPlayerFragment

@RunWith(RobolectricTestRunner::class)
class MiniPlayerTest {
    @After
    fun tearDown() = Host.reset()

    private lateinit var main: MainActivity
    private lateinit var media: MediaViewModel
    private lateinit var ui: FragmentMiniPlayerBinding

    /** The main screen with the service bound, and the mini player's views. */
    private fun launch() {
        // Host.launchMain opens the main screen. The view model is then taken from Koin and must
        // report isConnected before any media is played.
        main = Host.launchMain()
        media = GlobalContext.get().get()
        assertTrue(Host.idleUntil { media.isConnected })
        ui = (main.supportFragmentManager.findFragmentById(R.id.miniPlayer) as MiniPlayerFragment).dataBinding
        // Nothing is playing yet, so the mini player starts hidden, and later visibility checks
        // see a real change.
        assertEquals(View.GONE, main.dataBinding.miniPlayer.visibility)
    }

    /**
     * Robolectric records the resource id each drawable was loaded from, so icons are compared by
     * resource rather than by pixels.
     */
    private fun ImageView.shows(drawable: Int) = shadowOf(this.drawable).createdFromResId == drawable

    @Test
    fun miniPlayerShowsAndControlsThePlayingPlaylist() {
        launch()
        val users = GlobalContext.get().get<UserDataSource>()
        // A new listener whose favourites are the playlist's songs, logged out for now.
        val email = Host.logInNewUser().user_email!!
        // The three playlist songs become this user's favourites on the server, which sets the
        // hearts seen after login.
        runBlocking { listOf(101, 102, 103).forEach { users.favoriteSong(it) } }
        users.removeCurrentUser()
        val playlist = runBlocking { GlobalContext.get().get<CommonDataSource>().getPlaylist(11) }.data!!
        // Starts the queue at index 0, so Morning Light is the first song shown.
        media.playAPlaylist(playlist, 0)
        // The 2 s songs loop one at a time, so the current one stays put while it is checked.
        media.setRepeatMode(Player.REPEAT_MODE_ONE)
        // Held from here on: the player is the same object until the close button releases it.
        val player = media.getPlayer()!!
        // All four views update through LiveData, so they are waited on together.
        assertTrue(Host.idleUntil {
            main.dataBinding.miniPlayer.visibility == View.VISIBLE && ui.tvSongName.text == "Morning Light" &&
                ui.tvSinger.text == "Dana Levi" && ui.btnPlayPause.shows(R.drawable.ic_pause)
        })
        assertTrue(ui.btnRepeat.shows(R.drawable.ic_repeat_one))

        // The click changes playWhenReady at once, while the icon follows later through the view
        // model.
        ui.btnPlayPause.performClick()
        assertFalse(player.playWhenReady)
        assertTrue(Host.idleUntil { ui.btnPlayPause.shows(R.drawable.ic_play) })
        ui.btnPlayPause.performClick()
        assertTrue(player.playWhenReady)
        assertTrue(Host.idleUntil { ui.btnPlayPause.shows(R.drawable.ic_pause) })

        // Time and progress follow the player's ticks.
        assertTrue(Host.idleUntil { ui.tvDuration.text.toString() == "00:02" && ui.seekBar.progress > 0 })

        // +15 s and -15 s stop at the song's end and start.
        ui.btnIncrease15Seconds.performClick()
        // The songs are 2 s long, so +15 s is clamped at the end: 1900 leaves 100 ms of slack, and
        // -15 s likewise stops at the start.
        assertTrue(player.currentPosition >= 1900)
        ui.btnDecrease15Seconds.performClick()
        assertTrue(player.currentPosition < 500)
        // The seek bar's percentage of the duration.
        ui.seekBar.progress = 50
        // Robolectric does not drag the bar, so the release the fragment seeks on is called
        // directly.
        shadowOf(ui.seekBar).onSeekBarChangeListener.onStopTrackingTouch(ui.seekBar)
        // 50 % of a 2000 ms song is 1000 ms. The extra 400 ms allows for playback moving on after
        // the seek.
        assertTrue(player.currentPosition in 1000L..1400L)

        // The list: shown, with the playlist's songs; a tap skips to that song.
        ui.btnShowPlaylist.performClick()
        assertEquals(View.VISIBLE, ui.layoutListSong.visibility)
        // Row 2 exists only after the list is laid out, so the test waits for its view holder.
        assertTrue(Host.idleUntil { ui.recyclerView.findViewHolderForAdapterPosition(2) != null })
        assertEquals(3, ui.recyclerView.adapter!!.itemCount)
        ui.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Tapping a row seeks the player straight to that index.
        assertEquals(2, player.currentMediaItemIndex)
        assertTrue(Host.idleUntil { ui.tvSongName.text == "Blue Harbour" })
        ui.btnPrevious.performClick()
        assertEquals(1, player.currentMediaItemIndex)
        assertTrue(Host.idleUntil { ui.tvSongName.text == "Open Road" })
        ui.btnNext.performClick()
        assertEquals(2, player.currentMediaItemIndex)
        ui.btnCloseList.performClick()
        assertEquals(View.GONE, ui.layoutListSong.visibility)

        // Favourite asks for a login first; the login reloads the playlist with the user's hearts.
        assertTrue(Host.idleUntil { ui.btnFavorite.shows(R.drawable.ic_heart_white) })
        // Logged out, this click opens the login dialog instead of favouriting.
        ui.btnFavorite.performClick()
        assertTrue(Host.idleUntil { main.supportFragmentManager.fragments.any { it is LoginRegisterDialogFragment } })
        // Logs in through the activity's view model with the account created above, rather than
        // through the dialog's form.
        main.viewModel.login(email, "secret1")
        // The current song was favourited by this user, so the reload after login shows a red
        // heart.
        assertTrue(Host.idleUntil { ui.btnFavorite.shows(R.drawable.ic_heart_red) })
        ui.btnFavorite.performClick()
        assertTrue(Host.idleUntil { ui.btnFavorite.shows(R.drawable.ic_heart_white) })
        // The second click must also reach the server: song 103, the current one, is read back as
        // not favourited.
        val onServer = runBlocking { GlobalContext.get().get<CommonDataSource>().getSong(103) }.data!!
        assertEquals(0, onServer.isFavorited)

        // Close releases the player and hides the mini player.
        ui.btnClose.performClick()
        // Close releases the player at once, and the view model no longer returns it.
        assertNull(media.getPlayer())
        assertTrue(Host.idleUntil { main.dataBinding.miniPlayer.visibility == View.GONE })
    }

    @Test
    fun aSingleSongHasNoListAndRepeatCyclesOffOneAll() {
        launch()
        val song = runBlocking { GlobalContext.get().get<CommonDataSource>().getSong(104) }.data!!
        media.playASong(song)
        assertTrue(Host.idleUntil {
            main.dataBinding.miniPlayer.visibility == View.VISIBLE && ui.tvSongName.text == "City Rain"
        })
        // One song has no queue to show, so the list button is hidden and next and previous are
        // disabled.
        assertEquals(View.GONE, ui.btnShowPlaylist.visibility)
        assertFalse(ui.btnNext.isEnabled || ui.btnPrevious.isEnabled)
        // Disabled buttons are dimmed to half opacity.
        assertEquals(0.5f, ui.btnNext.alpha)
        val player = media.getPlayer()!!
        for ((mode, icon, alpha) in listOf(Triple(Player.REPEAT_MODE_ONE, R.drawable.ic_repeat_one, 1f),
            Triple(Player.REPEAT_MODE_ALL, R.drawable.ic_repeat, 1f), Triple(Player.REPEAT_MODE_OFF, R.drawable.ic_repeat, 0.5f))) {
            // Each click moves to the next mode in order: one, then all, then off. Each step is
            // checked on the player first and on the icon after.
            ui.btnRepeat.performClick()
            assertEquals(mode, player.repeatMode)
            assertTrue(Host.idleUntil { ui.btnRepeat.shows(icon) && ui.btnRepeat.alpha == alpha })
        }
    }
}
