/*
 * Exercises login, registration and logout through MainActivity's real header buttons and dialogs,
 * with the stub server answering. Helpers find the login dialog among the activity's fragments,
 * fill and submit its forms, and read the message of the next warning dialog before clicking it
 * away. Whether a user is logged in is judged by what UserSharedPref holds and by later calls
 * carrying that user's token. Further tests check that a fresh user's favourites reach the
 * playlist screen. They also check that the shared OkHttpClient adds the app headers to every
 * call, but the bearer token only while a user is stored.
 */
package renrora.co.il

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowDialog
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.data.local.UserSharedPref
import renrora.co.il.ui.loginregister.LoginRegisterDialogFragment
import renrora.co.il.ui.main.MainActivity
import renrora.co.il.ui.playlists.PlaylistActivity

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After
    fun tearDown() = Host.reset()

    /**
     * Both lookups resolve from the current test's Koin context on each call.
     */
    private fun users() = GlobalContext.get().get<UserDataSource>()
    private fun storedUser() = GlobalContext.get().get<UserSharedPref>().getUser()
    private fun text(id: Int) = Host.app.getString(id)
    /**
     * The !! makes a missing view fail at the lookup itself, with a clear cause.
     */
    private fun <T : View> View.v(id: Int): T = findViewById<T>(id)!!
    private fun <T : View> FragmentActivity.v(id: Int): T = findViewById<T>(id)!!

    /**
     * Null while no login dialog is attached to the activity.
     */
    private fun dialogOf(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<LoginRegisterDialogFragment>().firstOrNull()

    /** Taps the header button and returns the login dialog it opened. */
    private fun openDialog(main: MainActivity, button: Int = R.id.btnUser): LoginRegisterDialogFragment {
        // btnUser by default. btnMyPlaylist also opens the dialog while logged out.
        main.v<View>(button).performClick()
        // Waits until the dialog is resumed, so its binding and views exist before the forms are
        // filled.
        assertTrue(Host.idleUntil(3000) { dialogOf(main)?.isResumed == true })
        return dialogOf(main)!!
    }

    /** The message of the warning dialog that shows next, which is then clicked away with [button]. */
    private fun warning(button: Int = R.id.btnOk): String? {
        var message: String? = null
        Host.idleUntil(10000) {
            // Only a dialog that is still showing counts, so a warning already dismissed is not
            // read a second time.
            message = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()
            message != null
        }
        // Clicked even when nothing was found; the null message then fails the caller's assertion.
        ShadowDialog.getLatestDialog()?.findViewById<View>(button)?.performClick()
        return message
    }

    /**
     * Both fields are filled before the submit, which is where validation runs.
     */
    private fun LoginRegisterDialogFragment.logIn(email: String, password: String) = dataBinding.layoutLogin.run {
        edtEmail.setText(email)
        edtPassword.setText(password)
        btnSubmitLogin.performClick()
    }

    private fun LoginRegisterDialogFragment.register(name: String, email: String, password: String, repeat: String) {
        // The register tab is clicked on every call, so the register form is in front whichever
        // form showed before.
        dataBinding.tabRegister.performClick()
        dataBinding.layoutRegister.run {
            edtFullName.setText(name)
            edtEmail.setText(email)
            edtPassword.setText(password)
            edtRepeatPassword.setText(repeat)
            btnSubmitReg.performClick()
        }
    }

    /**
     * nanoTime keeps each address unused, since the stub refuses an address that is already
     * registered.
     */
    private fun newEmail() = "user${System.nanoTime()}@example.com"

    @Test
    fun goodLoginClosesTheDialogStoresTheUserAndLaterCallsCarryItsToken() {
        val main = Host.launchMain()
        openDialog(main).logIn(Host.TEST_EMAIL, Host.TEST_PASSWORD)
        // Sending the form hides the keyboard, and a hidden one stays hidden.
        assertFalse(shadowOf(main.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        // The dialog removes itself only once the login has succeeded.
        assertTrue(Host.idleUntil { dialogOf(main) == null })
        assertEquals(Host.TEST_EMAIL, storedUser()?.user_email)
        // The stub answers my_playlist only to a request with the user's token.
        assertTrue(runBlocking { users().getMyPlaylist() }.isSuccess)
    }

    @Test
    fun eachFieldCheckShowsItsErrorDialog() {
        val dialog = openDialog(Host.launchMain())
        // The window takes AppCompat's minimum dialog width: 95% of a portrait screen.
        val window = dialog.requireDialog().window!!.decorView
        // The window is zero wide until laid out, so the ratio is taken only after that.
        assertTrue(Host.idleUntil(2000) { window.width > 0 })
        assertEquals(0.95, window.width / Host.app.resources.displayMetrics.widthPixels.toDouble(), 0.01)
        fun forms() = dialog.dataBinding.run { listOf(layoutLogin.root.visibility, layoutRegister.root.visibility) }
        // At first the login form is in front and the register form is invisible.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), forms())
        // Each submit with one bad field shows that field's own warning. The warning is closed
        // before the next try.
        dialog.logIn("listener.example.com", Host.TEST_PASSWORD)
        assertEquals(text(R.string.error_invalid_email), warning())
        dialog.logIn(Host.TEST_EMAIL, "abc")
        assertEquals(text(R.string.error_invalid_password), warning())
        dialog.register("", newEmail(), "secret1", "secret1")
        assertEquals(text(R.string.error_full_name), warning())
        // By now the register tab has put its form in front and the login form is invisible.
        assertTrue(Host.idleUntil(2000) { forms() == listOf(View.INVISIBLE, View.VISIBLE) })
        dialog.register("New Listener", "new@", "secret1", "secret1")
        assertEquals(text(R.string.error_invalid_email), warning())
        dialog.register("New Listener", newEmail(), "abc", "abc")
        assertEquals(text(R.string.error_invalid_password), warning())
        // Passwords that pass the length check but differ from each other give error_same_pass.
        dialog.register("New Listener", newEmail(), "secret1", "secret2")
        assertEquals(text(R.string.error_same_pass), warning())
        // After every refusal the dialog is still attached and no user has been stored.
        assertTrue(dialog.isAdded)
        assertNull(storedUser())
    }

    @Test
    fun serverRefusalsShowTheServersMessageAndKeepTheDialogOpen() {
        val main = Host.launchMain()
        val dialog = openDialog(main)
        // A refusal from the stub shows the server's own message text, unchanged.
        dialog.logIn(Host.TEST_EMAIL, "wrong-password")
        assertEquals("Wrong password", warning())
        dialog.register("Listener", Host.TEST_EMAIL, "secret1", "secret1")
        assertEquals("This e-mail is already registered", warning())
        assertTrue(dialog.isAdded)
        assertNull(storedUser())
    }

    @Test
    fun registrationClosesTheDialogStoresTheNewUserAndAfterLogoutTheDialogOpensAgain() {
        val main = Host.launchMain()
        val email = newEmail()
        openDialog(main).register("New Listener", email, "secret1", "secret1")
        assertTrue(Host.idleUntil { dialogOf(main) == null })
        assertEquals(email, storedUser()?.user_email)
        // The new user's token is accepted for my_playlist, just like the test user's.
        assertTrue(runBlocking { users().getMyPlaylist() }.isSuccess)
        // The success signal is short-lived, so a dialog opened later is not closed by it.
        assertTrue(Host.idleUntil(3000) { main.viewModel.loginStatusChangedSuccess.value == false })

        // While logged in, btnUser asks to confirm logout instead of opening the login dialog. OK
        // confirms it.
        main.v<View>(R.id.btnUser).performClick()
        warning(R.id.btnOk)
        assertTrue(Host.idleUntil(3000) { storedUser() == null })
        Host.idleUntil(1500) { false } // a user's pause, past the logout's own one-second signal
        val dialog = openDialog(main)
        // The new dialog must stay open for two seconds, so no stale success signal closes it.
        assertFalse(Host.idleUntil(2000) { dialogOf(main) == null })
        dialog.logIn(Host.TEST_EMAIL, Host.TEST_PASSWORD)
        assertTrue(Host.idleUntil { dialogOf(main) == null })
        assertEquals(Host.TEST_EMAIL, storedUser()?.user_email)
    }

    @Test
    fun logoutAsksToConfirmAndOkRemovesTheStoredUser() {
        val main = Host.launchMain()
        Host.logIn()
        main.v<View>(R.id.btnUser).performClick()
        // Cancel leaves the stored user in place.
        assertEquals(text(R.string.dialog_confirm_message), warning(R.id.btnCancel))
        assertEquals(Host.TEST_EMAIL, storedUser()?.user_email)
        main.v<View>(R.id.btnUser).performClick()
        assertEquals(text(R.string.dialog_confirm_message), warning(R.id.btnOk))
        // OK clears both the stored user and the data source's login state.
        assertTrue(Host.idleUntil(3000) { storedUser() == null && !users().isLogin() })
        // Logging out does not open the login dialog.
        assertNull(dialogOf(main))
    }

    @Test
    fun myPlaylistAsksForLoginThenShowsTheFavouriteSongs() {
        val main = Host.launchMain()
        // While logged out, My Playlist opens the login dialog instead of the playlist screen.
        // Dismissing it starts no activity.
        openDialog(main, R.id.btnMyPlaylist).dismiss()
        assertNull(shadowOf(Host.app).nextStartedActivity)
        // A new user of its own, so that other tests' favourites stay apart.
        val users = users()
        Host.logInNewUser()
        // Two songs are made favourites through the data source, for this new user only.
        runBlocking { users.favoriteSong(104); users.favoriteSong(107) }

        main.v<View>(R.id.btnMyPlaylist).performClick()
        // Host launches the recorded intent as Android would, since Robolectric does not.
        val screen: PlaylistActivity = Host.launch(shadowOf(Host.app).nextStartedActivity)
        val list = screen.v<RecyclerView>(R.id.recyclerView)
        assertTrue(Host.idleUntil { list.childCount == 2 })
        // The two favourites appear in the list, with the titles the stub serves.
        assertEquals(listOf("City Rain", "Last Dance"),
            (0 until 2).map { list.getChildAt(it)!!.v<TextView>(R.id.tvTitle).text.toString() })
        // The screen's own title view stays hidden on this screen.
        assertEquals(View.GONE, screen.v<View>(R.id.tvTitle).visibility)
        // Two covers from the songs' thumbnails, fetched into the grid.
        assertTrue(Host.idleUntil(5000) {
            // Three cover slots, but only two songs: the first two hold fetched bitmaps and the
            // third stays empty.
            listOf(R.id.imgCover1, R.id.imgCover2, R.id.imgCover3).map { screen.v<ImageView>(it).drawable is BitmapDrawable } ==
                listOf(true, true, false)
        })
    }

    @Test
    fun everyCallCarriesTheAppHeadersAndTheTokenOnlyWhileLoggedIn() {
        val sent = ArrayList<Request>()
        // newBuilder keeps the app's interceptors and settings. The added network interceptor runs
        // after the app's own interceptors, so it records each request exactly as sent.
        val client = GlobalContext.get().get<OkHttpClient>().newBuilder()
            .addNetworkInterceptor { sent += it.request(); it.proceed(it.request()) }.build()
        // The response is closed so its connection is released between calls.
        fun call() = client.newCall(Request.Builder().url(Host.server.baseUrl + "v1/playlist/11").build()).execute().close()
        call()
        val token = Host.logIn().token
        call()
        users().removeCurrentUser()
        call()
        // Only the middle call, made after logIn, carries the bearer token. removeCurrentUser
        // drops it again.
        assertEquals(listOf(null, "Bearer $token", null), sent.map { it.header("Authorization") })
        // headers returns every value of a name, so a one-element list shows each app header
        // present exactly once on every call.
        for (request in sent) {
            assertEquals(listOf("Android"), request.headers("Device-Type"))
            assertEquals(listOf("1.0.1"), request.headers("App-Version"))
            assertEquals(listOf("2"), request.headers("Build-Number"))
        }
    }
}
