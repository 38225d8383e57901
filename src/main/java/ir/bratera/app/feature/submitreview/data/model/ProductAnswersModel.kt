/*
 * Gson-mapped record with an id, a description, created and updated times kept as raw strings, a
 * user and a parent_id; each field is nullable and defaults to null.
 */
package ir.bratera.app.feature.submitreview.data.model

import com.google.gson.annotations.SerializedName

data class ProductAnswersModel(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("created_at")
    var createdAt: String? = null,


    @SerializedName("user")
    var user: ProductReviewUserModel? = null,

    @SerializedName("parent_id")
    var parent_id: String? = null,

    @SerializedName("updated_at")
    var updated_at: String? = null
)
