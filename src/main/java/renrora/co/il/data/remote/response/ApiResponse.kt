/*
 * Gson maps the server's JSON envelope into this class, with a generic data payload.
 */
package renrora.co.il.data.remote.response

import com.google.gson.annotations.SerializedName
import renrora.co.il.data.model.Pagination

class ApiResponse<T>(
    @SerializedName("status")val status: String?,
    @SerializedName("code")val code: String?,
    @SerializedName("message")val message: String,
    @SerializedName("error_message")val error_message: String,
    @SerializedName("pagination")val pagination: Pagination?,
    @SerializedName("data") val data: T?
){
    /**
     * Only the exact string "ok" counts as success; a null or any other status is a failure.
     */
    val isSuccess: Boolean get() = status == "ok"
}
