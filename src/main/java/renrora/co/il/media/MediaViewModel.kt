/*
 * Starts and binds the media service, then exposes the service's playback state through its own
 * LiveData and forwards every playback command to it. The constructor starts the service only when
 * its running flag is false, then binds with BIND_AUTO_CREATE. When the connection callback
 * delivers the binder, the service reference is stored and state mirroring begins. Until then,
 * commands are dropped by the null-safe calls, and the LiveData keep their defaults. The view
 * model also registers as the application's lifecycle callback so it can pause live video when the
 * app goes to the background.
 */
package renrora.co.il.media

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import renrora.co.il.RenroRaApplication
import renrora.co.il.data.model.Live
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.Program
import renrora.co.il.data.model.Song
import renrora.co.il.media.player.PlayerController
import renrora.co.il.service.MediaServices
import renrora.co.il.utils.CURRENT_INDEX_DEFAULT
import timber.log.Timber

class MediaViewModel(context: Context) : ViewModel(), IMediaController, IMediaLiveData,
    RenroRaApplication.AppLifeCycleCallback {

    companion object {
        /**
         * Incremented once in each instance's init block.
         */
        var numOfInstance = 0
    }

    val TAG by lazy { this::class.java.simpleName }
    /**
     * Becomes true only after setupOnServiceConnected has returned; onServiceDisconnected leaves
     * it unchanged.
     */
    var isConnected = false

    override var mediaDataLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>(null)
    override var mediaTypeLiveData: MutableLiveData<MediaType?> =
        MutableLiveData<MediaType?>(null)
    override var currentPosLiveData = MutableLiveData(0L)
    override var durationLiveData = MutableLiveData(0L)
    /**
     * Unlike the other LiveData, this one starts with no value, so observers receive nothing until
     * the service emits its first pair.
     */
    override val timeLiveData = MutableLiveData<Pair<Long, Long>>()
    override var currentIndexLiveData = MutableLiveData(CURRENT_INDEX_DEFAULT)
    override var currentSongLiveData = MutableLiveData<Song?>(null)
    override var isLoadingLiveData = MutableLiveData(false)
    override var isPlayingLiveData = MutableLiveData(false)
    override var repeatModeLiveData = MutableLiveData(Player.REPEAT_MODE_OFF)


    override var currentVolumeLiveData = MutableLiveData(PlayerController.MEDIA_VOLUME_DEFAULT)
    override var isPlayWhenReadyLiveData = MutableLiveData(false)


    private var mediaServices: MediaServices? = null

    private val connection = object : ServiceConnection {

        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast assumes the service returns its LocalBinder; any other IBinder would throw
            // ClassCastException here.
            val binder = service as MediaServices.LocalBinder
            mediaServices = binder.service
            // Observers are registered before isConnected is set, so the flag is never true while
            // mirroring is still unset.
            setupOnServiceConnected()
            isConnected = true
        }

        override fun onServiceDisconnected(arg0: ComponentName) {
        }
    }


    init {
        numOfInstance++

        val serviceIntent = Intent(context, MediaServices::class.java)
        // Starting the service, not only binding it, lets it keep running after the binding ends;
        // the check skips a second start request when it is already up.
        if (!MediaServices.SERVICE_IS_RUNNING) {
            context.startService(serviceIntent)
        }
        context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE)

        (context as RenroRaApplication).appLifeCycleCallback = this
    }

    // Mirrors every LiveData of the bound service into this view model's LiveData.
    fun setupOnServiceConnected() {
        Timber.tag(TAG).d("Service Connected")
        mediaServices?.mediaDataLiveData!!.observeForever { mediaDataLiveData.value = it }
        mediaServices?.mediaTypeLiveData!!.observeForever { mediaTypeLiveData.value = it }
        mediaServices?.currentPosLiveData!!.observeForever { currentPosLiveData.value = it }
        mediaServices?.durationLiveData!!.observeForever { durationLiveData.value = it }
        // Uses postValue where the others use direct assignment, so updates arrive asynchronously
        // on the main thread, and rapid emissions may collapse into the last one.
        mediaServices?.timeLiveData!!.observeForever { timeLiveData.postValue(it) }
        mediaServices?.currentIndexLiveData!!.observeForever { currentIndexLiveData.value = it }
        mediaServices?.currentSongLiveData!!.observeForever { currentSongLiveData.value = it }
        mediaServices?.isLoadingLiveData!!.observeForever { isLoadingLiveData.value = it }
        mediaServices?.isPlayingLiveData!!.observeForever { isPlayingLiveData.value = it }
        mediaServices?.repeatModeLiveData!!.observeForever { repeatModeLiveData.value = it }
        mediaServices?.currentVolumeLiveData!!.observeForever { currentVolumeLiveData.value = it }
        mediaServices?.isPlayWhenReadyLiveData!!.observeForever { isPlayWhenReadyLiveData.value = it }
    }

    /**
     * Returns null until the service has connected.
     */
    override fun getPlayer(): ExoPlayer? =
        mediaServices?.getPlayer()

    /**
     * This and every command below are silent no-ops while mediaServices is still null.
     */
    override fun playLive(live: Live) {
        mediaServices?.playLive(live)
    }

    override fun playAPlaylist(playlist: Playlist, startIndex: Int) {
        mediaServices?.playAPlaylist(playlist, startIndex)
    }

    override fun playAProgram(program: Program, startIndex: Int) {
        mediaServices?.playAProgram(program, startIndex)
    }

    override fun playASong(song: Song) {
        mediaServices?.playASong(song)
    }

    override fun playOrPause() {
        mediaServices?.playOrPause()
    }

    override fun seekTo(position: Long) {
        mediaServices?.seekTo(position)
    }

    override fun skipToNext() {
        mediaServices?.skipToNext()
    }

    override fun skipToPrevious() {
        mediaServices?.skipToPrevious()
    }

    override fun skipToIndex(index: Int) {
        mediaServices?.skipToIndex(index)
    }

    override fun setRepeatMode(repeatMode: Int) {
        mediaServices?.setRepeatMode(repeatMode)
    }

    override fun updatePlaylistData(playlist: Playlist) {
        mediaServices?.updatePlaylistData(playlist)
    }

    override fun updateMyPlaylistData() {
        mediaServices?.updateMyPlaylistData()
    }

    override fun updateSongDataIfNeed(song: Song) {
        mediaServices?.updateSongDataIfNeed(song)
    }

    override fun release() {
        mediaServices?.release()
    }

    override fun setVolume(value: Float) {
        mediaServices?.setVolume(value)
    }

    override fun appMoveToBackground() {
        // Pauses only when the current media is a Live in video mode; audio lives, songs,
        // playlists and programs keep playing in the background.
        if ((mediaDataLiveData.value is Live) && ((mediaDataLiveData.value as Live).isVideoMode())) {
            getPlayer()?.playWhenReady = false
        }
    }

    /**
     * Playback paused on backgrounding is not resumed here; the user must restart it.
     */
    override fun appMoveToForeground() {
    }

}
