/*
 * Groups a list of attribute models under an optional title, as read from JSON.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class ProductAttributeGroupsModel(
    @SerializedName("title") var title: String? = null,
    @SerializedName("attributes") var attributes: List<ProductAttributesModel>,
    )
