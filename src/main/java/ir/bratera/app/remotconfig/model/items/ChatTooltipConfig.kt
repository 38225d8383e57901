/*
 * Parcelable chat tooltip settings: a show flag and a wait time, read by Gson from "show" and
 * "wait_time".
 */
package ir.bratera.app.remotconfig.model.items

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 1)
@Parcelize
data class ChatTooltipConfig(
    @SerializedName("show")
    val show: Boolean? = false,

    @SerializedName("wait_time")
    val wait_time: Int? = 30
): Parcelable{
    companion object {
        fun defaultConfig(): ChatTooltipConfig {
            // Gives true and 10, not the constructor defaults false and 30.
            return ChatTooltipConfig(true, 10)
        }
    }
}
