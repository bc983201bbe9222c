/*
 * Maps a JSON playlist entry to properties, with term_id read into playlistId.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so missing JSON keys keep 0 or empty strings.
 */
data class PlaylistOverview(
    @SerializedName("term_id")
    val playlistId: Int? = 0,
    @SerializedName("order_number")
    val orderNumber: Int? = 0,
    @SerializedName("background_color")
    val backgroundColor: String? ="",
    @SerializedName("image")
    val image: String? ="",
    @SerializedName("link")
    val link: String? ="",
    @SerializedName("title")
    val title: String? ="",
    @SerializedName("description")
    val description: String? =""
)
