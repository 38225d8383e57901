/*
 * Gson model for one suggested product-list sort option, made of a description, a name and a
 * numeric value.
 */
package ir.bratera.app.vendordetails.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The strings default to empty rather than null, so keys missing from the JSON still leave usable
 * text, and value falls back to 0.
 */
data class ProductListVendorSuggestedSortType(@SerializedName("description")
                                              val description: String = "",
                                              @SerializedName("name")
                                              val name: String = "",
                                              @SerializedName("value")
                                              val value: Int = 0) : Serializable
