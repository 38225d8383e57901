/*
 * Holds an Int for each rating value from one to five, read by Gson from JSON keys "1" to "5"; a
 * key that is never set stays null.
 */
package ir.bratera.app.reviewuser.model

import com.google.gson.annotations.SerializedName

data class RateNumberGroupModel(
    @SerializedName("1")
    var one: Int? = null,
    @SerializedName("2")
    var two: Int? = null,
    @SerializedName("3")
    var three: Int? = null,
    @SerializedName("4")
    var four: Int? = null,
    @SerializedName("5")
    var five: Int? = null,
)
