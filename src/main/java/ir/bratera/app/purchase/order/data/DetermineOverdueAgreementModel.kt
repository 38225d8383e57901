/*
 * Pairs an item id with an optional accept flag under Gson's snake_case JSON keys.
 */
package ir.bratera.app.purchase.order.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * isAccept defaults to null, which Gson leaves out of the JSON unless null serialization is
 * enabled.
 */
@Parcelize
data class DetermineOverdueAgreementModel(
    @SerializedName("item_id")
    val itemId: Int,
    @SerializedName("is_accept")
    val isAccept: Boolean? = null
) : Parcelable
