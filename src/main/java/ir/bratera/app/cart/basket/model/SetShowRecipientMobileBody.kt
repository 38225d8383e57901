/*
 * Request body with one boolean flag, which Gson writes as show_recipient_mobile.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class SetShowRecipientMobileBody(
    @SerializedName("show_recipient_mobile")
    val showRecipientMobile: Boolean
)
