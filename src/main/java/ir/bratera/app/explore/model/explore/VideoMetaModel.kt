package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped metadata; every field may be null, so callers must not assume autoplay or
 * isModalPlay default to false.
 */
data class VideoMetaModel(
    @SerializedName("title") val title: String?,
    @SerializedName("video") val video: Video?,
    @SerializedName("cover") val cover: Cover?,
    @SerializedName("autoplay") val autoplay: Boolean?,
    @SerializedName("is_modal_play") val isModalPlay: Boolean?,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("link_title") val linkTitle: String?,
    @SerializedName("link") val link: String?
) {
    // Mobile URL of the cover image, if any.
    fun getCover(): String? {
        // Yields null both when "cover" is absent and when it lacks "mobile".
        return cover?.mobile
    }

    // Mobile URL of the video, if any.
    fun getVideo(): String? {
        return video?.mobile
    }
}
