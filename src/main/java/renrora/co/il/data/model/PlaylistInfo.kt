/*
 * Holds playlist metadata read from JSON, where term_id maps to id and images maps to listImage,
 * next to the single image field.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

/**
 * isFavorite is an Int flag and a var, so it can be changed locally.
 */
data class PlaylistInfo(
        @SerializedName("term_id") val id: Int? = 0,

        @SerializedName("image")
        val image: String? = "",

        @SerializedName("images")
        val listImage: List<String>?,

        @SerializedName("title")
        val title: String? = "",

        @SerializedName("description")
        val description: String? = "",

        @SerializedName("is_favorite")
        var isFavorite: Int? = 0
)
