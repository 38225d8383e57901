/*
 * Wraps an Error under the JSON key error and builds it from a raw error-body string.
 */
package ir.bratera.app.purchase.order.model

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LogisticErrorBody(
    @SerializedName("error")
    val error: Error
) : Parcelable {
    companion object {
        /**
         * A new Gson instance parses each call, and malformed JSON makes fromJson throw.
         */
        fun get(errorBody: String?): LogisticErrorBody {
            return Gson().fromJson(
                errorBody,
                LogisticErrorBody::class.java
            )
        }
    }
}
