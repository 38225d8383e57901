package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

/**
 * Automation config model
 * This class represents remote configuration for automation.
 */
data class AutomationConfig(
    /**
     * Flag enabling or disabling onesignal add player
     */
    @SerializedName("onesignal_add_player")
    val onesignalAddPlayer: Boolean = true,

    /**
     * Flag enabling or disabling onesignal received notification
     */
    @SerializedName("onesignal_received_notification")
    val onesignalReceivedNotification: Boolean = true,
    /**
     * Flag enabling or disabling onesignal read notification
     */
    @SerializedName("onesignal_read_notification")
    val onesignalReadNotification: Boolean = true,
){
    /**
     * These defaults differ from the constructor's: both notification flags are false here but
     * true when built without arguments.
     */
    companion object {
        /**
         * Default configuration values for automation
         */
        fun defaultConfig(): AutomationConfig = AutomationConfig(
            onesignalAddPlayer = true,
            onesignalReceivedNotification = false,
            onesignalReadNotification = false,
        )
    }
}
