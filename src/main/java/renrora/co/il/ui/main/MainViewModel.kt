/*
 * Holds the main screen's state as LiveData: the live stream info, the first magazine URL, the
 * broadcast schedule, and which schedule entry is on air. Construction registers the live-mode
 * observer and starts the three fetches. A successful schedule fetch then starts a main-looper
 * loop that re-marks entries against the current time until onCleared sets isCleared. The observer
 * is registered with observeForever, so onCleared must remove it. logout removes the current user
 * and pulses loginStatusChangedSuccess true, then false.
 */
package renrora.co.il.ui.main

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.data.model.BroadcastSchedule
import renrora.co.il.data.model.Live
import renrora.co.il.media.MediaViewModel
import renrora.co.il.ui.base.RenroRaBaseActivityViewModel
import renrora.co.il.utils.ConfigTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import peltenex.core.util.DateTimeUtil

class MainViewModel(
    private val commonDataSource: CommonDataSource,
    userDataSource: UserDataSource,
    val mediaViewModel: MediaViewModel
) : RenroRaBaseActivityViewModel(userDataSource) {
    private val broadcastNow = MutableLiveData<BroadcastSchedule?>(null)
    private val liveData = MutableLiveData<Live?>(null)
    private val magazineURL = MutableLiveData<String?>(null)
    private val broadcastScheduleData = MutableLiveData<List<BroadcastSchedule>?>(null)
    var isShowMiniPlayer = MutableLiveData(false)
    private var isCleared = false
    /**
     * Any non-null emission, true or false, triggers a fresh fetchLiveData; null emissions are
     * ignored.
     */
    private val liveModeObserver = Observer<Boolean?> {
        if (it != null) {
            fetchLiveData()
        }
    }

    init {
        listenLiveModeChange()
        fetchLiveData()
        fetchMagazine()
        fetchBroadcastSchedule()
    }

    /**
     * Returns the mutable holder itself, so callers can write to it as well as observe it.
     */
    fun getBroadcastNow(): MutableLiveData<BroadcastSchedule?> {
        return broadcastNow
    }

    fun getLiveData(): MutableLiveData<Live?> {
        return liveData
    }

    fun getMagazineURL(): MutableLiveData<String?> {
        return magazineURL
    }

    fun getBroadcastScheduleData(): MutableLiveData<List<BroadcastSchedule>?> {
        return broadcastScheduleData
    }

    // Re-checks every 10 seconds which schedule entry is currently on air
    private fun loopingUpdateBroadcastSchedule() {
        HandlerCompat.postDelayed(Handler(Looper.getMainLooper()), {
            // Once cleared, the recheck is skipped and no next tick is posted.
            if (!isCleared) {
                updateBroadcastScheduleStatus(broadcastScheduleData.value)
                loopingUpdateBroadcastSchedule()
            }
        }, null, ConfigTime.LOOPING_TIME_FOR_UPDATE_SCHEDULE)
    }

    private fun listenLiveModeChange() {
        commonDataSource.isLiveAudioMode().observeForever(liveModeObserver)
    }

    fun fetchLiveData() {
        // The cached local value is posted at once so observers have something before the IO call
        // returns; a failed response leaves that cached value in place.
        liveData.postValue(commonDataSource.getLocalLive())
        viewModelScope.launch (Dispatchers.IO) {
            val response = commonDataSource.getRemoteLiveData()
            if (response.isSuccess) {
                liveData.postValue(response.data)
                // On success, data is asserted non-null and saved, so the next fetchLiveData
                // starts from it.
                commonDataSource.saveLiveData(response.data!!)
            }
        }
    }

    fun fetchMagazine() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = commonDataSource.getMagazine()
            if (response.isSuccess) {
                // Only the first URL is used; an empty list leaves the previous value untouched.
                if (response.data!!.isNotEmpty()) {
                    magazineURL.postValue(response.data[0])
                }
            }
        }
    }

    fun fetchBroadcastSchedule() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = commonDataSource.getBroadcastScheduler()
            if (response.isSuccess) {
                // Posted first, so the list shows even when no entry's on-air state flips.
                broadcastScheduleData.postValue(response.data)
                updateBroadcastScheduleStatus(response.data)
                loopingUpdateBroadcastSchedule()
            }
        }
    }

    /**
     * Mutates isOnSchedule in place on each entry whose in-range result changed. If any changed,
     * it reposts the list and sets broadcastNow to the last changed entry in list order, whether
     * it turned on or off. Example: with [A on, B off] at the switchover, A flips to false, then B
     * flips to true, so broadcastNow becomes B.
     */
    private fun updateBroadcastScheduleStatus(listBroadcastData: List<BroadcastSchedule>?) {
        var isUpdated = false
        var newBroadcastSchedule: BroadcastSchedule? = null
        listBroadcastData?.forEach {
            // Every entry must have both times, or the assertion throws inside the coroutine or
            // loop tick.
            val startTime = it.startTime!!
            val endTime = it.endTime!!
            val isCurrentTime = DateTimeUtil.isCurrentTimeInRange(
                startTime,
                endTime,
                ConfigTime.TARGET_TIME_ZONE
            )
            if (isCurrentTime != it.isOnSchedule) {
                it.isOnSchedule = isCurrentTime
                newBroadcastSchedule = it
                isUpdated = true
            }
        }
        if (isUpdated) {
            broadcastScheduleData.postValue(listBroadcastData)
            broadcastNow.postValue(newBroadcastSchedule)
        }
    }

    override fun onCleared() {
        // Set before the observer is removed, so the next pending schedule tick sees it and posts
        // no further tick.
        isCleared = true
        commonDataSource.isLiveAudioMode().removeObserver(liveModeObserver)
        super.onCleared()
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            userDataSource.removeCurrentUser()
            loginStatusChangedSuccess.postValue(true)
            // Runs on the main looper ConfigTime.ONE_SECOND later, so observers see a short true
            // pulse; this post does not check isCleared.
            HandlerCompat.postDelayed(Handler(Looper.getMainLooper()), {
                loginStatusChangedSuccess.postValue(false)
            }, null, ConfigTime.ONE_SECOND)
        }
    }
}
