/*
 * Robolectric tests of the main screen's tabs and of the songs view model, run against the stub
 * back end that Host provides. The UI tests select a tab and wait with Host.idleUntil until its
 * page shows enough rows. They then click rows, hearts or pull-to-refresh and check the started
 * activity, the drawable, the image load or the favourites the server holds. The view-model tests
 * build ListOfSongViewModel straight from the Koin graph and follow its paging and favourite
 * toggling. Host.reset runs after every test.
 */
package renrora.co.il

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.request.Request
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.data.remote.response.ApiResponse
import renrora.co.il.ui.listofsong.ListOfSongViewModel
import renrora.co.il.ui.listofsong.adapter.ListOfSongAdapter
import renrora.co.il.ui.main.MainActivity
import renrora.co.il.ui.main.adapter.TabType
import renrora.co.il.ui.playlists.PlaylistActivity
import renrora.co.il.ui.playlists.PlaylistType

@RunWith(RobolectricTestRunner::class)
class CatalogueTest {
    @After
    fun tearDown() = Host.reset()

    private val users get() = GlobalContext.get().get<UserDataSource>()

    /**
     * Asks the server for the user's playlist and returns only the song ids, blocking until the
     * answer arrives.
     */
    private fun serverFavourites() = runBlocking { users.getMyPlaylist() }.data!!.songs.map { it.id }

    /** Selects the tab and returns its page's list once it shows [rows] rows. */
    private fun openTab(main: MainActivity, tab: TabType, rows: Int = 0): Fragment {
        main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(tab.ordinal)!!.select()
        var page: Fragment? = null
        assertTrue(Host.idleUntil {
            // The tag "f" plus the position is the one ViewPager2's FragmentStateAdapter gives a
            // page whose item id is its position.
            page = main.supportFragmentManager.findFragmentByTag("f${tab.ordinal}")
            page?.view != null && main.findViewById<ViewPager2>(R.id.viewPager)!!
                .currentItem == tab.ordinal && (rows == 0 || list(page!!).childCount >= rows)
        })
        return page!!
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /** Pulls the list down, as a finger does; returns its pull-to-refresh layout. */
    private fun pullToRefresh(list: RecyclerView): SwipeRefreshLayout {
        // The layout's own refresh listener is read by reflection and called directly, which runs
        // the same code a finished pull would.
        val pull = list.parent as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        return pull
    }

    @Test
    fun songsTabPagesPlaysAndTogglesFavourite() {
        Host.logInNewUser()
        val main = Host.launchMain()
        val songs = list(openTab(main, TabType.SONGS, 3))
        // Scrolled to the end, the following pages come in until the last one.
        assertTrue(Host.idleUntil {
            songs.scrollToPosition(songs.adapter!!.itemCount - 1)
            songs.adapter!!.itemCount == 7
        })
        songs.scrollToPosition(0)
        assertTrue(Host.idleUntil { songs.findViewHolderForAdapterPosition(0) != null })
        val first = songs.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Morning Light", first.findViewById<TextView>(R.id.tvSongName)!!.text.toString())

        first.performClick()
        val miniName = main.findViewById<View>(R.id.miniPlayer)!!.findViewById<TextView>(R.id.tvSongName)!!
        assertTrue(Host.idleUntil { miniName.isShown && miniName.text.toString() == "Morning Light" })

        first.findViewById<ImageView>(R.id.btnFavorite)!!.performClick()
        assertTrue(Host.idleUntil {
            val heart = songs.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.btnFavorite)
            // The heart counts as on only when its drawable was built from ic_heart_red.
            heart != null && shadowOf(heart.drawable).createdFromResId == R.drawable.ic_heart_red
        })
        // The server must now list song 101, the first row, as the only favourite.
        assertEquals(listOf(101), serverFavourites())

        val pull = pullToRefresh(songs)
        assertTrue(pull.isRefreshing)
        val rows = songs.adapter as ListOfSongAdapter
        assertTrue(Host.idleUntil { // the first page anew, not appended
            val ids = (0 until rows.itemCount).map { rows.getItemData(it).id }
            // The distinct check catches a refreshed first page that was added to the old rows
            // instead of replacing them.
            !pull.isRefreshing && ids.take(3) == listOf(101, 102, 103) && ids.distinct() == ids
        })
    }

    @Test
    fun playlistsTabOpensThePlaylistScreen() {
        val main = Host.launchMain()
        // The second row of the playlist list should open playlist 12 from the stub data.
        list(openTab(main, TabType.PLAYLIST, 2)).getChildAt(1).performClick()
        val started = shadowOf(Host.app).nextStartedActivity
        assertEquals(PlaylistActivity::class.java.name, started.component!!.className)
        assertEquals(PlaylistType.PLAYLIST, started.getSerializableExtra("playlist_type"))
        assertEquals(12, started.getIntExtra("playlist_id", 0))
    }

    @Test
    fun programsTabOpensTheProgramScreen() {
        val main = Host.launchMain()
        val rows = list(openTab(main, TabType.PROGRAM, 2))
        rows.getChildAt(1).performClick()
        val started = shadowOf(Host.app).nextStartedActivity
        assertEquals(PlaylistActivity::class.java.name, started.component!!.className)
        assertEquals(PlaylistType.PROGRAM, started.getSerializableExtra("playlist_type"))
        assertEquals(22, started.getIntExtra("playlist_id", 0))

        // A row's image load belongs to the screen: closing the screen clears it.
        val image = (rows.getChildAt(0) as ViewGroup).getChildAt(0)
        var load: Request? = null
        // Glide keeps the view's request in this tag, which is polled until the load has been set
        // up.
        assertTrue(Host.idleUntil { load = image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request?; load != null })
        Host.destroy(main)
        // Destroying the activity must clear the row's image request.
        assertTrue(load!!.isCleared)
    }

    @Test
    fun pullToRefreshStopsItsSpinnerWhenTheRequestFails() {
        Host.server
        // The real data source is kept so the wrapper below can pass every call through to it.
        val real = GlobalContext.get().get<CommonDataSource>()
        var failing = false
        // The real call's argument is worked out before failing is checked, so the server is still
        // asked even when an error response is returned.
        fun <T> refusedOr(answer: ApiResponse<T>) =
            if (failing) ApiResponse<T>("error", "500", "", "Unavailable", null, null) else answer
        // The wrapper is registered as the CommonDataSource, which the main screen launched below
        // is expected to get.
        loadKoinModules(module {
            single<CommonDataSource> {
                object : CommonDataSource by real {
                    override suspend fun getAllSong(page: Int) = refusedOr(real.getAllSong(page))
                    override suspend fun getListOfPlaylist() = refusedOr(real.getListOfPlaylist())
                    override suspend fun getListOfProgram() = refusedOr(real.getListOfProgram())
                }
            }
        })
        val main = Host.launchMain()
        // Each tab is paired with the number of rows its first load must show before the refresh
        // is tried.
        for ((tab, count) in listOf(TabType.SONGS to 3, TabType.PLAYLIST to 2, TabType.PROGRAM to 2)) {
            val rows = list(openTab(main, tab, count))
            // Failing is switched on only after the first load, so just the refresh gets the error
            // answer.
            failing = true
            val pull = pullToRefresh(rows)
            assertTrue(Host.idleUntil(5000) { !pull.isRefreshing })
            // A failed refresh must leave the rows already shown in place.
            assertTrue(rows.adapter!!.itemCount >= count) // the list stays
            failing = false
        }
    }

    @Test
    fun magazineTabLoadsTheFirstMagazineUrl() {
        val main = Host.launchMain()
        val web = openTab(main, TabType.MAGAZINE).requireView().findViewById<WebView>(R.id.webview)!!
        assertTrue(Host.idleUntil { shadowOf(web).lastLoadedUrl == Host.server.url + "media/magazine.html" })
    }

    private fun songsModel(): ListOfSongViewModel {
        Host.server
        Host.startMediaService()
        val koin = GlobalContext.get()
        // Each of the three constructor arguments is resolved from the Koin graph by its parameter
        // type.
        return ListOfSongViewModel(koin.get(), koin.get(), koin.get())
    }

    @Test
    fun loadMoreFetchesEachNextPageOnceAndStopsAfterTheLast() {
        val model = songsModel()
        assertTrue(Host.idleUntil { model.listOfSong.value?.size == 3 })
        model.loadMore()
        model.loadMore() // while page 2 is loading: ignored
        assertTrue(Host.idleUntil { model.listOfSong.value?.size == 6 && model.isLoading.value == false })
        // The extra half second gives a duplicate page fetch time to show up in the list before
        // the ids are checked.
        Host.idleUntil(500) { false }
        // Pages one and two together must hold exactly 101 to 106 in order, with nothing repeated.
        assertEquals((101..106).toList(), model.listOfSong.value!!.map { it.id })
        model.loadMore()
        assertTrue(Host.idleUntil { model.listOfSong.value?.size == 7 && model.isLoading.value == false })
        model.loadMore() // after the last page: nothing is fetched
        assertFalse(model.isLoading.value!!)
        model.refreshData()
        // A refresh goes back to the first page only.
        assertTrue(Host.idleUntil { model.listOfSong.value?.map { it.id } == listOf(101, 102, 103) })
    }

    @Test
    fun favouriteFlipsOnlyWhenTheServerAcceptsAndFlipsBack() {
        val model = songsModel()
        assertTrue(Host.idleUntil { model.listOfSong.value?.size == 3 })
        val song = model.listOfSong.value!![1]
        model.changeFavoriteValue(song) // logged out: the server refuses, the row stays
        Host.idleUntil(1000) { false }
        assertEquals(0, song.isFavorited)

        Host.logInNewUser()
        model.changeFavoriteValue(song)
        // The row object itself changes, so the same song reference shows the flip.
        assertTrue(Host.idleUntil { song.isFavorited == 1 })
        assertEquals(listOf(102), serverFavourites())
        model.changeFavoriteValue(song)
        // Toggling again must turn the favourite off in the list and on the server.
        assertTrue(Host.idleUntil { model.listOfSong.value!![1].isFavorited == 0 })
        assertEquals(emptyList<Int>(), serverFavourites())
    }
}
