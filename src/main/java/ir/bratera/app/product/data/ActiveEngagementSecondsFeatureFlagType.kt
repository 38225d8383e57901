/*
 * Gson TypeToken for reading a feature flag value as a String.
 */
package ir.bratera.app.product.data

import com.google.gson.reflect.TypeToken

class ActiveEngagementSecondsFeatureFlagType : TypeToken<String>()
