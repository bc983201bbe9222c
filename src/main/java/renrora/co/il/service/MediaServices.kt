/*
 * Runs audio and video playback as a bound media browser service that owns an ExoPlayerController,
 * a MediaSessionCompat and a MediaNotificationManager. Callers start playback of a Live, Song,
 * Playlist or Program through the IMediaController methods. Each of these first calls release(),
 * then records the item in mediaData and hands MediaItems to the player. Player callbacks flow
 * back through playerListener and progressListener into the LiveData fields, the session metadata
 * and the notification. mediaData is the shared state that the transition handlers search to
 * resolve the current song and index, so it must be set before the player starts.
 */
package renrora.co.il.service

import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import renrora.co.il.data.model.Live
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.Program
import renrora.co.il.data.model.Song
import renrora.co.il.media.IMediaController
import renrora.co.il.media.IMediaLiveData
import renrora.co.il.media.MediaNotificationManager
import renrora.co.il.media.MediaType
import renrora.co.il.media.player.ExoPlayerController
import renrora.co.il.media.player.PlayerController
import renrora.co.il.utils.CURRENT_INDEX_DEFAULT
import renrora.co.il.utils.MediaItemUtil
import timber.log.Timber
import android.content.Intent

/**
 * Browser clients that bind with SERVICE_INTERFACE get the MediaBrowserServiceCompat binder; every
 * other bind gets LocalBinder, which returns the service instance itself.
 */
class MediaServices :
    MediaBrowserServiceCompat(),
    IMediaController,
    IMediaLiveData {

    /**
     * Lazily resolves the runtime class's simple name and uses it as the Timber tag and as the
     * MediaSessionCompat tag.
     */
    val TAG by lazy { this::class.java.simpleName }
    /**
     * Holds the Live, Song, Playlist or Program now loaded, or null after release(); setMediaData
     * is its only writer and also mirrors it into mediaDataLiveData.
     */
    private var mediaData: Any? = null

    /**
     * Stays null while a Live is playing, because updateCurrentSong finds no song for a Live.
     */
    private var currentSong: Song? = null

    private var currentMediaItem: MediaItem? = null
    var isVideoMode: Boolean = false

    private val binder = LocalBinder()

    inner class LocalBinder : Binder() {
        val service: MediaServices
            get() = this@MediaServices

    }

    /**
     * Gives this app's own package the root "some_real_playlist" and any other package "none", so
     * no package is refused a root.
     */
    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot? {
        Timber.tag(TAG).d("onGetRoot: CALLED" + clientPackageName)

        return if (clientPackageName == applicationContext.packageName) {
            BrowserRoot("some_real_playlist", null)
        } else {
            BrowserRoot("none", null)
        }
    }

    /**
     * Both roots end in an empty null result, so browsing never lists any media items.
     */
    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        Timber.tag(TAG).d("onLoadChildren: CALLED" + parentId + ", " + result)

        if (parentId == "none") {
            result.sendResult(null)
            return
        }

        result.sendResult(null)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Passes media button intents to the session, whose callback then drives the player;
        // mediaSessionCompat is already set in onCreate before any start command arrives.
        MediaButtonReceiver.handleIntent(mediaSessionCompat, intent)
        return START_STICKY
    }

    /**
     * Each LiveData below is written with postValue, so writes may come from any thread. Several
     * posts made before the main thread runs deliver only the last value. That means the null
     * posted by release() can be skipped when a play call posts a new type right after.
     */
    override var mediaDataLiveData: MutableLiveData<Any?> = MutableLiveData(null)
    lateinit var player: ExoPlayerController
    override var mediaTypeLiveData: MutableLiveData<MediaType?> = MutableLiveData(null)
    override var currentPosLiveData = MutableLiveData(0L)
    override var durationLiveData = MutableLiveData(0L)
    override var timeLiveData = MutableLiveData<Pair<Long, Long>>(Pair(0L, 0L))
    override var currentIndexLiveData = MutableLiveData(CURRENT_INDEX_DEFAULT)
    override var currentSongLiveData = MutableLiveData<Song?>(null)
    override var isLoadingLiveData = MutableLiveData(false)
    override var isPlayingLiveData = MutableLiveData(false)
    override var repeatModeLiveData = MutableLiveData(Player.REPEAT_MODE_OFF)

    override var currentVolumeLiveData = MutableLiveData(PlayerController.MEDIA_VOLUME_DEFAULT)

    override var isPlayWhenReadyLiveData = MutableLiveData(false)

    lateinit var mediaNotificationManager: MediaNotificationManager

    private var mediaSessionCompat: MediaSessionCompat? = null

    companion object {
        /**
         * True from onCreate until onDestroy. It lets other code check whether the service exists
         * without binding to it.
         */
        var SERVICE_IS_RUNNING = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        if (intent?.action == SERVICE_INTERFACE) return super.onBind(intent)
        return binder
    }

    /**
     * Swiping the app away resets all playback state and stops the service instead of leaving it
     * running.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        release()
        stopSelf()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Order matters: playerListener calls mediaNotificationManager and reads sessionToken!!, so
     * both must exist before initPlayer creates the player that fires those callbacks.
     */
    override fun onCreate() {
        super.onCreate()
        SERVICE_IS_RUNNING = true

        initNotificationManager()

        initSessionCompat()

        initPlayer()
    }

    /**
     * The session is released only here, not in release(), so it outlives every song change and
     * stays usable until the service dies.
     */
    override fun onDestroy() {
        release()
        mediaSessionCompat?.release()
        SERVICE_IS_RUNNING = false
        super.onDestroy()
    }

    private fun initSessionCompat() {
        mediaSessionCompat =
            MediaSessionCompat(this, TAG)

        // Indicate that the MediaSession handles queue commands.
        mediaSessionCompat?.setFlags(
            MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
        )

        // MediaSessionCallback() has methods that handle callbacks from a media controller.
        mediaSessionCompat?.setCallback(MediaSessionCallback())

        // The initial state is STATE_NONE at position 0. It advertises the play, stop, pause,
        // play/pause and skip actions that MediaSessionCallback handles.
        val stateBuilder = PlaybackStateCompat.Builder()
            .setActions(
                PlaybackStateCompat.ACTION_PLAY
                        or PlaybackStateCompat.ACTION_STOP
                        or PlaybackStateCompat.ACTION_PAUSE
                        or PlaybackStateCompat.ACTION_PLAY_PAUSE
                        or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            )
            .setState(
                PlaybackStateCompat.STATE_NONE,
                0,
                1f
            )
        mediaSessionCompat?.setPlaybackState(stateBuilder.build())


        // Sets the session token.
        sessionToken = mediaSessionCompat?.sessionToken

        // Activates the session once so that media buttons and controllers can reach
        // MediaSessionCallback.
        if (!mediaSessionCompat!!.isActive) {
            mediaSessionCompat!!.isActive = true
        }

    }

    inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        /**
         * onPlay toggles via playOrPause, so the action taken depends on player.isPlaying: the
         * session's state stays STATE_NONE, so a headset's play/pause key also arrives here.
         * onPause only pauses.
         */
        override fun onPlay() {
            Timber.tag(TAG).d("MediaSessionCallback: onPlay")
            super.onPlay()
            playOrPause()
        }

        override fun onPause() {
            Timber.tag(TAG).d("MediaSessionCallback: onPause")
            super.onPause()
            player.pause()
        }

        override fun onSkipToNext() {
            Timber.tag(TAG).d("MediaSessionCallback: onSkipToNext")
            super.onSkipToNext()
            skipToNext()
        }

        override fun onSkipToPrevious() {
            Timber.tag(TAG).d("MediaSessionCallback: onSkipToPrevious")
            super.onSkipToPrevious()
            skipToPrevious()
        }

        /**
         * Stop only resets playback through release(); the service itself keeps running.
         */
        override fun onStop() {
            super.onStop()
            release()
        }
    }

    private fun initPlayer() {
        player = ExoPlayerController(
            applicationContext,
            playerListener,
            progressListener
        )
    }

    private fun initNotificationManager() {
        mediaNotificationManager = MediaNotificationManager(this)
    }

    /**
     * Receives ExoPlayer events and translates them into LiveData updates, session repeat mode and
     * notification updates.
     */
    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            Timber.tag(TAG).d("onIsPlayingChanged $isPlaying")
            isPlayingLiveData.postValue(isPlaying)
            // The position comes from currentPosLiveData, which holds the last value posted by
            // progressListener and falls back to 0 when it is null.
            mediaNotificationManager.updateNotification(
                sessionToken!!,
                currentMediaItem,
                getPlaybackState(
                    if (isPlaying) PlaybackStateCompat.STATE_PLAYING else PlaybackStateCompat.STATE_PAUSED,
                    currentPosLiveData.value ?: 0
                )
            )
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            Timber.tag(TAG).d("onPlaybackStateChanged $playbackState")
            isLoadingLiveData.postValue(playbackState == Player.STATE_BUFFERING)
        }

        override fun onRepeatModeChanged(repeatMode: Int) {
            Timber.tag(TAG).d("onRepeatModeChanged $repeatMode")
            repeatModeLiveData.postValue(repeatMode)
            mediaSessionCompat?.setRepeatMode(repeatMode)
        }

        // A playback error on one item moves on to the next one rather than stopping the queue.
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Timber.tag(TAG).e(error)
            skipToNext()
        }

        // The three updates all read mediaData for the new item. The song and index are found by
        // matching mediaItem.mediaId to a song id, and the title and artist come from the item's
        // own metadata.
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            Timber.tag(TAG).d("onMediaItemTransition $mediaItem")
            currentMediaItem = mediaItem
            updateCurrentSong(currentMediaItem)
            updateCurrentIndex(currentMediaItem)
            updateMediaMetadata(currentMediaItem)
        }

        override fun onVolumeChanged(volume: Float) {
            Timber.tag(TAG).d("onVolumeChanged $volume")
            currentVolumeLiveData.postValue(volume)
        }

        override fun onPlayWhenReadyChanged(
            playWhenReady: Boolean,
            reason: Int
        ) {
            Timber.tag(TAG).d("onPlayWhenReadyChanged $playWhenReady")
            isPlayWhenReadyLiveData.postValue(playWhenReady)
        }
    }

    /**
     * Called by ExoPlayerController with position and duration. Each call posts them to the
     * separate LiveData fields and as one Pair, so observers of timeLiveData get both values
     * together.
     */
    private val progressListener = object : ExoPlayerController.ProgressListener {
        override fun onProgressChange(currentPos: Long, duration: Long) {
            currentPosLiveData.postValue(currentPos)
            durationLiveData.postValue(duration)
            timeLiveData.postValue(Pair(currentPos, duration))
        }
    }

    override fun getPlayer(): ExoPlayer? {
        return player.player
    }

    /**
     * isVideoMode is set after release() because release() resets it to false.
     */
    override fun playLive(live: Live) {
        release()
        mediaTypeLiveData.postValue(MediaType.LIVE)
        setMediaData(live)
        isVideoMode = live.isVideoMode()
        player.playASong(MediaItemUtil.liveDataToMediaItem(live))
    }

    override fun playAPlaylist(playlist: Playlist, startIndex: Int) {
        // A null or empty song list returns before release(), so whatever is playing continues and
        // no LiveData changes.
        if (playlist.songs.isNullOrEmpty()) {
            return
        }
        release()
        mediaTypeLiveData.postValue(MediaType.PLAYLIST)
        setMediaData(playlist)
        // startIndex is passed on to the controller as it is; nothing here checks it against the
        // list size.
        player.playAPlaylist(MediaItemUtil.listSongToListMediaItem(playlist.songs), startIndex)
    }

    override fun playAProgram(program: Program, startIndex: Int) {
        if (program.songs.isNullOrEmpty()) {
            return
        }
        release()
        mediaTypeLiveData.postValue(MediaType.PROGRAM)
        setMediaData(program)
        player.playAPlaylist(MediaItemUtil.listSongToListMediaItem(program.songs), startIndex)
    }

    override fun playASong(song: Song) {
        release()
        mediaTypeLiveData.postValue(MediaType.SONG)
        setMediaData(song)
        player.playASong(MediaItemUtil.songToMediaItem(song))
    }

    override fun playOrPause() {
        if (player.isPlaying()) player.pause()
        else player.play()
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun skipToNext() {
        player.skipToNext()
    }

    override fun skipToPrevious() {
        player.skipToPrevious()
    }

    override fun setRepeatMode(repeatMode: Int) {
        player.setRepeatMode(repeatMode)
    }

    override fun skipToIndex(index: Int) {
        player.skipToIndex(index)
    }

    /**
     * The update is applied only when the loaded media is a Playlist with the same
     * playlistInfo.id. The current song is then resolved again against the new song list.
     */
    override fun updatePlaylistData(playlist: Playlist) {
        val currentPlaylist = mediaData
        if (currentPlaylist is Playlist && currentPlaylist.playlistInfo.id == playlist.playlistInfo.id) {
            setMediaData(playlist)
            updateCurrentSong(currentMediaItem)
        }
    }

    override fun updateMyPlaylistData() {

    }

    /**
     * Refreshes the current song when the ids match. The song is then written in place into a
     * loaded Playlist, replacing the first entry with that id. A loaded Program or Song in
     * mediaData is left unchanged.
     */
    override fun updateSongDataIfNeed(song: Song) {
        if (currentSong?.id == song.id) {
            setCurrentSong(song)
        }
        mediaData?.let {
            if (it is Playlist) {
                for (s in it.songs) {
                    if (s.id == song.id) {
                        val index = it.songs.indexOf(s)
                        it.songs[index] = song
                        setMediaData(it)
                        break
                    }
                }
            }
        }
    }

    /**
     * Resets every field and LiveData to its default, releases the player and removes the
     * notification. Each play method calls it first, so no state from the previous item leaks into
     * the next.
     */
    override fun release() {
        setMediaData(null)
        setCurrentSong(null)
        currentMediaItem = null
        isVideoMode = false
        player.release()
        mediaTypeLiveData.postValue(null)
        currentPosLiveData.postValue(0L)
        durationLiveData.postValue(0L)
        timeLiveData.postValue(Pair(0L, 0L))
        currentIndexLiveData.postValue(CURRENT_INDEX_DEFAULT)
        isLoadingLiveData.postValue(false)
        isPlayingLiveData.postValue(false)
        repeatModeLiveData.postValue(Player.REPEAT_MODE_OFF)
        currentVolumeLiveData.postValue(PlayerController.MEDIA_VOLUME_DEFAULT)
        isPlayWhenReadyLiveData.postValue(
            false
        )
        mediaNotificationManager.removeNotification()
    }

    /**
     * Clamps the value into 0..1 before passing it on: 1.5 becomes 1f, -0.2 becomes 0f, and 0.4
     * passes through unchanged.
     */
    override fun setVolume(value: Float) {
        when {
            value > 1 -> {
                player.setVolume(1f)
            }

            value < 0 -> {
                player.setVolume(0f)
            }

            else -> {
                player.setVolume(value)
            }
        }
    }

    private fun setMediaData(value: Any?) {
        mediaData = value
        mediaDataLiveData.postValue(value)
    }

    private fun setCurrentSong(value: Song?) {
        currentSong = value
        currentSongLiveData.postValue(value)
    }

    /**
     * Finds the position in the loaded list of the song whose id, as a string, equals the item's
     * mediaId. For example, songs with ids 5, 7, 9 and mediaId "7" give index 1. A Live, a null
     * item or no match leaves CURRENT_INDEX_DEFAULT.
     */
    private fun updateCurrentIndex(mediaItem: MediaItem?) {
        val currentId = mediaItem?.mediaId
        var index = CURRENT_INDEX_DEFAULT
        mediaData?.let {
            when (it) {
                is Live -> {

                }

                is Song -> {
                    val list = listOf(it)
                    for (song in list) {
                        // A single Song is wrapped in a one-element list, so a match yields index
                        // 0.
                        if (currentId == song.id?.toString()) {
                            index = list.indexOf(song)
                        }
                    }
                }

                is Playlist -> {
                    val list = it.songs
                    for (song in list) {
                        if (currentId == song.id?.toString()) {
                            index = list.indexOf(song)
                        }
                    }
                }

                is Program -> {
                    val list = it.songs
                    for (song in list) {
                        if (currentId == song.id?.toString()) {
                            index = list.indexOf(song)
                        }
                    }
                }

                else -> {}
            }
        }
        currentIndexLiveData.postValue(index)
    }

    /**
     * Uses the same mediaId-to-song-id match as updateCurrentSong's index counterpart. If several
     * songs share the id, the last one wins. It posts null when nothing matches or a Live is
     * loaded.
     */
    private fun updateCurrentSong(mediaItem: MediaItem?) {
        val currentId = mediaItem?.mediaId
        var song: Song? = null
        mediaData?.let {
            when (it) {
                is Live -> {

                }

                is Song -> {
                    val list = listOf(it)
                    for (s in list) {
                        if (currentId == s.id?.toString()) {
                            song = s
                        }
                    }
                }

                is Playlist -> {
                    val list = it.songs
                    for (s in list) {
                        if (currentId == s.id?.toString()) {
                            song = s
                        }
                    }
                }

                is Program -> {
                    val list = it.songs
                    for (s in list) {
                        if (currentId == s.id?.toString()) {
                            song = s
                        }
                    }
                }

                else -> null
            }
        }
        setCurrentSong(song)
    }

    /**
     * Builds a state carrying only state, position and speed, with no actions. The notification
     * receives this state, while the session keeps the state set in initSessionCompat.
     */
    fun getPlaybackState(state: Int, position: Long, playbackSpeed: Float = 1F): PlaybackStateCompat {
        return PlaybackStateCompat.Builder()
            .setState(state, position, playbackSpeed)
            .build()
    }

    /**
     * The session title comes from displayTitle and the artist from subtitle. A null item or
     * missing fields put null strings into the metadata.
     */
    fun updateMediaMetadata(mediaItem: MediaItem?) {
        val metadata = MediaMetadataCompat.Builder()
            .putString(
                MediaMetadataCompat.METADATA_KEY_TITLE,
                mediaItem?.mediaMetadata?.displayTitle?.toString()
            )
            .putString(
                MediaMetadataCompat.METADATA_KEY_ARTIST,
                mediaItem?.mediaMetadata?.subtitle?.toString()
            )
            .build()
        mediaSessionCompat?.setMetadata(metadata)
    }
}
