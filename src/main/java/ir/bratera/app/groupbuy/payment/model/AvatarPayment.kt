/*
 * Avatar image data: an id, the original string, and a ResizedPayment object holding the resized
 * forms.
 */
package ir.bratera.app.groupbuy.payment.model

import com.google.gson.annotations.SerializedName

data class AvatarPayment(
    @SerializedName("id")
    val id: Int,
    @SerializedName("original")
    val original: String,
    @SerializedName("resized")
    val resized: ResizedPayment
)
