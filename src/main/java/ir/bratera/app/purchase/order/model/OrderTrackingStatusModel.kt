/*
 * Parcelable wrapper around the JSON "data" object, which stays null when absent.
 */
package ir.bratera.app.purchase.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderTrackingStatusModel(

    @SerializedName("data")
    val data: Data?
) : Parcelable
