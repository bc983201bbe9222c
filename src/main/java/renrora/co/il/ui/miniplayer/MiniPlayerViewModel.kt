/*
 * Backs the mini player by turning playback position reports into text and percent LiveData,
 * toggling a song's favorite state through UserDataSource, and refetching the current playlist or
 * song from CommonDataSource. Network calls run on Dispatchers.IO inside viewModelScope, so they
 * end when the ViewModel is cleared, and their results reach the UI only through MediaViewModel's
 * update methods.
 */
package renrora.co.il.ui.miniplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import renrora.co.il.data.datasource.CommonDataSource
import renrora.co.il.data.datasource.UserDataSource
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.Song
import renrora.co.il.media.MediaType
import renrora.co.il.media.MediaViewModel
import renrora.co.il.utils.FALSE
import renrora.co.il.utils.TRUE
import renrora.co.il.utils.customview.ProgressUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import peltenex.core.platform.BaseViewModel
import peltenex.core.util.DateTimeUtil

import timber.log.Timber

class MiniPlayerViewModel(
    private val commonDataSource: CommonDataSource,
    private val userDataSource: UserDataSource,
    val mediaViewModel: MediaViewModel
) : BaseViewModel() {

    val currentTime = MutableLiveData("00:00")
    val durationTime = MutableLiveData("00:00")
    val isPlaying = MutableLiveData(false)
    val progress = MutableLiveData(0)

    /**
     * postValue lets this run from any thread; values land on the main thread later, so
     * progress.value read right after can still hold the earlier number.
     */
    fun updateTime(current: Long, duration: Long) {
        currentTime.postValue(DateTimeUtil.millisecondsToMinutesSecond(current))
        durationTime.postValue(DateTimeUtil.millisecondsToMinutesSecond(duration))
        progress.postValue(ProgressUtil.currentPositionToPercent(current, duration))
        Timber.tag(TAG).d("current: $current, duration: $duration, progress: ${progress.value}")
    }

    fun isLogin() = userDataSource.isLogin()

    fun changeFavoriteValue(song: Song) {
        viewModelScope.launch(Dispatchers.IO) {
            with(song) {
                // Chooses remove or add by the current flag; a null id throws inside the
                // coroutine.
                val response = if (isFavorited == TRUE)
                    userDataSource.removeFavoriteSong(id!!)
                else
                    userDataSource.favoriteSong(id!!)
                if (response.isSuccess) {
                    // The local flag flips only after the call reports success, so a failed call
                    // leaves the song as it was.
                    isFavorited = if (isFavorited == TRUE) FALSE else TRUE
                    mediaViewModel.updateSongDataIfNeed(song)
                }
            }
        }
    }

    fun reloadMediaData() {
        // Media types other than PLAYLIST and SONG, or none yet, are ignored.
        when (mediaViewModel.mediaTypeLiveData.value) {
            MediaType.PLAYLIST -> reloadPlaylistMediaData()
            MediaType.SONG -> reloadSongMediaData()
            else -> {}
        }
    }

    private fun reloadPlaylistMediaData() {
        // Relies on the media data being a Playlist because the type was PLAYLIST; a playlist
        // without an id skips the reload.
        val playlist = mediaViewModel.mediaDataLiveData.value as Playlist
        playlist.playlistInfo.id?.run {
            viewModelScope.launch(Dispatchers.IO) {
                val response = commonDataSource.getPlaylist(this@run)
                if (response.isSuccess) {
                    mediaViewModel.updatePlaylistData(response.data as Playlist)
                }
            }
        }
    }

    private fun reloadSongMediaData() {
        val song = mediaViewModel.mediaDataLiveData.value as Song
        song.id?.run {
            viewModelScope.launch(Dispatchers.IO) {
                val response = commonDataSource.getSong(this@run)
                if (response.isSuccess) {
                    mediaViewModel.updateSongDataIfNeed(response.data as Song)
                }
            }
        }
    }

}
