package ir.bratera.app.announcements.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model for mark-read replies; success may be null.
 */
data class ReadAnnouncementResponse (
    @SerializedName("success")
    val success: Boolean?,
)
