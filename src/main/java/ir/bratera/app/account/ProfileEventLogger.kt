package ir.bratera.app.account

import ir.bratera.app.tracker.TrackerEvent

/**
 * Account-menu events; the names are those of the ACCOUNT_* constants in TrackersRepository.
 */
sealed class ProfileEvent(val name: String, val properties: HashMap<String, Any>)

class AccountClick(userId: Long) : ProfileEvent("AccountSettingClicked", hashMapOf("user_id" to userId))

class AccountShowWheelClick : ProfileEvent("AccountWheelClicked", hashMapOf())

/**
 * Sends profile events through TrackerEvent.
 */
class ProfileEventLogger private constructor() {

    suspend fun baseProfileEvent(event: ProfileEvent) {
        TrackerEvent.instance.sendEvent(event.name, event.properties)
    }

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { ProfileEventLogger() }

        fun getInstance(): ProfileEventLogger = instance
    }
}
