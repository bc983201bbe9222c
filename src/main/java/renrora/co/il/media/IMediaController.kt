/*
 * Declares the playback commands the rest of the app uses to start live streams, single songs,
 * programs and playlists, to keep their data current, and to drive the underlying ExoPlayer.
 * getPlayer may return null, so callers must handle having no player instance.
 */
package renrora.co.il.media

import com.google.android.exoplayer2.ExoPlayer
import renrora.co.il.data.model.Live
import renrora.co.il.data.model.Playlist
import renrora.co.il.data.model.Program
import renrora.co.il.data.model.Song

interface IMediaController {
    fun getPlayer(): ExoPlayer?

    /* ***************************************************************
      * play media
      * ***************************************************************/
    fun playLive(live: Live)
    fun playASong(song: Song)
    /**
     * startIndex defaults to 0, which selects the first item of the program or playlist unless the
     * caller picks another.
     */
    fun playAProgram(program: Program, startIndex: Int = 0)
    fun playAPlaylist(playlist: Playlist, startIndex: Int = 0)
    //update playlist
    fun updatePlaylistData(playlist: Playlist)
    fun updateSongDataIfNeed(song: Song)

    /* ***************************************************************
      * exoPlayer command
      * ***************************************************************/
    fun playOrPause()
    fun seekTo(position: Long)
    fun skipToIndex(index: Int)
    fun skipToNext()
    fun skipToPrevious()
    fun setVolume(value: Float)
    fun setRepeatMode(repeatMode: Int)
    fun release()
    fun updateMyPlaylistData()
}
