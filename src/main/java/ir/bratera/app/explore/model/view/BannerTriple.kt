/*
 * Gson model of a banner item: a numeric id plus its banner metadata.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

data class BannerTriple(
    @SerializedName("id") val id: Int,
    @SerializedName("metadata") val metaData: BannerTripleMeta
)
