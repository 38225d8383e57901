/*
 * Gson model of a photo's resized variants, one string per size key.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

/**
 * The property names match the JSON keys lg, md, sm and xs.
 */
data class ResizedPayment(
    @SerializedName("lg")
    val lg: String,
    @SerializedName("md")
    val md: String,
    @SerializedName("sm")
    val sm: String,
    @SerializedName("xs")
    val xs: String
)
