/*
 * Carries the wallet dashboard URL read from remote config JSON.
 */
package ir.bratera.app.remotconfig.model.items

import com.google.gson.annotations.SerializedName

data class WalletConfig(
    @SerializedName("dashboard_url")
    val dashboardUrl: String,
)
