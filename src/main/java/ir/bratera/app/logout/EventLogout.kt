/*
 * Tracking event named "logout" with one boolean that Gson serialises under the key keepthis.
 */
package ir.bratera.app.logout

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

data class EventLogout(
    @SerializedName("keepthis")
    val keepThis: Boolean = true
) : StructuredEvent(
    name = "logout"
)
