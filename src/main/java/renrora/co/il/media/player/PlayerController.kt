/*
 * Base for players that ties playback to Android audio focus. play() requests focus before the
 * subclass's onPlay(), stop() abandons it before onStop(), and pause() only calls onPause(). The
 * focus listener built in init pauses on loss, and after a transient loss during playback it
 * resumes when focus returns, tracked by isNeedResumeToPlay.
 */
package renrora.co.il.media.player

import android.content.Context
import android.media.AudioManager

import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import timber.log.Timber

/**
 * [PlayerController] is the parent of every player; it requests audio focus and handles its
 * callbacks.
 */
abstract class PlayerController(
    context: Context
) {
    // region Properties
    private val applicationContext = context.applicationContext
    private val audioManager: AudioManager =
        applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * Set only when a transient loss pauses active playback, and cleared once focus returns and
     * playback resumes. A permanent loss leaves it as it is.
     */
    private var isNeedResumeToPlay = false
    /**
     * Runtime class name used as the log tag, e.g. "ExoPlayerController" for that subclass.
     */
    val TAG: String by lazy { javaClass.simpleName }
    // endregion

    // region Audio Focus Fields
    private lateinit var mAudioFocusRequest: AudioFocusRequestCompat
    private lateinit var mAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener

    companion object {
        const val MEDIA_VOLUME_DEFAULT = 0.8f
        const val MEDIA_VOLUME_DUCK = 0.2f
    }

    init {
        // Assigned before initForAudioManager() because the focus request built there captures
        // this listener.
        mAudioFocusChangeListener =
            AudioManager.OnAudioFocusChangeListener { focusChange ->
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_GAIN -> {
                        Timber.tag(TAG).d("onAudioFocusChange: AUDIOFOCUS_GAIN")
                        if (isNeedResumeToPlay) {
                            play()
                            isNeedResumeToPlay = false
                        }
                    }

                    AudioManager.AUDIOFOCUS_LOSS -> {
                        Timber.tag(TAG).d("onAudioFocusChange: AUDIOFOCUS_LOSS")
                        // A permanent loss pauses without setting the resume flag, so regaining
                        // focus later does not restart playback.
                        pause()
                    }

                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        Timber.tag(TAG).d("onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT")
                        if (isPlaying()) {
                            isNeedResumeToPlay = true
                            pause()
                        }
                    }

                    // Only logged here; volume and playback are left unchanged.
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        Timber.tag(TAG).d("onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK")

                    }
                }
            }
        initForAudioManager()
    }

    private fun initForAudioManager() {
        val playbackAttributes = AudioAttributesCompat.Builder()
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .build() ?: return

        // The only assignment of the focus request that play() and stop() read. With
        // willPauseWhenDucked false, the system may lower the volume itself on Android 8.0 and
        // later.
        mAudioFocusRequest =
            AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setAudioAttributes(playbackAttributes)
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(mAudioFocusChangeListener)
                .build()
    }

    //  region Abstract Methods
    abstract fun onPlay()

    abstract fun onPause()

    abstract fun onStop()

    abstract fun setVolume(volume: Float)

    abstract fun seekTo(position: Long)
    //  endregion

    /**
     * Plays the music.
     */
    fun play() {
        // The request's result is not checked, so onPlay() runs whether focus was granted or not.
        AudioManagerCompat.requestAudioFocus(
            audioManager,
            mAudioFocusRequest
        )
        onPlay()
    }

    /**
     * Pauses the music.
     */
    fun pause() {
        onPause()
    }

    /**
     * Stops the music.
     */
    fun stop() {
        AudioManagerCompat.abandonAudioFocusRequest(
            audioManager,
            mAudioFocusRequest
        )
        onStop()
    }

    abstract fun isPlaying(): Boolean
}
