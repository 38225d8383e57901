// Stand-in for the old GrowthBook SDK's models (com.sdk.growthbook.model), which no registry here serves.
// Features are kept as the server sends them (default value plus raw rules) and serialize back the same way.
package com.sdk.growthbook.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

@Serializable
data class GBFeature(
    val defaultValue: JsonElement? = null,
    val rules: List<JsonObject>? = null
)

/** An experiment that a feature rule runs. */
data class GBExperiment(
    val key: String,
    val variations: List<JsonElement> = emptyList(),
    val condition: JsonElement? = null
)

data class GBExperimentResult(
    val inExperiment: Boolean,
    val variationId: Int,
    val value: Any?
)

data class GBFeatureResult(
    val value: Any?,
    val on: Boolean,
    val off: Boolean,
    val source: String,
    val experiment: GBExperiment? = null,
    val experimentResult: GBExperimentResult? = null
)
