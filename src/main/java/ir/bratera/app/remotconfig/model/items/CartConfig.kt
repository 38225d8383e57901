/*
 * Holds the cart part of remote config, read by Gson from the "trust" key; defaultConfig fills it
 * with TrustConfigCart's own default.
 */
package ir.bratera.app.remotconfig.model.items

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class CartConfig(
    @SerializedName("trust")
    val trust: TrustConfigCart? = null
) {
    companion object {
        fun defaultConfig(): CartConfig {
            return CartConfig(
                TrustConfigCart.defaultConfig()
            )
        }
    }
}
