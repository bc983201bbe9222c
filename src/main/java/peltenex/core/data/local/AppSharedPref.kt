/*
 * Stores a first-run flag through BaseSharedPref, which uses its fallback file name because
 * getSharedPrefName here returns null.
 */
package peltenex.core.data.local

import android.content.Context
import com.google.gson.Gson

class AppSharedPref(context: Context, gson: Gson? = null) : BaseSharedPref(context, gson) {
    override fun getSharedPrefName(): String? = null

    companion object {
        private const val FIRST_RUN_APP = "first_run_app"
    }

    fun isAppFirstRun(): Boolean {
        // Reads true when the key has never been written, so a fresh install counts as a first
        // run.
        return get(FIRST_RUN_APP, Boolean::class.java, true)!!
    }

    fun updateAppFirstRun(isFirstRun: Boolean) {
        set(FIRST_RUN_APP, isFirstRun)
    }
}
