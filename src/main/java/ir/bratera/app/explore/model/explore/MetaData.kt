/*
 * Carries optional display and scheduling settings for an explore item, read from JSON by Gson
 * through the serialized names. Colours are hex strings such as "#FFFFFF".
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

/**
 * Kotlin defaults apply only when this is built in code. Gson cannot call this constructor without
 * arguments, so absent keys may leave fields such as appPages null despite their types.
 */
data class MetaData(
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("isOrientationPortrait")
    val isOrientationPortrait: Boolean = false,
    @SerializedName("app_pages")
    val appPages: List<String> = arrayListOf(),
    @SerializedName("random")
    val random: Int = 0,
    @SerializedName("title_image")
    val coverImage: String? = null,
    @SerializedName("title_image_svg")
    val coverImageSvg: String? = null,
    @SerializedName("title_color")
    val titleColor: String? = "#FFFFFF",
    @SerializedName("button")
    val button: Button? = null,
    @SerializedName("message_color")
    val messageColor: String? = "#FFFFFF",
    @SerializedName("timer")
    val timer: Timer? = null,
    @SerializedName("api_url")
    val apiUrl: String? = null,
    @SerializedName("active")
    val active: Boolean = false
)
