/*
 * Carries a quantity for one item and an optional variation, read from JSON under Gson's
 * snake_case keys and Parcelable for passing between Android components.
 */
package ir.bratera.app.product.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductStatusModel(
    @SerializedName("quantity")
    var quantity: Int,
    @SerializedName("item_id")
    val itemId: Long,
    @SerializedName("variation_id")
    val variationId: Long?=null
) : Parcelable
