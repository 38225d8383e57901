/*
 * Looks up a GrowthBook feature by name and passes its value, or its on flag, to the caller's
 * callback right away. When the caller opts in and the lookup carries both an experiment and its
 * result, it also sends a "viewed_experiment" tracking event. The event is built and sent in a
 * coroutine launched on the injected scope, so it goes out after the callback has run. User id and
 * user type are read from the current user state at the time that coroutine runs, not when the
 * fetch was called.
 */
package com.bratera.app.tracker.abTesting

import android.os.Build
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.tracker.tools.AnalyticTools
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ABTestingHelper @Inject constructor(
    private val currentUserManager: CurrentUserManager,
    private val eventHelper: EventHelper,
    private val analyticTools: AnalyticTools,
    private val coroutineScope: CoroutineScope,
    private val growthBookSDK: GrowthBookSdk,
) {

    /**
     * Falls back to 0 both when no user exists and when the user or its id is null, so the event
     * always carries an integer id.
     */
    private fun getUserID(): Int {
        return if (currentUserManager.doesUserExist())
            currentUserManager.currentUser?.currentUserId?.toInt() ?: 0
        else
            0
    }

    /**
     * With no user the type is an empty string; otherwise the order count picks the label, for
     * example 0 gives New_user, 1 gives New_customer, and 5 (or any value other than 0 and 1,
     * negatives included) gives Return_Customer.
     */
    private fun getUserType(orderCount: Int): String {
        return when {
            (!currentUserManager.doesUserExist() || currentUserManager.currentUser == null) -> {
                ""
            }
            else -> {
                when (orderCount) {
                    0 -> "New_user"
                    1 -> "New_customer"
                    else -> "Return_Customer"
                }
            }
        }
    }


    private fun sendEventExperiment(
        experiment: GBExperiment,
        result: GBExperimentResult,
        orderCount: Int,
        optionalParams: HashMap<String, Any>? = null
    ) {
        coroutineScope.launch {
            val params = HashMap<String, Any>()
            params.apply {
                put("user_id", getUserID())
                put("experiment_id", experiment.key)
                put("variation_id", result.variationId.toString())
                put("type_of_user", getUserType(orderCount))
                put("order_count", orderCount)
                put("android_api_level", Build.VERSION.SDK_INT)
                put("device_id", analyticTools.deviceId.orEmpty())
                // Added last, so a caller key such as "user_id" replaces the default value set
                // above.
                optionalParams?.let { putAll(it) }
            }

            eventHelper.send(
                Event(
                    "viewed_experiment",
                    TrackerUtils.toJsonObject(params)
                )
            )
        }
    }

    fun <T> fetch(feature: ExperimentFeatureModel<T>) {
        val featureInfo = growthBookSDK.getFeature(feature.featureName)
        if (featureInfo != null) {

            // T is erased at runtime, so this cast is not checked here and the callback receives
            // the stored value as it is.
            feature.resultCallBack(featureInfo.value as T)

            // The event needs the caller's opt-in plus both the experiment and its result, because
            // the experiment key and the variation id come from them.
            if (feature.sendViewedExperimentEvent && featureInfo.experiment != null && featureInfo.experimentResult != null)
                sendEventExperiment(
                    featureInfo.experiment!!,
                    featureInfo.experimentResult!!,
                    feature.orderCount,
                    feature.optionalParams
                )
        } else {
            // An unknown feature reports null and sends no event.
            feature.resultCallBack(null)
        }
    }

    /**
     * Same flow as fetch, but it reports the feature's boolean on flag instead of its raw value.
     */
    fun fetchFeatureIsOn(feature: ExperimentFeatureModel<Boolean>) {
        val featureInfo = growthBookSDK.getFeature(feature.featureName)
        if (featureInfo != null) {
            feature.resultCallBack(featureInfo.on)

            if (feature.sendViewedExperimentEvent && featureInfo.experiment != null && featureInfo.experimentResult != null)
                sendEventExperiment(
                    featureInfo.experiment!!,
                    featureInfo.experimentResult!!,
                    feature.orderCount,
                    feature.optionalParams
                )
        } else {
            feature.resultCallBack(null)
        }
    }
}
