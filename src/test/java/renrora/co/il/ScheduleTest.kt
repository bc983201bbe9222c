/*
 * Tests the broadcast schedule: the drawer list with its on-air marker, the menu and back
 * navigation, and the on-air rules of MainViewModel. The view model tests build MainViewModel
 * directly, with a CommonDataSource that delegates to the real one and returns a made-up schedule.
 * The schedule's times are HH:mm strings in Jerusalem time built from the current minute, and
 * minuteNow guards against the minute ending during a test. The recheck test drives the main
 * looper's clock to see the 10-second re-evaluation.
 */
package renrora.co.il

import android.os.Looper
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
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
import renrora.co.il.data.model.BroadcastSchedule
import renrora.co.il.data.remote.response.ApiResponse
import renrora.co.il.ui.main.MainViewModel
import renrora.co.il.ui.main.adapter.BroadcastScheduleAdapter
import renrora.co.il.ui.main.adapter.TabType
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
class ScheduleTest {
    @After
    fun tearDown() = Host.reset()

    private val jerusalem = ZoneId.of("Asia/Jerusalem")
    /**
     * Zero-padded HH:mm strings sort like the times they hold, so plain string comparison gives
     * time order.
     */
    private val hhmm = DateTimeFormatter.ofPattern("HH:mm")

    @Test
    fun drawerListsTheScheduleFlagsTheOnAirEntryAndOpensAndClosesFromTheLiveTab() {
        val main = Host.launchMain()
        val rows = main.findViewById<NavigationView>(R.id.nav_view)!!.findViewById<RecyclerView>(R.id.recyclerView)!!
        val schedule = rows.adapter as BroadcastScheduleAdapter
        assertTrue(Host.idleUntil { schedule.itemCount == 6 })
        val now = LocalTime.now(jerusalem).format(hhmm)
        // Exactly one entry may be flagged, and it must be the one whose range holds now, with
        // both ends included.
        val onAir = (0 until 6).map { schedule.getItemData(it) }.filter { it.isOnSchedule }
        assertEquals(listOf(onAir.single()), (0 until 6).map { schedule.getItemData(it) }
            .filter { now >= it.startTime!! && now <= it.endTime!! })
        val onAirRow = (0 until 6).first { schedule.getItemData(it).isOnSchedule }
        assertTrue(Host.idleUntil(3000) {
            // The on-air row's dot is enabled, and the test waits for that row to be bound.
            rows.findViewHolderForAdapterPosition(onAirRow)?.itemView?.findViewById<View>(R.id.scheduleDot)?.isEnabled == true
        })

        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)!!
        val menu = main.findViewById<View>(R.id.btnMenu)!!
        // The menu button toggles the drawer: the first click opens it and the next one closes it.
        menu.performClick()
        assertTrue(settles(drawer, open = true))
        menu.performClick()
        assertTrue(settles(drawer, open = false))

        menu.performClick()
        assertTrue(settles(drawer, open = true))
        main.onBackPressed() // closes the drawer only
        assertTrue(settles(drawer, open = false))
        assertFalse(main.isFinishing)

        val pager = main.findViewById<ViewPager2>(R.id.viewPager)!!
        main.findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(TabType.SONGS.ordinal)!!.select()
        // On the Songs tab the menu button is hidden, which shows the drawer belongs to the Live
        // tab.
        assertTrue(Host.idleUntil { pager.currentItem == TabType.SONGS.ordinal && menu.visibility == View.GONE })
        // Back from another tab returns to Live instead of finishing, and only a back press on
        // Live finishes the activity.
        main.onBackPressed() // back to Live
        assertTrue(Host.idleUntil { pager.currentItem == TabType.LIVE.ordinal && menu.visibility == View.VISIBLE })
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    /** Waits for the drawer's slide to end; computeScroll is the frame drawing that Robolectric leaves undone. */
    private fun settles(drawer: DrawerLayout, open: Boolean) = Host.idleUntil(5000) {
        drawer.computeScroll()
        // Requires open and visible to agree, so a drawer still sliding counts as neither state.
        drawer.isDrawerOpen(GravityCompat.START) == open && drawer.isDrawerVisible(GravityCompat.START) == open
    }

    private fun entry(id: Int, start: LocalTime, end: LocalTime) =
        BroadcastSchedule(id, startTime = start.format(hhmm), endTime = end.format(hhmm))

    /** The real view model, with the schedule that the back end would send replaced by [entries]. */
    private fun mainViewModel(entries: List<BroadcastSchedule>): MainViewModel {
        Host.server
        Host.startMediaService()
        val koin = GlobalContext.get()
        val real = koin.get<CommonDataSource>()
        // Delegates everything to the real data source except the schedule call, which returns the
        // given entries.
        val common = object : CommonDataSource by real {
            override suspend fun getBroadcastScheduler() = ApiResponse("ok", "200", "", "", null, entries)
        }
        // The other two constructor dependencies come from Koin as in the app, so only the
        // schedule source differs.
        return MainViewModel(common, koin.get(), koin.get())
    }

    /** The current Jerusalem minute, at least a few seconds before it ends. */
    private fun minuteNow(): LocalTime {
        // At second 55 or later it sleeps 6 s into the next minute. At 10:00:57, for example, it
        // wakes at about 10:01:03 and returns 10:01, leaving about 57 s before that minute ends.
        if (LocalTime.now(jerusalem).second >= 55) Thread.sleep(6000)
        return LocalTime.now(jerusalem).withSecond(0).withNano(0)
    }

    @Test
    fun onAirIsTheJerusalemRangeHoldingNowWithBothEdgeMinutesIncluded() {
        val now = minuteNow()
        // The same wall-clock minute in UTC. Jerusalem is never on UTC, so this entry must not
        // count as on air.
        val utcNow = LocalTime.now(ZoneOffset.UTC).withSecond(0).withNano(0)
        val entries = listOf(
            entry(1, now.minusHours(1), now.minusMinutes(1)), // ended a minute ago
            entry(2, now, now), // starts and ends in this minute
            entry(3, now.plusMinutes(1), now.plusHours(1)), // starts next minute
            entry(4, utcNow, utcNow) // now in UTC, not in Jerusalem
        )
        val model = mainViewModel(entries)
        assertTrue(Host.idleUntil { model.getBroadcastScheduleData().value != null })
        // Only entry 2 is on air: both edge minutes are included, one minute either side is
        // excluded, and the UTC minute is excluded.
        assertEquals(listOf(false, true, false, false), model.getBroadcastScheduleData().value!!.map { it.isOnSchedule })
        assertEquals(2, model.getBroadcastNow().value!!.id)
    }

    @Test
    fun theScheduleIsShownWhenNothingIsOnAir() {
        val now = minuteNow()
        // The only entry starts next minute, yet the list must still be posted, with no entry
        // flagged.
        val model = mainViewModel(listOf(entry(1, now.plusMinutes(1), now.plusHours(1))))
        assertTrue(Host.idleUntil(5000) { model.getBroadcastScheduleData().value != null })
        assertEquals(listOf(false), model.getBroadcastScheduleData().value!!.map { it.isOnSchedule })
    }

    @Test
    fun recheckEveryTenSecondsFlagsTransitionsAndPostsOnlyOnChange() {
        val now = minuteNow()
        val model = mainViewModel(listOf(entry(1, now, now.plusMinutes(1))))
        // The initial load sets entry 1 as on air, before observing starts.
        assertTrue(Host.idleUntil { model.getBroadcastNow().value?.id == 1 })
        val posted = mutableListOf<Int?>()
        model.getBroadcastNow().observeForever { posted.add(it?.id) }
        // Observing delivers the current value at once, so that replay is cleared before counting.
        posted.clear()
        // Time has moved on: entry 1 has ended and entry 2 has started, but their flags are stale.
        val ended = entry(1, now.minusHours(1), now.minusMinutes(1)).apply { isOnSchedule = true }
        val started = entry(2, now, now.plusHours(1))
        // Setting the list directly leaves the old flags in place until the next recheck.
        model.getBroadcastScheduleData().value = listOf(ended, started)
        // At 8 s of looper time no recheck has run, so the stale flag still holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(8000))
        assertTrue(ended.isOnSchedule)
        // The recheck at 10 s clears entry 1 and flags entry 2, posting id 2 once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertFalse(ended.isOnSchedule)
        assertTrue(started.isOnSchedule)
        assertEquals(listOf<Int?>(2), posted)
        // Another 10 s brings a recheck that changes nothing, so nothing new is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)) // no flip: nothing posted
        assertEquals(listOf<Int?>(2), posted)
    }
}
