/*
 * Keeps one Live object in its own preference file, writing and reading it through BaseSharedPref
 * under a single fixed key.
 */
package renrora.co.il.data.local

import android.content.Context

import com.google.gson.Gson

import renrora.co.il.data.model.Live

import peltenex.core.data.local.BaseSharedPref

class CommonSharedPref(context: Context, gson: Gson? = null) : BaseSharedPref(context, gson) {

    override fun getSharedPrefName(): String {
        return SHARED_PREF_NAME
    }

    companion object {
        private const val SHARED_PREF_NAME = "kol-play-shared-pref"
        private const val LIVE_DATA = "live_data"
    }

    fun saveLiveData(liveData: Live) {
        set(LIVE_DATA, liveData)
    }

    fun getLiveData(): Live? {
        // Passes Live's class so the stored entry is read back as that type.
        return get(LIVE_DATA, Live::class.java, null)
    }

}
