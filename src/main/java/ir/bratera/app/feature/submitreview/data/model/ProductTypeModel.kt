/*
 * Carries the same four nullable JSON fields as ProductStatus, so a key missing from the response
 * leaves its field null.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductTypeModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("parent_id") var parentId: Int? = null,
    @SerializedName("description") var description: String? = null,
)
