/*
 * Holds the status code and text of a server reply, and both can be null.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("status") val status: Int?,
    @SerializedName("message") val message: String?)
