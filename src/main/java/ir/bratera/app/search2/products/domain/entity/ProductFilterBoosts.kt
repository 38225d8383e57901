/*
 * Holds boost tags and a city, which toMap sends as boosts.brateraTag and boosts.city.
 */
package ir.bratera.app.search2.products.domain.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductFilterBoosts (

    @SerializedName("brateraTag")
    var brateraTag : ArrayList<String> = ArrayList(),

    @SerializedName("city")
    var city : Int? = null
) : Serializable
