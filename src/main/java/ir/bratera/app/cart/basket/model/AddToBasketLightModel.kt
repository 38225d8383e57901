/*
 * Gson-parsed, Parcelable result of a basket addition: item count, total items price, basket id
 * and the last item's id.
 */
package ir.bratera.app.cart.basket.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddToBasketLightModel(
    @SerializedName("item_count")
    val itemCount: Int,
    @SerializedName("total_items_price")
    val totalItemsPrice: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("last_item")
    val lastItem: LastItem = LastItem()

) : Parcelable {
    /**
     * Every field has a default, so LastItem() can be built with no arguments.
     */
    @Parcelize
    data class LastItem(
        @SerializedName("id")
        val id: Long? = null
    ) : Parcelable
}
