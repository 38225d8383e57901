/*
 * Gson model of one city: a numeric value, a name and its nested province, each with a default for
 * keys the JSON omits.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CityResponseModel(

        @SerializedName("value")
        val value: Int = 0,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("province")
        val province: ProvinceResponseModel? = null
) : Serializable
