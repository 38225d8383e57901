/*
 * Gson maps a JSON reason's title and good-or-bad type into this holder.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductReasonsModel(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("type")
    var type: ProductReasonsType? = null
)
