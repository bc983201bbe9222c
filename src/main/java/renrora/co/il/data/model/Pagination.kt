/*
 * Holds the paging counters of a list response, and each property name mirrors its JSON key,
 * including next_page and prev_page.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

data class Pagination(
        @SerializedName("current_page") val current_page: Int?,
        @SerializedName("next_page") val next_page: Int?,
        @SerializedName("prev_page") val prev_page: Int?,
        @SerializedName("total_page") val total_page: Int?,
        @SerializedName("total_count") val total_count: Int?
)
