/*
 * Holds a limit and a used count, defaulting to 3 and 0.
 */
package ir.bratera.app.cart.basket.fragment.cart.cartshipping.model

import com.google.gson.annotations.SerializedName

data class ImportContactData (
 @SerializedName("limit")
 var limit: Int = 3,
 @SerializedName("useCount")
 var used: Int = 0
)
