package com.bratera.app.tracker.domain.abTesting

import android.os.Build
import com.bratera.app.common.DefaultDispatcher
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.bratera.app.tracker.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

/**
 * Reads GrowthBook features, hands each value to the caller's callback and logs a
 * "viewed_experiment" event for features that run an experiment. The events are sent on its own
 * scope, which [cancelCoroutine] cancels (e.g. when the caller's view model is cleared).
 */
class ABTestingHelper @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    private val eventHelper: EventHelper,
    private val analyticTools: AnalyticTools,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher,
    private val growthBookSDK: GrowthBookSdk,
) {
    private val job = SupervisorJob()
    private val coroutineScope = CoroutineScope(job + defaultDispatcher)

    /** Guests and a missing current user both report id 0. */
    private fun getUserID(): Long =
        if (currentUserManager.doesUserExist()) currentUserManager.getCurrentUser()?.currentUserId ?: 0 else 0

    private fun getUserType(orderCount: Int): String =
        if (!currentUserManager.doesUserExist()) "" else TrackerUtils.getUserType(orderCount)

    private fun sendEventExperiment(
        experiment: GBExperiment,
        result: GBExperimentResult,
        orderCount: Int,
        optionalParams: HashMap<String, Any?>? = null,
    ) {
        coroutineScope.launch {
            val params = HashMap<String, Any?>().apply {
                put("user_id", getUserID())
                put("experiment_id", experiment.key)
                put("variation_id", result.variationId.toString())
                put("type_of_user", getUserType(orderCount))
                put("order_count", orderCount)
                put("android_api_level", Build.VERSION.SDK_INT)
                put("device_id", analyticTools.deviceId)
                // Applied last, so a caller key such as "user_id" replaces the built-in value.
                optionalParams?.let { putAll(it) }
            }
            eventHelper.send(Event("viewed_experiment", TrackerUtils.toJsonObject(params)))
        }
    }

    /** Hands the feature's value to the callback (null for an unknown feature). */
    fun runExperiment(feature: ExperimentFeatureModel<String>) {
        val featureInfo = growthBookSDK.getFeature(feature.featureName)
        feature.resultCallBack(featureInfo?.value as? String ?: featureInfo?.value?.toString() ?: "")
        if (featureInfo != null) sendIfExperiment(featureInfo, feature)
    }

    /** Hands the feature's value as a number to the callback (null when absent or not a number). */
    @JvmName("runExperimentWithIntResult")
    fun runExperiment(feature: ExperimentFeatureModel<Int?>) {
        val featureInfo = growthBookSDK.getFeature(feature.featureName)
        val value = featureInfo?.value
        feature.resultCallBack((value as? Number)?.toInt() ?: value?.toString()?.toIntOrNull())
        if (featureInfo != null) sendIfExperiment(featureInfo, feature)
    }

    /** Hands the feature's value as a JSON object to the callback (null when absent or not an object). */
    @JvmName("runExperimentWithJsonResult")
    fun runExperiment(feature: ExperimentFeatureModel<JsonObject?>) {
        val featureInfo = growthBookSDK.getFeature(feature.featureName)
        val value = featureInfo?.value
        feature.resultCallBack(value as? JsonObject ?: value?.toString()?.let {
            runCatching { Json.parseToJsonElement(it) as? JsonObject }.getOrNull()
        })
        if (featureInfo != null) sendIfExperiment(featureInfo, feature)
    }

    /** Hands the feature's on state to the callback (false for an unknown feature). */
    fun fetchFeatureIsOn(feature: ExperimentFeatureModel<Boolean>) {
        val featureInfo = growthBookSDK.getFeature(feature.featureName)
        feature.resultCallBack(featureInfo?.on ?: false)
        if (featureInfo != null) sendIfExperiment(featureInfo, feature)
    }

    /** Logs "viewed_experiment" for [featureName] when it runs an experiment. */
    fun sendViewedExperiment(featureName: String, orderCount: Int) {
        val featureInfo = growthBookSDK.getFeature(featureName) ?: return
        val experiment = featureInfo.experiment ?: return
        val result = featureInfo.experimentResult ?: return
        sendEventExperiment(experiment, result, orderCount)
    }

    /** Logs "viewed_experiment" for [featureName] with the caller's extra parameters. */
    fun sendViewedExperiment(featureName: String, optionalParams: HashMap<String, Any>, orderCount: Int) {
        val featureInfo = growthBookSDK.getFeature(featureName) ?: return
        val experiment = featureInfo.experiment ?: return
        val result = featureInfo.experimentResult ?: return
        sendEventExperiment(experiment, result, orderCount, HashMap<String, Any?>(optionalParams))
    }

    fun cancelCoroutine() {
        job.cancelChildren()
    }

    private fun sendIfExperiment(
        featureInfo: com.sdk.growthbook.model.GBFeatureResult,
        feature: ExperimentFeatureModel<*>,
    ) {
        val experiment = featureInfo.experiment ?: return
        val result = featureInfo.experimentResult ?: return
        if (feature.sendViewedExperimentEvent) {
            sendEventExperiment(experiment, result, feature.orderCount, feature.optionalParams)
        }
    }
}
