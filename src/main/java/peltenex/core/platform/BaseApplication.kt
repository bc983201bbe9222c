/*
 * Application base that stores itself in a static instance, observes process-wide lifecycle events
 * and starts Koin with the modules a subclass supplies. The process's ON_START and ON_STOP events
 * are turned into the onAppMoveToForeground and onAppMoveToBackground hooks, which do nothing
 * unless overridden.
 */
package peltenex.core.platform

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.logger.Level
import org.koin.core.module.Module
import timber.log.Timber

abstract class BaseApplication: Application(), LifecycleEventObserver {
    val TAG: String by lazy { javaClass.simpleName }

    companion object {
        private lateinit var instance: BaseApplication
        /**
         * Throws if called before onCreate has assigned instance, because the field is lateinit.
         */
        fun get(): BaseApplication {
            return instance
        }
    }

    abstract fun getApplicationModule(): List<Module>

    override fun onCreate() {
        super.onCreate()
        instance = this
        settingLifecycle()

        // Koin's own logging is switched off with Level.NONE, and getApplicationModule is read
        // once here at startup.
        GlobalContext.startKoin {
            androidLogger(Level.NONE)
            androidContext(this@BaseApplication)
            modules(getApplicationModule())
        }
    }

    /**
     * Run application lifecycle observer
     */
    private fun settingLifecycle() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Any lifecycle event other than ON_START or ON_STOP is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                Timber.tag(TAG).d("Returning to foreground…")
                onAppMoveToForeground()
            }
            Lifecycle.Event.ON_STOP -> {
                Timber.tag(TAG).d("Moving to background…")
                onAppMoveToBackground()
            }
            else -> {}
        }
    }

    /**
     * Empty by default, so subclasses override only the transitions they need.
     */
    open fun onAppMoveToForeground() {

    }

    open fun onAppMoveToBackground() {

    }
}
