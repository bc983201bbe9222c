/*
 * Describes one program in a listing, with program_name and broadcaster_name mapped to camel-case
 * properties.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the others, link is declared non-nullable.
 */
data class ProgramOverview(
    @SerializedName("id")
    val id: Int?=0,
    @SerializedName("link")
    val link: String = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("program_name")
    val programName: String? = "",
    @SerializedName("broadcaster_name")
    val broadcasterName: String? = ""
)
