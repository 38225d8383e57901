/*
 * Reads GrowthBook feature flags by name through the SDK held by App.mInstance. The callback
 * methods hand the caller a flag's value or on-state. Then, if asked and the feature has both an
 * experiment and a result, they report the exposure through the app's sendEventExperiment. The
 * inline reified methods return values directly, either by a cast or by Gson parsing of the
 * value's string form. A missing SDK gives null, but a null App.mInstance leaves the callbacks
 * uncalled.
 */
package ir.bratera.app.ab_testing

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import ir.bratera.app.App
import java.util.HashMap

object GrowthBookTesting {

    /**
     * This method is delete boilerplate of feature flagging
     *
     *  @param featureName: feature name of growthBook
     *  @param sendViewedExperimentEvent : event experiment will be send if needed
     *  @param data: get value of feature flag
     */
    @JvmOverloads
    fun fetch(featureName: String, sendViewedExperimentEvent: Boolean = true, optionalParams: HashMap<String, Any>? = null, data: (Any?) -> Unit) {
        // If App.mInstance is null neither branch runs and data is never called; only a missing
        // growthBookSDK leads to data(null).
        App.mInstance?.let { app ->
            app.growthBookSDK?.let { growthBookSDK ->
                val feature = growthBookSDK.feature(featureName)
                // The caller receives the value before any exposure event is sent.
                data(feature.value)
                Log.d("EVALD", "featureName = $featureName, feature.experiment = ${feature.experiment}")
                Log.d("EVALD", "feature.experimentResult = ${feature.experimentResult}")
                // Both the experiment and its result must be present, so a plain flag with no
                // experiment sends nothing.
                if (sendViewedExperimentEvent && feature.experiment != null && feature.experimentResult != null) {
                    app.sendEventExperiment(feature.experiment!!, feature.experimentResult!!, optionalParams)
                }
            } ?: run {
                data(null)
            }
        }
    }

    /**
     * Reports exposure without returning a value; it looks the feature up twice, once in each
     * helper below, and sends nothing unless both parts are found.
     */
    fun sendViewedExperiment(featureName: String, optionalParams: HashMap<String, Any>? = null) {
        val experiment = getGBExperiment(featureName)
        val experimentResult = getGBExperimentResult(featureName)
        if(experiment != null && experimentResult != null){
            App.mInstance?.sendEventExperiment(experiment, experimentResult, optionalParams)
        }
    }

    private fun getGBExperiment(featureName: String): GBExperiment? {
        App.mInstance?.let { app ->
            app.growthBookSDK?.let { growthBookSDK ->
                val feature = growthBookSDK.feature(featureName)
                return feature?.experiment
            }
        }
        return null
    }

    private fun getGBExperimentResult(featureName: String): GBExperimentResult? {
        App.mInstance?.let { app ->
            app.growthBookSDK?.let { growthBookSDK ->
                val feature = growthBookSDK.feature(featureName)
                return feature?.experimentResult
            }
        }
        return null
    }

    /**
     * This method is delete boilerplate of featuring flagging
     *
     *  @param featureName: feature name of growthBook
     *  @param sendViewedExperimentEvent : event experiment will be send if needed
     *  @param data: get value of feature flag
     */
    @JvmOverloads
    fun fetchIsFeatureOn(featureName: String, sendViewedExperimentEvent: Boolean = true, data: (Boolean?) -> Unit) {
        App.mInstance?.let { app ->
            app.growthBookSDK?.let { growthBookSDK ->
                val feature = growthBookSDK.feature(featureName)
                // Passes feature.on rather than the raw value, and unlike fetch it sends the event
                // without optionalParams.
                data(feature?.on)
                if (sendViewedExperimentEvent && feature?.experiment != null && feature.experimentResult != null) {
                    app.sendEventExperiment(feature.experiment!!, feature.experimentResult!!)
                }
            }?: run {
                data(null)
            }
        }
    }

    /**
     * This method is delete boilerplate of feature flagging
     *
     *  @param featureName: feature name of growthBook
     */
    inline fun <reified T> fetchPrimitiveFeatureFlag(featureName: String): T? {
        App.mInstance?.let { app ->
            app.growthBookSDK?.let { growthBookSDK ->
                val value = growthBookSDK.feature(featureName).value
                // Because T is reified, this cast is checked at runtime, so a value of another
                // type throws ClassCastException instead of returning null.
                return value as T?
            }
        }
        return null
    }

    /**
     * This method is delete boilerplate of feature flagging
     *
     *  @param featureName: feature name of growthBook
     */
    inline fun<reified O> fetchFeatureFlag(featureName: String):O? {
        App.mInstance?.let { app ->
            app.growthBookSDK?.let { growthBookSDK ->
                growthBookSDK.feature(featureName).value?.let {
                    // The value's string form is parsed into O's class. If that throws, it is
                    // parsed again with a TypeToken type, which keeps O's generic arguments. A
                    // second failure reaches the caller.
                    return try { Gson().fromJson(it.toString(), O::class.java) } catch (e: Exception) {
                        Gson().fromJson(it.toString(), object : TypeToken<O>() {}.type)
                    }
                }
            }
        }
        return null
    }

    inline fun<reified O> fetchArrayListFeatureFlag(featureName: String): ArrayList<O>? {
        App.mInstance?.let { app ->
            app.growthBookSDK?.let { growthBookSDK ->
                growthBookSDK.feature(featureName).value?.let {
                    // A TypeToken of ArrayList<O> builds each element as O. Nothing catches parse
                    // errors here, and a null flag value returns null.
                    return Gson().fromJson(it.toString(), object : TypeToken<ArrayList<O>>() {}.type)
                }
            }
        }
        return null
    }
}
