/*
 * Gson maps id, title, parent_id and description into nullable vars, each defaulting to null when
 * its key is absent.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductStatus(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("parent_id") var parentId: Int? = null,
    @SerializedName("description") var description: String? = null,
)
