/*
 * Review-creation settings: an image count and a reasons flag; imageCount has no default, and
 * defaultConfig gives 3 with reasons off.
 */
package ir.bratera.app.remotconfig.model.items

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class CreateReviewConfig(
    @SerializedName("image_count")
    val imageCount: Int,
    @SerializedName("reasons")
    val reasons: Boolean = false
) {
    companion object {
        fun defaultConfig(): CreateReviewConfig {
            return CreateReviewConfig(3, false)
        }
    }
}
