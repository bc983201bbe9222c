/*
 * Describes one song; isFavorited is a mutable Int read from is_favorite_song.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

/**
 * Because name lacks a default, the class has no no-argument constructor, so Gson skips these
 * defaults for absent keys.
 */
data class Song(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String?,
    @SerializedName("path")
    val path: String? = "",
    @SerializedName("singer")
    val singer: String? = "",
    @SerializedName("length")
    val length: String? = "",
    @SerializedName("thumbnail")
    val thumbnail: String? = "",
    @SerializedName("is_favorite_song")
    var isFavorited: Int? = 0
)
