/*
 * Turns feature values into typed objects through Gson. getFeatureFlag looks the feature up in the
 * GrowthBook SDK and parses the string form of its value, while getValueOfFeature parses a JSON
 * string it is given. When Gson reports a syntax error, both return null.
 */
package com.bratera.app.tracker.domain.abTesting

import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class FeatureFlagHelper @Inject constructor(
    val growthBookSDK: GrowthBookSdk,
    val gson: Gson
) {

    inline fun <reified O> getFeatureFlag(featureName: String): O? {
        var value: O? = null
        val feature = growthBookSDK.getFeature(featureName)
        feature?.let { source ->
            if (source.value != null) {
                try {
                    // Reified O lets the TypeToken keep generic arguments such as List<String>,
                    // which type erasure would otherwise drop.
                    val type = object : TypeToken<O>() {}.type
                    value = gson.fromJson(source.value.toString(), type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }

        }
        return value
    }

    inline fun <reified O> getValueOfFeature(value: String): O? {
        var returnValue: O? = null
        try {
            val type = object : TypeToken<O>() {}.type
            returnValue = gson.fromJson(value, type)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return returnValue
    }
}
