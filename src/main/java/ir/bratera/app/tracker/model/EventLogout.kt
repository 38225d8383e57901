/*
 * Describes the "logout" structured event, whose only field, keepthis, defaults to true.
 */
package ir.bratera.app.tracker.model

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventLogout(
    @SerializedName("keepthis")
    val keepThis: Boolean = true
) : StructuredEvent(
    "logout",
)
