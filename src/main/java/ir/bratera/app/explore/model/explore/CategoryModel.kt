/*
 * Gson-mapped category entry: an optional id plus an optional CategoryMetaModel.
 */
package ir.bratera.app.explore.model.explore

import com.google.gson.annotations.SerializedName

data class CategoryModel(
    @SerializedName("id") val id: Int?,
    @SerializedName("metadata") val metadata: CategoryMetaModel?
)
