/*
 * Gson fills id and meta from the JSON keys "id" and "metadata"; meta's Kotlin name differs from
 * its key.
 */
package ir.bratera.app.offerdialog.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Modal(
    @SerializedName("id")
    val id: Int,
    @SerializedName("metadata")
    val meta: MetaData,
)
