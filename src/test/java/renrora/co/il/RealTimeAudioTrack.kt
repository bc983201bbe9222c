package renrora.co.il

import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Robolectric's audio track counts samples as played the moment they are written, so media ran
 * many times faster than real time. This one plays them at the track's sample rate from play()
 * on, pauses aside, as a device does. robolectric.properties names it for every test.
 */
@Implements(AudioTrack::class)
class RealTimeAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var playedNanos = 0L
    private var since = 0L

    @Implementation
    override fun play() {
        super.play()
        since = System.nanoTime()
    }

    @Implementation
    override fun flush() {
        super.flush()
        playedNanos = 0
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        if (since != 0L && track.playState != AudioTrack.PLAYSTATE_PAUSED) {
            val now = System.nanoTime()
            playedNanos += now - since
            since = now
        }
        return minOf(super.getPlaybackHeadPosition().toLong(), playedNanos * track.sampleRate / 1_000_000_000).toInt()
    }
}
