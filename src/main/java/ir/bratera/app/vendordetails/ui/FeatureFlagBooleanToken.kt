/*
 * Gson type token that captures the nullable Boolean type for deserialization.
 */
package ir.bratera.app.vendordetails.ui

import com.google.gson.reflect.TypeToken

class FeatureFlagBooleanToken : TypeToken<Boolean?>()
