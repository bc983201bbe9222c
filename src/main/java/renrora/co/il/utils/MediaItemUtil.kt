/*
 * Converts the app's song and live models into ExoPlayer media items. Songs carry their name,
 * singer and thumbnail as metadata, and the list variant converts each song in order. Live items
 * get fixed metadata and use their type as the media id.
 */
package renrora.co.il.utils

import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import renrora.co.il.data.model.Live
import renrora.co.il.data.model.Song

class MediaItemUtil {
    companion object {

        const val IS_FAVORITE = "is_favorite"

        /**
         * The song id becomes the media id. The path is the playback URI.
         */
        fun songToMediaItem(song: Song): MediaItem {
            val metadata = MediaMetadata.Builder()
                .setTitle(song.name)
                .setDisplayTitle(song.name)
                .setSubtitle(song.singer)
                .setArtist(song.singer)
                .setArtworkUri(Uri.parse(song.thumbnail))
                .build()
            return MediaItem.Builder()
                .setMediaId(song.id.toString())
                .setUri(Uri.parse(song.path))
                .setMediaMetadata(metadata)
                .build()
        }

        /**
         * Keeps the input order; an empty list gives an empty list.
         */
        fun listSongToListMediaItem(listSong: List<Song>): List<MediaItem> {
            val listMediaItem = mutableListOf<MediaItem>()
            listSong.forEach { song ->
                listMediaItem.add(songToMediaItem(song))
            }
            return listMediaItem
        }

        fun liveDataToMediaItem(liveData: Live): MediaItem {
            // Every live item gets the same "Live Broadcast" title, display title and subtitle,
            // with no artist or artwork.
            val metadata = MediaMetadata.Builder()
                .setTitle("Live Broadcast")
                .setDisplayTitle("Live Broadcast")
                .setSubtitle("Live Broadcast")
                .build()
            return MediaItem.Builder()
                .setMediaId(liveData.type!!)
                .setUri(Uri.parse(liveData.link))
                .setMediaMetadata(metadata)
                .build()
        }
    }
}
