/*
 * Maps the JSON "banners" array to the image list of a banner item.
 */
package ir.bratera.app.explore.model.view

import com.google.gson.annotations.SerializedName

data class BannerTripleMeta(
    @SerializedName("banners") val bannerImage: ArrayList<BannerTripleImage>
)
