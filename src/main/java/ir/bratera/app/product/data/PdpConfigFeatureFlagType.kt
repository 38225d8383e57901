package ir.bratera.app.product.data

import com.google.gson.reflect.TypeToken

import ir.bratera.app.remotconfig.model.items.PdpConfig

/**
 * Subclassing keeps PdpConfig as the Gson target type at runtime.
 */
class PdpConfigFeatureFlagType : TypeToken<PdpConfig>()
