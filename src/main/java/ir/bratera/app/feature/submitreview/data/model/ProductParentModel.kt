/*
 * Maps a titled JSON record with its own id and a parent_id, and any key absent from the JSON
 * stays null.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductParentModel(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("parent_id") var parentId: Int? = null,
    @SerializedName("description") var description: String? = null
)
