/*
 * Gson model of a province, a numeric value and a name, nested inside CityResponseModel.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProvinceResponseModel(

        @SerializedName("value")
        var value: Int = 0,

        @SerializedName("name")
        var name: String? = null
) : Serializable
