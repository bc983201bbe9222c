/*
 * Thin wrapper that stores and reads a single Live snapshot through CommonSharedPref, with no
 * caching of its own.
 */
package renrora.co.il.data.datasource

import renrora.co.il.data.local.CommonSharedPref
import renrora.co.il.data.model.Live

class CommonLocalDataSource(private val commonSharedPref: CommonSharedPref) {

    fun saveLiveData(live: Live) {
        commonSharedPref.saveLiveData(live)
    }

    fun getLocalLive(): Live? {
        return commonSharedPref.getLiveData()
    }
}
