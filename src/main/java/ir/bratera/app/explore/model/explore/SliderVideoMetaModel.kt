/*
 * Holds cover and video data under Gson names and exposes their mobile values through computed
 * properties.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class SliderVideoMetaModel(
    @SerializedName("cover") val cover: Cover?,
    @SerializedName("video")val video: Video?,
)
{
    /**
     * Null when cover is null; videoUrl behaves the same way for video.
     */
    val coverUrl: String?
        get(){
            return cover?.mobile
        }

    val videoUrl: String?
        get(){
            return video?.mobile
        }

}
