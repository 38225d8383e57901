/*
 * Gson-mapped config models for tracking tools, with each JSON key set by SerializedName.
 */
package com.bratera.app.tracker

import com.google.gson.annotations.SerializedName

object RemoteConfigData {
    /**
     * Base class adding the is_enable flag to the ClarityRemoteConfig, AppmetricaConfig,
     * WebEngageConfig and HeapConfig models.
     */
    open class FeatureFlagConfig {
        @SerializedName("is_enable")
        val isEnable: Boolean = true
    }

    /**
     * Unlike the other configs, this has no is_enable flag; it carries only the old/new log
     * toggles and the bulk settings.
     */
    data class KhabarchinConfig(
        @SerializedName("old_logs")
        val oldLogs: Boolean = true,
        @SerializedName("new_logs")
        val newLogs: Boolean = true,
        @SerializedName("bulk_count")
        val bulkCount: Int = 5,
        @SerializedName("is_bulk")
        val isBulk: Boolean = false
    )

    data class ClarityRemoteConfig(
        @SerializedName("key")
        val key: String,
        @SerializedName("ram_limitation")
        val ramLimitation: Int
    ) : FeatureFlagConfig()

    data class AppmetricaConfig(
        @SerializedName("key")
        val key: String
    ) : FeatureFlagConfig()

    data class WebEngageConfig(
        @SerializedName("key")
        val key: String
    ) : FeatureFlagConfig()

    /**
     * Carries two independent switches: its own is_active and the inherited is_enable.
     */
    data class HeapConfig(
        @SerializedName("app_id")
        val appId: String = "YOUR_HEAP_APP_ID",
        @SerializedName("is_active")
        val isActive: Boolean = true
    ) : FeatureFlagConfig()
}
