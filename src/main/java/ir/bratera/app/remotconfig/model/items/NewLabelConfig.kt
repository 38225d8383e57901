/*
 * Parcelable, Gson-mapped settings for a new label: an optional show flag, a list of category ids
 * and a day count.
 */
package ir.bratera.app.remotconfig.model.items

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@StabilityInferred(parameters = 0)
data class NewLabelConfig(
    @SerializedName("show") val show: Boolean? = false,
    @SerializedName("categories") val categories: List<Long> = emptyList(),
    @SerializedName("days") val days: Int = 30,
): Parcelable{
    companion object{
        /**
         * Unlike the constructor defaults (hidden, no categories, 30 days), this preset shows the
         * label for category 2 over 60 days.
         */
        fun defaultConfig(): NewLabelConfig{
            return NewLabelConfig(
                show = true,
                categories = listOf(2L),
                days = 60
            )
        }
    }
}
