/*
 * Holds an error type and its MessagesItem list, read from JSON by Gson and Parcelable via
 * @Parcelize.
 */
package ir.bratera.app.purchase.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Error (
    @SerializedName("messages")
    val messages: List<MessagesItem>,
    @SerializedName("type")
    val type: String
):Parcelable
