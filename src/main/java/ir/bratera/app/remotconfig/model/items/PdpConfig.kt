package ir.bratera.app.remotconfig.model.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Switches for the sections of the product page, read from the "pdp_android_customer" flag. A
 * section whose switch is missing stays hidden; defaultConfig() turns every section on.
 */
@Parcelize
data class PdpConfig(
    @SerializedName("product") val product: Boolean? = null,
    @SerializedName("reviews") val reviews: Boolean? = null,
    @SerializedName("unreviewed") val unreviewed: Boolean? = null,
    @SerializedName("product_reminder") val productReminder: Boolean? = null,
    @SerializedName("product_quantity") val productQuantity: Boolean? = null,
    @SerializedName("other_related_products") val otherRelatedProducts: Boolean? = null,
    @SerializedName("vendor_other_products") val vendorOtherProducts: Boolean? = null,
    @SerializedName("city_related_products") val cityRelatedProducts: Boolean? = null,
    @SerializedName("wishlist") val wishlist: Boolean? = null,
    @SerializedName("is_booked") val isBooked: Boolean? = null,
    @SerializedName("price_chart") val priceChart: Boolean? = null,
    @SerializedName("conversation_btn") val conversationBtn: Boolean? = null,
    @SerializedName("vendor_discount") val vendorDiscount: Boolean? = null,
    @SerializedName("new_label") val newLabel: NewLabelConfig? = null,
) : Parcelable {
    companion object {
        fun defaultConfig(): PdpConfig {
            return PdpConfig(
                product = true,
                reviews = true,
                unreviewed = true,
                productReminder = true,
                productQuantity = true,
                otherRelatedProducts = true,
                vendorOtherProducts = true,
                cityRelatedProducts = true,
                wishlist = true,
                isBooked = true,
                priceChart = true,
                conversationBtn = true,
                vendorDiscount = true,
                newLabel = NewLabelConfig.defaultConfig()
            )
        }
    }
}
