/*
 * Checks app helpers on their own under Robolectric: the preferences wrapper, and a web service
 * built against the stub server. It also covers the Gson adapters that read loose Int and Boolean
 * input, date formatting and parsing, input validation with the SafeLet guards, and conversion
 * between playback position and percent. Gson and other objects come from the Koin context that
 * the application starts for each test. tearDown calls Host.reset, so Koin is stopped and the next
 * test starts as a new process would.
 */
package renrora.co.il

import com.google.gson.Gson
import com.google.gson.GsonBuilder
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
import peltenex.core.data.di.createDefaultOkHttpClient
import peltenex.core.data.di.createWebService
import peltenex.core.data.local.AppSharedPref
import peltenex.core.util.BooleanJsonDeserializer
import peltenex.core.util.DateTimeUtil
import peltenex.core.util.IntTypeAdapter
import peltenex.core.util.SafeLet
import peltenex.core.util.ValidateUtil
import renrora.co.il.data.model.Live
import renrora.co.il.data.remote.api.CommonApi
import renrora.co.il.utils.customview.ProgressUtil
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CoreTest {
    @After
    fun tearDown() = Host.reset()

    /**
     * A getter, so each use resolves from the Koin context of the running test.
     */
    private val gson: Gson get() = GlobalContext.get().get()

    @Test
    fun sharedPrefsKeepValuesAndObjectsAndTheWebServiceReachesTheServer() {
        // A fresh wrapper over the test application's preferences, holding nothing yet.
        val prefs = AppSharedPref(Host.app, gson)
        // Never written: the given default, else -1 or false; an object gives its default.
        assertTrue(prefs.isAppFirstRun())
        assertEquals(7, prefs["n", Int::class.java, 7])
        // Without a given default, an unwritten Long reads as -1, and so does a Float.
        assertEquals(-1L, prefs["l", Long::class.java])
        assertEquals(-1f, prefs["f", Float::class.java])
        assertEquals("x", prefs["s", String::class.java, "x"])
        // An object type that was never stored reads as null.
        assertNull(prefs["live", Live::class.java])
        prefs.updateAppFirstRun(false)
        prefs["n"] = 3
        prefs["l"] = 4L
        prefs["f"] = 0.5f
        prefs["s"] = "text"
        prefs["live"] = Live(type = "audio", link = "http://127.0.0.1/live.mp3")
        // A second wrapper sees the flag, so it lives in the preferences and not in the first
        // wrapper.
        assertFalse(AppSharedPref(Host.app, gson).isAppFirstRun())
        assertEquals(3, prefs["n", Int::class.java, 7])
        assertEquals(4L, prefs["l", Long::class.java])
        assertEquals(0.5f, prefs["f", Float::class.java])
        assertEquals("text", prefs["s", String::class.java, "x"])
        // The stored object is read back as a Live and compared with isSame.
        assertTrue(Live(type = "audio", link = "http://127.0.0.1/live.mp3").isSame(prefs["live", Live::class.java]))
        prefs.remove("n")
        // After remove, the given default is returned again.
        assertEquals(7, prefs["n", Int::class.java, 7])

        // Built from the app's own OkHttp client and Gson, and pointed at the stub's baseUrl.
        // Host.server starts the stub on first use. Playlist 12 must come back as the stub serves
        // it, with songs 104, 106 and 107 in that order.
        val api = createWebService<CommonApi>(createDefaultOkHttpClient(Host.app), Host.server.baseUrl, gson)
        val playlist = runBlocking { api.getPlaylist(12) }.data!!
        assertEquals("Evening Calm", playlist.playlistInfo.title)
        assertEquals(listOf(104, 106, 107), playlist.songs.map { it.id })
    }

    @Test
    fun jsonAdaptersReadStringsNumbersNullsAndBooleans() {
        // The app's Gson: Int and Boolean values through IntTypeAdapter and BooleanTypeAdapter.
        assertEquals(12, gson.fromJson("12", Int::class.java))
        // A number in quotes is still read as an Int.
        assertEquals(12, gson.fromJson("\"12\"", Int::class.java))
        // A quoted non-integer and a JSON null both give null instead of an exception, and null is
        // written back as "null".
        assertNull(IntTypeAdapter().fromJson("\"1.5\""))
        assertNull(IntTypeAdapter().fromJson("null"))
        assertEquals("7", IntTypeAdapter().toJson(7))
        assertEquals("null", IntTypeAdapter().toJson(null))
        // The app's Gson reads 1 as true and "0" as false. Any other number, such as 2, gives
        // null.
        assertEquals(true, gson.fromJson("1", Boolean::class.java))
        assertEquals(false, gson.fromJson("\"0\"", Boolean::class.java))
        assertNull(gson.fromJson("2", Boolean::class.java))
        assertNull(gson.fromJson("null", Boolean::class.java))

        // BooleanJsonDeserializer alone, on a plain Gson. For numbers, 1 and 1.9 give true, and 0
        // and 2 give false. For strings, "true" in any case, "YES" and "1" give true. "on" and
        // "1.0" give false.
        val flags = GsonBuilder().registerTypeAdapter(Boolean::class.java, BooleanJsonDeserializer()).create()
        fun read(json: String) = flags.fromJson(json, Boolean::class.java)
        assertEquals(listOf(true, false, true, false, true, false),
            listOf("true", "false", "1", "0", "1.9", "2").map(::read))
        assertEquals(listOf(true, true, true, false, false),
            listOf("\"true\"", "\"YES\"", "\"1\"", "\"on\"", "\"1.0\"").map(::read))
    }

    @Test
    fun dateTimeUtilFormatsParsesAndReformats() {
        // Under an hour the result is mm:ss, so 3599000 ms gives 59:59. An hour or more gains an
        // hour field: 3725000 ms is 3725 s, which is 1 h 2 min 5 s, giving "1:02:05".
        assertEquals(listOf("00:00", "00:09", "01:05", "10:00", "59:59", "1:02:05"),
            listOf(0L, 9000L, 65000L, 600000L, 3599000L, 3725000L).map(DateTimeUtil::millisecondsToMinutesSecond))
        val date = DateTimeUtil.getDateFromString("yyyy-MM-dd HH:mm", "2024-03-05 07:30")!!
        // The result is read field by field. Calendar months count from zero, hence
        // Calendar.MARCH.
        assertEquals(listOf(2024, Calendar.MARCH, 5, 7, 30), listOf(Calendar.YEAR, Calendar.MONTH,
            Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE).map(date::get))
        // Expects English day names from the default locale.
        assertEquals("Tue 05/03", DateTimeUtil.formatDate("EEE dd/MM", date))
        assertEquals("05/03/2024", DateTimeUtil.reFormatDate("yyyy-MM-dd", "dd/MM/yyyy", "2024-03-05"))
        // Text that does not match the pattern gives null from both methods rather than throwing.
        assertNull(DateTimeUtil.getDateFromString("yyyy-MM-dd", "soon"))
        assertNull(DateTimeUtil.reFormatDate("yyyy-MM-dd", "dd/MM/yyyy", "soon"))
    }

    @Test
    fun validationAndSafeLetRules() {
        assertTrue(ValidateUtil.isValidEmail("listener@example.com"))
        assertFalse(ValidateUtil.isValidEmail("listener@"))
        // Only the international form passes. Dashes and a short bare number fail.
        assertTrue(ValidateUtil.isValidPhoneNumber("+972501234567"))
        assertFalse(ValidateUtil.isValidPhoneNumber("050-1234567"))
        assertFalse(ValidateUtil.isValidPhoneNumber("123456789"))
        // Six characters pass where five fail.
        assertTrue(ValidateUtil.isValidPassLowSecurity("secret"))
        assertFalse(ValidateUtil.isValidPassLowSecurity("short"))

        // When every element is set, guardLet returns them as a list. Otherwise it runs the block,
        // which here throws, and the exception reaches the caller.
        assertEquals(listOf(1, 2), SafeLet.guardLet(arrayOf<Int?>(1, 2)) { error("not all set") })
        assertEquals("missing", runCatching { SafeLet.guardLet(arrayOf<Int?>(1, null)) { error("missing") } }
            .exceptionOrNull()?.message)
        var got: List<String>? = null
        // ifLet runs its block only when no element is null, so got stays null here.
        SafeLet.ifLet(arrayOf<String?>("a", null)) { got = it }
        assertNull(got)
        SafeLet.ifLet(arrayOf<String?>("a", "b")) { got = it }
        assertEquals(listOf("a", "b"), got)
    }

    @Test
    fun progressMapsPositionAndPercentBothWays() {
        // 30000 of 120000 gives 25. 119999 gives 99, so the result rounds down. A zero duration
        // gives 0 instead of dividing by zero. A position past the end is capped at 100.
        assertEquals(listOf(0, 0, 25, 99, 100, 100), listOf(0L to 120000L, 5000L to 0L, 30000L to 120000L,
            119999L to 120000L, 120000L to 120000L, 130000L to 120000L).map { ProgressUtil.currentPositionToPercent(it.first, it.second) })
        // 25% of 120000 is 30000. 150% is capped at the duration, and a zero duration gives 0.
        assertEquals(listOf(0L, 0L, 30000L, 120000L, 120000L), listOf(0 to 120000L, 50 to 0L, 25 to 120000L,
            100 to 120000L, 150 to 120000L).map { ProgressUtil.percentToCurrentPosition(it.first, it.second) })
    }
}
