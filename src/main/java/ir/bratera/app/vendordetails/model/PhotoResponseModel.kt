/*
 * Gson model of one photo: an id plus four size variants keyed xs, sm, md and lg.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The fields are var, so parsed instances can be changed in place; sizes that are never set stay
 * null.
 */
data class PhotoResponseModel(

        @SerializedName("id")
        var id: Long = 0,

        @SerializedName("xs")
        var extraSmall: String? = null,

        @SerializedName("sm")
        var small: String? = null,

        @SerializedName("md")
        var medium: String? = null,

        @SerializedName("lg")
        var large: String? = null
) : Serializable
