/*
 * Gson model for account-screen options and an optional promotion item; any missing key leaves its
 * field null.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class MyAccountConfig(
    @SerializedName("lists")
    var showList: Boolean? = null,
    @SerializedName("show_wheel")
    var showWheel: Boolean? = null,
    @SerializedName("promotion_item")
    var promotionItem: PromotionAccountConfig? = null

)
