/*
 * Application class that supplies the dependency module list to its base class and relays
 * foreground and background transitions to one optional listener.
 */
package renrora.co.il

import renrora.co.il.di.listModule
import org.koin.core.module.Module
import peltenex.core.platform.BaseApplication

/**
 * Welcome to RenroRa Application !
 * */
class RenroRaApplication : BaseApplication() {
    /**
     * Single listener slot: setting it replaces any earlier listener, and null leaves transitions
     * unrelayed.
     */
    var appLifeCycleCallback: AppLifeCycleCallback? = null
    override fun getApplicationModule(): List<Module> {
        return listModule
    }

    override fun onAppMoveToForeground() {
        super.onAppMoveToForeground()
        appLifeCycleCallback?.appMoveToForeground()
    }

    override fun onAppMoveToBackground() {
        super.onAppMoveToBackground()
        appLifeCycleCallback?.appMoveToBackground()
    }

    interface AppLifeCycleCallback {
        fun appMoveToForeground()
        fun appMoveToBackground()
    }
}
