/*
 * Pairs playlist metadata with its songs, and songs is a var, so the list can be replaced.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Playlist(@SerializedName("playlist_info") val playlistInfo: PlaylistInfo,
                    @SerializedName("songs") var songs: ArrayList<Song>)
