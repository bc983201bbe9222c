/*
 * Plays the bundled splash video in an ExoPlayer that is built when the view model is constructed.
 * It reports through isFinishSplash once playback reaches the end. The player is exposed so the
 * activity's view can render it, and it is released when the view model is cleared.
 */
package renrora.co.il.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import renrora.co.il.R
import peltenex.core.platform.BaseViewModel

class SplashViewModel(context: Context) : BaseViewModel() {
    /**
     * Starts as false and turns true only when the player reaches STATE_ENDED.
     */
    val isFinishSplash: MutableLiveData<Boolean> = MutableLiveData(false)
    val player = ExoPlayer.Builder(context).build()

    init {
        val splashVideo = RawResourceDataSource.buildRawResourceUri(R.raw.splash)
        val mediaItem = MediaItem.fromUri(splashVideo)
        player.addMediaItem(mediaItem)
        player.prepare()
        // Playback begins as soon as preparation completes, without the activity having to call
        // play.
        player.playWhenReady = true

        // The splash ends once the intro video has finished playing
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                if (playbackState == Player.STATE_ENDED) {
                    // postValue delivers the value to observers on the main thread, whichever
                    // thread this callback runs on.
                    isFinishSplash.postValue(true)
                }
            }
        })
    }


    override fun onCleared() {
        super.onCleared()
        isFinishSplash.postValue(false)
        // After release the player cannot be used again, so any view still attached to it will not
        // play.
        player.release()
    }
}
