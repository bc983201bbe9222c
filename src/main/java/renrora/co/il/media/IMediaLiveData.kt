/*
 * Declares the observable playback state, such as media kind, payload, current song and index,
 * play and loading flags, repeat mode, volume and timing, that a media implementation publishes
 * for the UI to observe.
 */
package renrora.co.il.media

import androidx.lifecycle.MutableLiveData
import renrora.co.il.data.model.Song

interface IMediaLiveData {
    var mediaTypeLiveData: MutableLiveData<MediaType?>
    /**
     * Typed as Any? so one field can carry the payload of any MediaType.
     */
    var mediaDataLiveData: MutableLiveData<Any?>

    var currentSongLiveData : MutableLiveData<Song?>
    var currentIndexLiveData : MutableLiveData<Int>

    var isPlayingLiveData: MutableLiveData<Boolean>
    var isPlayWhenReadyLiveData: MutableLiveData<Boolean>
    var isLoadingLiveData: MutableLiveData<Boolean>

    var repeatModeLiveData: MutableLiveData<Int>

    var currentVolumeLiveData : MutableLiveData<Float>

    //time
    var currentPosLiveData: MutableLiveData<Long> //mills seconds
    var durationLiveData : MutableLiveData<Long>
    val timeLiveData: MutableLiveData<Pair<Long, Long>>
}
