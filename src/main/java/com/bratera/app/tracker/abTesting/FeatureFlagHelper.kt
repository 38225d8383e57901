/*
 * Reads GrowthBook feature values and turns them into typed objects with Gson. It converts each
 * value to a string with toString and parses that string as JSON. A feature that exists but holds
 * a null value gives null. A feature the SDK does not return falls back to its default value in
 * defaultGbFeatures.
 */
package com.bratera.app.tracker.abTesting

import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.google.gson.Gson
import javax.inject.Inject

class FeatureFlagHelper @Inject constructor(
    val growthBookSDK: GrowthBookSdk
) {

    inline fun <reified O> getFeatureFlag(featureName: String): O? {
        val feature = growthBookSDK.getFeature(featureName)
        return if (feature != null) {
            if (feature.value == null) {
                null
            } else {
                val json = feature.value.toString()
                Gson().fromJson(json, O::class.java)
            }
        } else {
            val defaultValue = growthBookSDK.defaultGbFeatures[featureName]?.defaultValue
            // With no default entry, defaultValue is null, and its toString is the text "null",
            // which Gson parses to a null result.
            val json = defaultValue.toString()
            Gson().fromJson(json, O::class.java)
        }
    }

    inline fun <reified O> getFeatureFlagArrayList(featureName: String): ArrayList<O>? {
        val feature = growthBookSDK.getFeature(featureName)
        return if (feature != null) {
            if (feature.value == null) {
                null
            } else {
                val json = feature.value.toString()
                // Gson is given only the raw ArrayList class, so each element keeps Gson's default
                // JSON mapping, such as LinkedTreeMap for objects and Double for numbers. The cast
                // to ArrayList<O> does not convert the elements.
                Gson().fromJson(json, ArrayList::class.java) as ArrayList<O>?
            }
        } else {
            val defaultValue = growthBookSDK.defaultGbFeatures[featureName]?.defaultValue
            val json = defaultValue.toString()
            Gson().fromJson(json, ArrayList::class.java) as ArrayList<O>?
        }
    }

    /*
    * Parses the given JSON string into O
    * */

    inline fun <reified O> getValueOfFeature(value: String): O {
        return Gson().fromJson(value, O::class.java)
    }

}
