/*
 * Splash timing mapped from the JSON key splash_duration_ms; Kotlin code that omits it gets 1200
 * ms.
 */
package ir.bratera.app.splash

import com.google.gson.annotations.SerializedName

data class SplashConfigModel(
    @SerializedName("splash_duration_ms")
    val duration: Long = 1200L
)
