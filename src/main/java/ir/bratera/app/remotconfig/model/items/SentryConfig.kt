/*
 * Carries the error-reporting DSN and an enabled switch from remote config, both with defaults.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class SentryConfig(
    @SerializedName("dsn")
    val dsn: String = "https://SENTRY_PUBLIC_KEY@sentry.example/553",
    @SerializedName("enabled")
    val enabled: Boolean = true
)
