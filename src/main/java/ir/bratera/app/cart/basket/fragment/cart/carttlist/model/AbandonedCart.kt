/*
 * Holds two nullable flags, read by Gson from the camelCase keys abandonedCart and orderProcess.
 */
package ir.bratera.app.cart.basket.fragment.cart.carttlist.model

import com.google.gson.annotations.SerializedName

data class AbandonedCart(
    @SerializedName("abandonedCart")
    val abandonedCart: Boolean?,
    @SerializedName("orderProcess")
    val orderProcess: Boolean?
)
