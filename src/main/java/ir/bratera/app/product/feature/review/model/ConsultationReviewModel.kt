/*
 * Maps the prices, name, picture and identifiers of a consultation review to and from JSON with
 * Gson. Every field is a mutable, nullable String, so ids and prices are carried as text.
 */
package ir.bratera.app.product.feature.review.model

import com.google.gson.annotations.SerializedName

/**
 * The HashID and vendorID keys differ in casing from the other keys, and Gson matches each key
 * exactly.
 */
data class ConsultationReviewModel(
    @SerializedName("productPrimaryPrice")
    var productPrimaryPrice: String?,
    @SerializedName("productPrice")
    var productPrice: String?,
    @SerializedName("productName")
    var productName: String?,
    @SerializedName("productPicture")
    var productPicture: String?,
    @SerializedName("productId")
    var productId: String?,
    @SerializedName("HashID")
    var HashID: String?,
    @SerializedName("userId")
    var userId: String?,
    @SerializedName("vendorID")
    var vendorID: String?
)
