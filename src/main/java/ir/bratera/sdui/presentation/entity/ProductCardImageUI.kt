/*
 * Image data for a product card, each field bound by Gson to its annotated JSON key: the product
 * image, optional ad, video, more and badge images, an availability flag and two padding sizes.
 */
package ir.bratera.sdui.presentation.entity

import com.google.gson.annotations.SerializedName

data class ProductCardImageUI(
    @SerializedName("productImage")
    var productImage: String,
    @SerializedName("adsImage")
    var adsImage: String? = "",
    @SerializedName("videoImage")
    var videoImage: String? = "",
    @SerializedName("moreIcon")
    var moreIcon: String?,
    @SerializedName("badgeIcon")
    var badgeIcon: String?,
    @SerializedName("isAvailable")
    var isAvailable: Boolean? = false,
    @SerializedName("padding")
    var padding: Int? = 8,
    @SerializedName("padding_box")
    var paddingBox: Int? = 24
)
