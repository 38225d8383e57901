/*
 * Holds the mobile video URL string that VideoMetaModel.getVideo returns.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class Video(
    @SerializedName("mobile") val mobile: String?
)
