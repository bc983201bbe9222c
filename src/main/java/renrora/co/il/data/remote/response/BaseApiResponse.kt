/*
 * Envelope fields without a payload; here code is parsed as an Int.
 */
package renrora.co.il.data.remote.response

import com.google.gson.annotations.SerializedName

open class BaseApiResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String,
    @SerializedName("error_message") val error_message: String
)
