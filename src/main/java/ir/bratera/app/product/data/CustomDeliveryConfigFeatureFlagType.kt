/*
 * Keeps the generic type so Gson can deserialize a string-keyed map of CustomDeliveryConfig.
 */
package ir.bratera.app.product.data

import com.google.gson.reflect.TypeToken

import ir.bratera.app.remotconfig.model.items.CustomDeliveryConfig

class CustomDeliveryConfigFeatureFlagType : TypeToken<Map<String, CustomDeliveryConfig>>()
