/*
 * Gson model for one product photo: an original and its resized set.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

/**
 * The resized field is filled from a nested JSON object.
 */
data class PhotoPayment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("original")
    val original: String,
    @SerializedName("resized")
    val resized: ResizedPayment
)
