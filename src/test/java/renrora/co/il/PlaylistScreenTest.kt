/*
 * Exercises PlaylistActivity for playlists and programs: its title, cover and rows, playback from
 * its buttons and rows, favourites with and without a login, and the observers it leaves behind.
 * open starts the media service, launches the screen with the playlist_type and playlist_id
 * extras, and waits for the service connection and the first rows. Rows are read as RecyclerView
 * children, so titles and row indexes cover only the rows laid out. Playback is checked on the
 * player from the MediaViewModel. Favourite changes are read back from the server through the data
 * sources.
 */
package renrora.co.il

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.media.MediaViewModel
import renrora.co.il.ui.loginregister.LoginRegisterDialogFragment
import renrora.co.il.ui.playlists.PlaylistActivity
import renrora.co.il.ui.playlists.PlaylistType
import renrora.co.il.ui.playlists.adapter.SongOfPlaylistAdapter

/**
 * The !! makes a missing view fail at once with a NullPointerException instead of a null later.
 */
private inline fun <reified T : View> android.app.Activity.v(id: Int): T = findViewById<T>(id)!!
private inline fun <reified T : View> View.v(id: Int): T = findViewById<T>(id)!!

@RunWith(RobolectricTestRunner::class)
class PlaylistScreenTest {
    @After
    fun tearDown() {
        // getOrNull at each step means teardown never fails when Koin is already stopped. The
        // player is released before Host.reset runs.
        GlobalContext.getOrNull()?.getOrNull<MediaViewModel>()?.release()
        Host.reset()
    }

    /** The screen as the Playlists and Programs tabs start it, with the media service running. */
    private fun open(type: PlaylistType, id: Int): PlaylistActivity {
        Host.server
        Host.startMediaService()
        val screen: PlaylistActivity = Host.launch(Intent(Host.app, PlaylistActivity::class.java)
            .putExtra("playlist_type", type).putExtra("playlist_id", id))
        // Waits for both the service connection and at least one laid-out row, since the tests tap
        // rows directly.
        assertTrue(Host.idleUntil { media().isConnected && list(screen).childCount > 0 })
        return screen
    }

    private fun media() = GlobalContext.get().get<MediaViewModel>()
    private fun list(screen: PlaylistActivity) = screen.v<RecyclerView>(R.id.recyclerView)
    /**
     * Child index matches adapter position only while the list is scrolled to its top, as every
     * test here leaves it.
     */
    private fun row(screen: PlaylistActivity, index: Int): View = list(screen).getChildAt(index)!!
    private fun adapter(screen: PlaylistActivity) = list(screen).adapter as SongOfPlaylistAdapter
    /** An image that Glide fetched and decoded, rather than a drawable resource. */
    private fun fetched(image: ImageView) =
        image.drawable is BitmapDrawable && shadowOf(image.drawable).createdFromResId == -1
    /**
     * Reads only the children laid out now, in layout order.
     */
    private fun titles(screen: PlaylistActivity) = (0 until list(screen).childCount)
        .map { row(screen, it).v<TextView>(R.id.tvTitle).text.toString() }
    private fun player() = media().getPlayer()!!

    @Test
    fun playlistShowsTitleCoverAndSongsPlaysAllAndTogglesPlayPause() {
        val screen = open(PlaylistType.PLAYLIST, 11)
        assertEquals("Morning Mix", screen.v<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("Morning Light", "Open Road", "Blue Harbour"), titles(screen))
        val poster = screen.v<ImageView>(R.id.imgPoster)
        // Up to 5 s for the cover to load from the test server.
        assertTrue("the fetched cover, not the placeholder", Host.idleUntil(5000) { fetched(poster) })

        val playPause = screen.v<View>(R.id.btnPlayPause)
        // Playing from the screen loads all three songs, starting at the first.
        playPause.performClick()
        assertEquals(3, player().mediaItemCount)
        assertEquals(0, player().currentMediaItemIndex)
        // The 2-second songs end at once here: looping keeps the list playing for the toggles.
        media().setRepeatMode(Player.REPEAT_MODE_ALL)
        // Needs both the screen's flag and the player, so a screen that shows playing while the
        // player is stopped fails.
        fun playing() = screen.viewModel.isPlaying.value == true && player().isPlaying
        assertTrue(Host.idleUntil { playing() })
        playPause.performClick()
        assertTrue(Host.idleUntil { screen.viewModel.isPlaying.value == false })
        assertFalse(player().playWhenReady)
        playPause.performClick()
        assertTrue(Host.idleUntil { playing() })
        // Tapping a row jumps the same queue to that song.
        row(screen, 2).performClick()
        assertEquals(2, player().currentMediaItemIndex)

        // Reloaded as after a favourite flip, then closed: the screen leaves no observer behind.
        val songs = screen.viewModel.listSongData.value
        // Reloading replaces the list with a new object, which !== below detects.
        screen.viewModel.loadData()
        assertTrue(Host.idleUntil { screen.viewModel.listSongData.value !== songs })
        // A fixed 200 ms wait so that the reload's posts run before the screen is destroyed.
        Host.idleUntil(200) { false }
        Host.destroy(screen)
        // Once the screen is destroyed, nothing may still observe these three MediaViewModel
        // LiveData, including observers added again by the reload.
        assertFalse(media().isPlayingLiveData.hasObservers() || media().isLoadingLiveData.hasObservers() ||
            media().currentIndexLiveData.hasObservers())
    }

    @Test
    fun tappingAProgramRowPlaysFromThatRow() {
        val screen = open(PlaylistType.PROGRAM, 22)
        assertEquals("Night Drive", screen.v<TextView>(R.id.tvTitle).text.toString())
        assertEquals(listOf("Night Train", "Last Dance", "Open Road"), titles(screen))
        // Program rows keep the favourite button's space but hide it.
        assertEquals(View.INVISIBLE, row(screen, 0).v<View>(R.id.btnFavorite).visibility)
        row(screen, 2).performClick()
        assertEquals(2, player().currentMediaItemIndex)
        // Song 102 is the third row, and the adapter must also mark that row as current.
        assertTrue(Host.idleUntil { media().currentSongLiveData.value?.id == 102 && adapter(screen).currentIndex == 2 })
        // Opened again while it plays, the screen follows the player and its button pauses it.
        val again: PlaylistActivity = Host.launch(screen.intent)
        // A new screen for the same program reads the player's state and shows it as playing.
        assertTrue(Host.idleUntil { again.viewModel.isPlaying.value == true })
        // Pauses rather than restarting the program, so the song index stays at 2.
        again.viewModel.onPlayPauseButtonClick()
        assertTrue(Host.idleUntil { !player().playWhenReady && player().currentMediaItemIndex == 2 })
    }

    @Test
    fun favouritesAskForLoginWhenLoggedOutAndTheScreenReloadsAfterIt() {
        val screen = open(PlaylistType.PLAYLIST, 12)
        fun dialogs() = screen.supportFragmentManager.fragments.filterIsInstance<LoginRegisterDialogFragment>()
        // Logged out, the playlist's own favourite button opens the login dialog.
        screen.v<View>(R.id.btnFavourite).performClick()
        assertTrue(Host.idleUntil(3000) { dialogs().size == 1 })
        // The first dialog is dismissed, so the row button's dialog is counted on its own.
        dialogs()[0].dismiss()
        assertTrue(Host.idleUntil(3000) { dialogs().isEmpty() })
        row(screen, 0).v<View>(R.id.btnFavorite).performClick()
        assertTrue(Host.idleUntil(3000) { dialogs().size == 1 })
        // Logging in from here closes the dialog and reloads the list with the user's flags.
        val before = screen.viewModel.listSongData.value
        // Fills in the dialog's own form, so the login goes through the dialog's path.
        dialogs()[0].dataBinding.layoutLogin.run {
            edtEmail.setText(Host.TEST_EMAIL)
            edtPassword.setText(Host.TEST_PASSWORD)
            btnSubmitLogin.performClick()
        }
        // The dialog must close and the list must be reloaded, as a new object, with the user's
        // flags.
        assertTrue(Host.idleUntil { dialogs().isEmpty() && screen.viewModel.listSongData.value !== before })
    }

    @Test
    fun favouriteFlipsChangeTheServerBothWays() {
        val screen = open(PlaylistType.PLAYLIST, 12)
        Host.logIn()
        val common = GlobalContext.get().get<CommonDataSource>()
        val users = GlobalContext.get().get<UserDataSource>()
        // Both helpers read from the server, not the screen, so they show what each click stored.
        fun serverPlaylistFavourite() = runBlocking { common.getPlaylist(12) }.data!!.playlistInfo.isFavorite
        fun serverSongFavourites() = runBlocking { users.getMyPlaylist() }.data!!.songs.map { it.id }

        val favourite = screen.v<View>(R.id.btnFavourite)
        favourite.performClick()
        assertTrue(Host.idleUntil { screen.viewModel.isFavorited.value == true })
        // The server stores the playlist favourite as 1 and 0, not as a boolean.
        assertEquals(1, serverPlaylistFavourite())
        favourite.performClick()
        assertTrue(Host.idleUntil { screen.viewModel.isFavorited.value == false })
        assertEquals(0, serverPlaylistFavourite())

        // Each tap waits for the reload that follows it, as the heart shown comes from there.
        fun songFlagAfterTap(): Int? {
            val before = screen.viewModel.listSongData.value
            row(screen, 1).v<View>(R.id.btnFavorite).performClick()
            // If no reload comes before idleUntil gives up, the old list's flag is returned and
            // the assertion below fails.
            Host.idleUntil { screen.viewModel.listSongData.value !== before }
            return screen.viewModel.listSongData.value!![1].isFavorited
        }
        // Row 1 is song 106, which must be added to the user's playlist on the server and then
        // taken out again.
        assertEquals(1, songFlagAfterTap())
        assertTrue(106 in serverSongFavourites())
        assertEquals(0, songFlagAfterTap())
        assertFalse(106 in serverSongFavourites())
    }
}
