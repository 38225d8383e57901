/*
 * Request body for reporting an entity, serialized by Gson under snake_case keys; callers must
 * supply only entityId.
 */
package ir.bratera.app.profile.data.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class ReportBody(
    @SerializedName("entity_id") val entityId: Int,
    @SerializedName("entity_type") val entityType: Int = 3200,
    @SerializedName("reason") val reason: Int = 34,
    @SerializedName("message") val message: String? = null
)
