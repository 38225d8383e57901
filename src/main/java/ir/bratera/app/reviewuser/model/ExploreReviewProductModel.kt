/*
 * Carries the product summary nested inside ExploreReviewModel, with its prices as Int values and
 * its picture as a Photo.
 */
package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

data class ExploreReviewProductModel(
    @SerializedName("name")
    val productName: String? = "",
    @SerializedName("vendorId")
    val vendorId: String? = "",
    @SerializedName("id")
    val productId: String? = "",
    @SerializedName("price")
    val price: Int? = 0,
    @SerializedName("primaryPrice")
    val primaryPrice: Int? = 0,
    @SerializedName("photo")
    val photo: Photo? = Photo()
)
