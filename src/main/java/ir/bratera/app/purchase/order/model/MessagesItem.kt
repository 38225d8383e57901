/*
 * Holds one message's text, read by Gson from the JSON key "text" and parcelable.
 */
package ir.bratera.app.purchase.order.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessagesItem(

    @SerializedName("text")
    val text: String
) : Parcelable
