package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped group with an optional title and a list of attribute models whose entries may be
 * null.
 */
data class ProductAttributeGroupsModel(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("attributes")
    var attributes: List<ProductAttributesModel?>
)
