/*
 * Gson-mapped banner entry: an optional id plus an optional BannerMetaModel.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class BannerModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("metadata") val metadata: BannerMetaModel?
)
