/*
 * Key strings for a song and for a playlist's id and type.
 */
package renrora.co.il.utils

class Extra {
    companion object {
        const val SONG = "song"
        const val PLAYLIST_ID = "playlist_id"
        const val PLAYLIST_TYPE = "playlist_type"
    }
}
