/*
 * Holds one answer record read by Gson, with JSON keys set by SerializedName; string fields
 * default to empty strings, user to null and isPublic to false.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class Answer (

    @SerializedName("created_at")
    var created_at : String? = "",

    @SerializedName("description")
    var description : String? = "",

    @SerializedName("id")
    var id : String? = "",

    @SerializedName("parent_id")
    var parent_id : String? = "",

    @SerializedName("updated_at")
    var updated_at : String? = "",

    @SerializedName("user")
    var user : User? = null,

    @SerializedName("is_public")
    var isPublic : Boolean = false
)
