/*
 * Holds a city parsed by Gson; `parent` nests the same type, so enclosing regions chain until a
 * null parent.
 */
package ir.bratera.app.cart.basket.model

import com.google.gson.annotations.SerializedName

data class AddressCitySummaryModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("parent")
    val parent: AddressCitySummaryModel?
)
