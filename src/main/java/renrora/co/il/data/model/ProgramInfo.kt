/*
 * Holds a program's header fields, reading term_id into id.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

/**
 * Defaults cover keys absent from the JSON.
 */
data class ProgramInfo(
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("term_id")
    val id: Int? = 0,
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("description")
    val description: String? =""
)
