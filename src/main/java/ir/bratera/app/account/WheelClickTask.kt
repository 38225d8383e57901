/*
 * Reports a wheel click to the tracker singleton when run.
 */
package ir.bratera.app.account

import ir.bratera.app.tracker.TrackerEvent

internal class WheelClickTask {
    suspend fun run() {
        TrackerEvent.instance.wheelClick()
    }
}
