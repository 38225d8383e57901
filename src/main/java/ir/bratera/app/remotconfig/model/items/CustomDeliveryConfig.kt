/*
 * Two required delivery strings from remote config, read from "in_basket" and
 * "shipping_note_in_catalog"; neither has a default or a defaultConfig.
 */
package ir.bratera.app.remotconfig.model.items

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class CustomDeliveryConfig(
    @SerializedName("in_basket")
    val inBasket: String,

    @SerializedName("shipping_note_in_catalog")
    val shippingNoteInCatalog: String
)
