package renrora.co.il

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.firebase.database.FirebaseDatabase
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import kotlinx.coroutines.runBlocking
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.data.model.User
import renrora.co.il.service.MediaServices
import renrora.co.il.ui.main.MainActivity
import renrora.co.il.ui.splash.SplashActivity
import stubserver.StubServer
import java.time.Duration

/**
 * The host's part that Robolectric leaves undone, shared by the start and the tests: the stub
 * back end in this process with the settings that point the app at it, the media service that
 * Android would create and bind, the activities that Android would launch, and real time passing.
 */
object Host {
    val server: StubServer by lazy {
        StubServer(0).apply {
            start()
            System.setProperty("renrora.baseUrl", baseUrl)
            System.setProperty(FirebaseDatabase.URL_PROPERTY, url)
        }
    }

    val app: RenroRaApplication get() = RuntimeEnvironment.getApplication() as RenroRaApplication

    /** Creates and starts the real service, and hands its binder to bindService. */
    fun startMediaService(): MediaServices {
        val intent = Intent(app, MediaServices::class.java)
        val service = Robolectric.buildService(MediaServices::class.java, intent).create()
            .startCommand(0, 1).get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MediaServices::class.java), service.onBind(intent)
        )
        return service
    }

    /** Runs the main looper with real time passing, until [done] or [timeoutMs]. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return true
    }

    /** The activities launched here, with what drives their lifecycle. */
    val launched = HashMap<Activity, ActivityController<out Activity>>()

    /** Launches an activity the app started, as Android would. */
    fun <T : Activity> launch(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        // Frames come as time passes, so that endless animations leave idling possible.
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(type, intent).setup().also { launched[it.get()] = it }.get()
    }

    /** Closes an activity as Android does once it has finished: paused, stopped and destroyed. */
    fun destroy(activity: Activity) {
        activity.finish()
        launched.remove(activity)!!.pause().stop().destroy()
    }

    /**
     * Starts the app from its launcher: the splash plays its intro and starts the media service,
     * then the activity it opens is launched and returned.
     */
    fun startFromLauncher(): Activity {
        server
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().also { launched[it.get()] = it }
        var next: Intent? = null
        idleUntil(30000) {
            shadowOf(app).peekNextStartedService()?.let {
                shadowOf(app).nextStartedService
                if (it.component?.className == MediaServices::class.java.name) startMediaService()
            }
            next = shadowOf(app).nextStartedActivity
            next != null
        }
        check(splash.get().isFinishing) { "the splash did not end" }
        return launch(next ?: error("the splash opened nothing"))
    }

    /** The main screen opened straight away, with the media service running as after the splash. */
    fun launchMain(): MainActivity {
        server
        startMediaService()
        return launch(Intent(app, MainActivity::class.java))
    }

    /** Logs the stub server's test user in through the app's own data source, as the dialog does. */
    fun logIn(): User {
        val users = GlobalContext.get().get<UserDataSource>()
        val user = runBlocking { users.login(TEST_EMAIL, TEST_PASSWORD) }.data!!
        users.setCurrentUser(user)
        return user
    }

    /** A new stub user of its own (no favourites yet), registered and stored the same way. */
    fun logInNewUser(): User {
        server
        val users = GlobalContext.get().get<UserDataSource>()
        val email = "user${System.nanoTime()}@example.com"
        val user = runBlocking { users.register(email, TEST_PASSWORD, TEST_PASSWORD, "Listener") }.data!!
        users.setCurrentUser(user)
        return user
    }

    const val TEST_EMAIL = "listener@example.com"
    const val TEST_PASSWORD = "secret1"

    /** What a new process would start with: Koin stopped, no service running. */
    fun reset() {
        GlobalContext.stopKoin()
        launched.clear()
        MediaServices.SERVICE_IS_RUNNING = false
    }
}
