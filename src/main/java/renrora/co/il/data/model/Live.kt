/*
 * Describes a live stream whose mode is decided by the type string, and isSame compares only type
 * and link.
 */
package renrora.co.il.data.model

import com.google.gson.annotations.SerializedName

class Live(
    @SerializedName("type") val type: String? = "",
    @SerializedName("link") val link: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("start_time") val startTime: String? = "",
    @SerializedName("end_time") val endTime: String? = "",
    @SerializedName("singer") val singer: String? = "",
    @SerializedName("singer_phone") val singerPhone: String? = "",
    @SerializedName("singer_avatar") val singerAvatar: String? = ""

) {
    fun isAudioMode(): Boolean {
        // This is an exact, case-sensitive match, so a null type or any other value is not audio.
        return type == "audio"
    }

    fun isVideoMode(): Boolean {
        return type == "video"
    }

    /**
     * A null argument matches only when this object's type and link are both null too.
     */
    fun isSame(live: Live?): Boolean =
        live?.type == type && live?.link == link
}
