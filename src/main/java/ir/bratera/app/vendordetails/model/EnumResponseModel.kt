/*
 * Gson model for an enum-like entry; every field has a default, so Kotlin adds a no-arg
 * constructor and absent fields keep their defaults.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName

data class EnumResponseModel(

    @SerializedName("id")
    var id: Long = 0L,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("parent_id")
    var parentId: Long = 0,

    @SerializedName("description")
    var description: String? = null

)
