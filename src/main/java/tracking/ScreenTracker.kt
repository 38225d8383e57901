package tracking

import ir.bratera.app.tracker.TrackerEvent
import screenevents.ScreenViewEvent

/** Sends the older screens' screen views to the app's event tracker. */
object ScreenTracker {
    @JvmStatic
    fun track(event: ScreenViewEvent) {
        val values = hashMapOf<String, Any>("screen_name" to event.screenName)
        event.comesFrom?.let { values["comes_from"] = it }
        TrackerEvent.getInstance().orderSendEvent("screen_view", values)
    }
}
