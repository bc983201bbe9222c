/*
 * Holds a user's token, email and names as parsed from JSON.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

/**
 * Property names repeat the JSON keys exactly.
 */
data class User(
    @SerializedName("token")
    val token: String? = "",
    @SerializedName("user_email")
    val user_email: String? = "",
    @SerializedName("user_nicename")
    val user_nicename: String?  = "",
    @SerializedName("user_display_name")
    val user_display_name: String? = "")
