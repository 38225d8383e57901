/*
 * Carries the splash duration in milliseconds, defaulting to 1200 when unset.
 */
package ir.bratera.app.main.presentation.splash

import com.google.gson.annotations.SerializedName

data class SplashConfigModel(
    @SerializedName(value = "splash_duration_ms")
    val duration: Long = 1200L
)
