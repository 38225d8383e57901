/*
 * Gson model for a gender option; unlike EnumResponseModel, title and description are non-null
 * strings that default to empty.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName

data class GenderResponseModel(

    @SerializedName("id")
    var id: Long = 0L,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("parent_id")
    var parentId: Long = 0,
    @SerializedName("description")
    var description: String = ""

)
