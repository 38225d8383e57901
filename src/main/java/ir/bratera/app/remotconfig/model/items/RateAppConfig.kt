package ir.bratera.app.remotconfig.model.items

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Configuration model for the in-app review (Rate App) feature.
 */
@StabilityInferred(parameters = 0)
data class RateAppConfig(
    /**
     * Display status of the rate app prompt; 1 by default.
     */
    @SerializedName("display_status")
    var displayStatus: Int = 1,

    /**
     * Expiry period in days; 30 by default.
     */
    @SerializedName("expire_days")
    var expireDays: Int = 30
){
    /**
     * Repeats the constructor defaults (1 and 30), so this equals RateAppConfig(); change both
     * places together or parsed and fallback configs will diverge.
     */
    companion object{
        fun defaultConfig(): RateAppConfig{
            return RateAppConfig(
                displayStatus = 1,
                expireDays = 30
            )
        }
    }
}
