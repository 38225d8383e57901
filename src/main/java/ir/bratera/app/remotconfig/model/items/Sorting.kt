/*
 * Gson-mapped sorting option that pairs a nullable numeric key and display name with its Sort
 * rule.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class Sorting(
    @SerializedName("key")
    var key: Int? = null,

    @SerializedName("name")
    var name: String?=null,

    @SerializedName("sort")
    var sort: Sort?= null
)
