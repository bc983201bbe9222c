/*
 * Drives one ExoPlayer that is rebuilt for each new song or playlist. playASong and playAPlaylist
 * release the current player, build a fresh one with the listener attached, then load, prepare and
 * start it through the base play(), which requests audio focus first. A main-thread loop reports
 * progress each second for the player it started with, and it ends once that player is released or
 * replaced.
 */
package renrora.co.il.media.player

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.core.os.HandlerCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import renrora.co.il.utils.ConfigTime

class ExoPlayerController(
    context: Context,
    private val playerListener: Player.Listener,
    private val progressListener: ProgressListener
) : PlayerController(context) {

    private var exoPlayer: ExoPlayer? = null
    private var appContext: Context = context.applicationContext


    private fun createPlayer() {
        exoPlayer = ExoPlayer.Builder(appContext).build().apply {
            addListener(playerListener)
        }
        // Must run after exoPlayer is assigned, because the loop captures the current instance and
        // ends at once if it doesn't match.
        updateProgress()
        setVolume(MEDIA_VOLUME_DEFAULT)
    }

    override fun onPlay() {
       exoPlayer?.playWhenReady = true
    }

    override fun onPause() {
        if (exoPlayer?.isPlaying == true){
            exoPlayer?.pause()
        }
        exoPlayer?.playWhenReady = false
    }

    override fun onStop() {
        release()
    }

    override fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    override fun seekTo(position: Long) {
        // Pausing first and calling play() afterwards means playback resumes after every seek,
        // even if it was paused before, and audio focus is requested again.
        pause()
        exoPlayer?.apply {
            // Clamps the target: -500 becomes 0, and 200000 with a 180000 ms duration becomes
            // 180000. While the duration is unknown, only negative values are clamped.
            val newPosition = when {
                position < 0 -> 0L
                duration != C.TIME_UNSET && position > duration -> duration
                else -> position
            }

            seekTo(newPosition)
        }
        play()
    }

    fun skipToNext() {
        if (exoPlayer?.hasNextMediaItem() == true){
            exoPlayer?.seekToNextMediaItem()
            exoPlayer?.prepare()
            play()
        }
    }

    fun skipToPrevious(){
        if (exoPlayer?.hasPreviousMediaItem() == true){
            exoPlayer?.seekToPreviousMediaItem()
            exoPlayer?.prepare()
            play()
        }
    }

    fun setRepeatMode(repeatMode: Int) {
        exoPlayer?.repeatMode = repeatMode
    }

    val player: ExoPlayer? get() = exoPlayer

    override fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying == true
    }

    fun playAPlaylist(playlist: List<MediaItem>, startIndex: Int = 0){
        release()
        createPlayer()

        // Starts at startIndex, at position 0 ms of that item.
        exoPlayer?.setMediaItems(playlist,startIndex,0)
        exoPlayer?.prepare()
        play()
    }

    fun playASong(mediaItem: MediaItem) {
        release()
        createPlayer()

        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.prepare()
        play()
    }

    fun release() {
        exoPlayer?.apply {
            release()
            exoPlayer = null
        }

        // Listeners are told that playback stopped and that progress is 0 of 0, even when no
        // player existed.
        playerListener.onIsPlayingChanged(false)
        playerListener.onIsLoadingChanged(false)
        progressListener.onProgressChange(0L, 0L)
    }

    fun skipToIndex(index: Int) {
        exoPlayer?.apply {
            // Out-of-range indices are ignored, and on an empty playlist every index is out of
            // range.
            if (index < 0 || index >= mediaItemCount)
                return

            val nextItem = getMediaItemAt(index)
            val currentItem = currentMediaItem

            // Choosing the item that is already current only resumes playback, so its position is
            // kept. Any other item starts from its default position through the two-argument
            // ExoPlayer seekTo.
            if (currentItem?.mediaId == nextItem?.mediaId) {
                this@ExoPlayerController.play()
            } else {
                seekTo(index, C.TIME_UNSET)
            }
        }
    }

    /**
     * Runs on the main looper once a second for the player that exists when it starts. Progress is
     * only reported in STATE_READY.
     */
    private fun updateProgress() {
        val handler = Handler(Looper.getMainLooper())
        // Each loop remembers the player it was started for, and identity rather than equality
        // decides whether it keeps running.
        val loopPlayer = exoPlayer
        fun runnable() {
            // A loop whose player was released or replaced by a new one ends here.
            if (exoPlayer !== loopPlayer) return
            if (exoPlayer?.playbackState == Player.STATE_READY) {
                progressListener.onProgressChange(
                    exoPlayer?.currentPosition ?: 0L,
                    exoPlayer?.duration ?: 0L
                )
            }

            // The loop re-posts itself while its player exists.
            if (exoPlayer != null) {
                updateProgress()
            }
        }

        HandlerCompat.postDelayed(handler, ::runnable, null, ConfigTime.ONE_SECOND)
    }

    interface ProgressListener {
        fun onProgressChange(currentPos: Long, duration: Long)
    }
}
