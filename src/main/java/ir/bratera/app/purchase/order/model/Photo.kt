/*
 * Holds one string per photo size variant, mapped from upper-case JSON keys, each defaulting to
 * empty.
 */
package ir.bratera.app.purchase.order.model

import com.google.gson.annotations.SerializedName

data class Photo(

    @SerializedName("EXTRA_SMALL")
    var EXTRA_SMALL: String? = "",

    @SerializedName("LARGE")
    var LARGE: String? = "",

    @SerializedName("MEDIUM")
    var MEDIUM: String? = "",

    @SerializedName("SMALL")
    var SMALL: String? = ""
)
