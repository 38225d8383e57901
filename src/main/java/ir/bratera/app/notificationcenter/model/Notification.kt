/*
 * Gson model pairing one response's "activities" list with its "meta" object.
 */
package ir.bratera.app.notificationcenter.model

import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("activities")
    val activities: List<Activities>,
    @SerializedName("meta")
    val meta: Meta
)
