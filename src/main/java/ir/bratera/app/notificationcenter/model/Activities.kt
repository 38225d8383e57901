/*
 * Gson model of one grouped notification entry, where each @SerializedName key maps a JSON field
 * to a Kotlin property. The activities list holds the Activity items that view holders bind.
 * Fields typed Any accept whatever value Gson reads for those keys.
 */
package ir.bratera.app.notificationcenter.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class Activities(
    @SerializedName("activities")
    val activities: List<Activity>,
    @SerializedName("_activity_ids")
    val activityIds: List<Any>,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("group")
    val group: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("is_read")
    val isRead: Boolean,
    @SerializedName("is_seen")
    val isSeen: Boolean,
    @SerializedName("minimized_activities")
    val minimizedActivities: Int,
    @SerializedName("read_at")
    val readAt: Any,
    @SerializedName("seen_at")
    val seenAt: Any,
    @SerializedName("updated_at")
    val updatedAt: String
)
