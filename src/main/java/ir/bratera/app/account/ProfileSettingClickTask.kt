/*
 * Reports a profile-settings click to the tracker, passing the user id as a string.
 */
package ir.bratera.app.account

import ir.bratera.app.tracker.TrackerEvent

internal class ProfileSettingClickTask(private val userId: Int) {
    suspend fun run() {
        TrackerEvent.instance.profileSettingClick(userId.toString())
    }
}
