package ir.bratera.app.splash.data

import com.google.gson.annotations.SerializedName

/**
 * The "user_force_login" flag as the feature-flag service returns it; an absent value stays null.
 */
data class ForceLoginRemoteData(
    @SerializedName("value")
    val value: Boolean? = null
)
