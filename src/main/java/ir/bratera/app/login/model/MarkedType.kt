/*
 * Holds one record parsed from JSON by Gson, with each property bound to the key named in its
 * SerializedName annotation.
 */
package ir.bratera.app.login.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and any key missing
 * from the JSON leaves its property null.
 */
data class MarkedType(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("parent_id")
    var parentId: Int? = null,

    @SerializedName("order")
    var order: String? = null,

    @SerializedName("created_by")
    var createdBy: Int? = null,

    @SerializedName("info")
    var info: String? = null,

    @SerializedName("description")
    var description: String? = null

)
