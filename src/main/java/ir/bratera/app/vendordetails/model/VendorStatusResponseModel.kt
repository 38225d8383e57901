/*
 * Holds a vendor status as a numeric value with its name, decoded by Gson from JSON.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VendorStatusResponseModel(
        @field:SerializedName("value")
        val value: Long = 0,
        @field:SerializedName("name")
        val name: String? = null
) : Serializable
