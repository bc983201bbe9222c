/*
 * Describes one broadcast slot read from JSON, with the singer's contact details and the start and
 * end times kept as strings.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

/**
 * isOnSchedule is the only mutable field and has no SerializedName, so any JSON mapping uses its
 * Kotlin name.
 */
data class BroadcastSchedule(

    @SerializedName("id") val id: Int?,

    @SerializedName("singer") val singer: String? = "",

    @SerializedName("phone") val phone: String? = "",

    @SerializedName("mobile") val mobile: String? = "",

    @SerializedName("singer_phone") val singerPhone: String? = "",

    @SerializedName("singer_avatar") val singerAvatar: String? = "",

    @SerializedName("start_time") val startTime: String? = "",

    @SerializedName("end_time") val endTime: String? = "",

    @SerializedName("title") val title: String? = "",

    var isOnSchedule: Boolean = false
)
