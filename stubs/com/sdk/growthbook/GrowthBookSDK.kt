// Stand-in for the old GrowthBook SDK (com.sdk.growthbook), which no registry here serves.
// It answers from the features it is given: a rule's forced value applies when its condition (plain attribute
// equalities) matches the attributes, else the default value. There is no feature server and no experiment
// bucketing, so no experiment is ever assigned and the tracking callback is never called.
package com.sdk.growthbook

import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeature
import com.sdk.growthbook.model.GBFeatureResult
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

class GrowthBookSDK internal constructor(
    private val features: Map<String, GBFeature>,
    attributes: Map<String, Any>,
    @Suppress("unused") private val trackingCallback: (GBExperiment, GBExperimentResult) -> Unit
) {
    @Volatile
    private var attributes: Map<String, Any> = HashMap(attributes)

    fun setAttributes(attributes: Map<String, Any>) {
        this.attributes = HashMap(attributes)
    }

    fun feature(id: String): GBFeatureResult {
        val feature = features[id] ?: return result(null, "unknownFeature")
        feature.rules.orEmpty().forEach { rule ->
            if (rule.containsKey("force") && matches(rule["condition"])) {
                return result(plain(rule["force"]), "force")
            }
        }
        return result(plain(feature.defaultValue), "defaultValue")
    }

    private fun result(value: Any?, source: String): GBFeatureResult {
        val on = when (value) {
            null -> false
            is Boolean -> value
            is Number -> value.toDouble() != 0.0
            is String -> value.isNotEmpty()
            else -> true
        }
        return GBFeatureResult(value = value, on = on, off = !on, source = source)
    }

    /** A missing condition matches; otherwise every key must name an attribute with an equal value. */
    private fun matches(condition: JsonElement?): Boolean {
        if (condition == null || condition is JsonNull) return true
        if (condition !is JsonObject) return false
        return condition.all { (name, expected) ->
            expected is JsonPrimitive && attributes[name]?.toString() == plain(expected)?.toString()
        }
    }

    /** Primitives become String, Boolean or Number; objects and arrays stay JSON, whose toString is JSON text. */
    private fun plain(element: JsonElement?): Any? = when (element) {
        null, is JsonNull -> null
        is JsonPrimitive -> if (element.isString) element.content
        else element.booleanOrNull ?: element.longOrNull ?: element.doubleOrNull ?: element.content
        else -> element
    }
}

/** Builds an SDK from features the caller already holds. */
class GBSDKBuilderJAVA(
    @Suppress("unused") private val apiHost: String,
    @Suppress("unused") private val clientKey: String,
    private val attributes: Map<String, Any>,
    private val features: Map<String, GBFeature>,
    private val trackingCallback: (GBExperiment, GBExperimentResult) -> Unit,
    @Suppress("unused") private val encryptionKey: String?
) {
    fun initialize(): GrowthBookSDK = GrowthBookSDK(features, attributes, trackingCallback)
}

/** Builds an SDK that would load its features from the host; with no server here it starts with none. */
class GBSDKBuilderApp(
    @Suppress("unused") private val clientKey: String,
    @Suppress("unused") private val apiHost: String,
    private val attributes: Map<String, Any>,
    private val trackingCallback: (GBExperiment, GBExperimentResult) -> Unit
) {
    private var refreshHandler: ((Boolean) -> Unit)? = null

    fun setRefreshHandler(handler: (Boolean) -> Unit): GBSDKBuilderApp {
        refreshHandler = handler
        return this
    }

    /** The features could not be loaded, so the refresh handler hears false. */
    fun initialize(): GrowthBookSDK {
        val sdk = GrowthBookSDK(emptyMap(), attributes, trackingCallback)
        refreshHandler?.invoke(false)
        return sdk
    }
}
