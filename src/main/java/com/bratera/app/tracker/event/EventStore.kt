/*
 * Buffers analytics log entries as a JSON list in SharedPreferences and hands them off in bulk.
 * addEvents reads the stored list through allEvents and appends the new entry. It then either
 * saves the longer list or, once the remote bulk count is reached, wraps everything in a request
 * model, passes it to the caller's callback and clears the key. storedEventsModel returns the
 * current buffer without clearing it. The bulk size is read again from the GrowthBook config on
 * every call.
 */
package com.bratera.app.tracker.event

import android.content.SharedPreferences
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.tracker.RemoteConfigData
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.di.EventStoreSharedPrefs
import com.bratera.app.tracker.tools.GrowthBookFeatureName
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.sdk.growthbook.model.GBFeature
import com.sdk.growthbook.model.GBFeatureResult
import java.util.Date
import javax.inject.Inject

class EventStore @Inject
constructor(private val  featureFlagHelper: FeatureFlagHelper,
            @param:EventStoreSharedPrefs private val prefs: SharedPreferences
) {

    // Integral numbers read into untyped containers come back as Long and all others as Double,
    // instead of Gson's default of Double for every number.
    val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    // Looked up again on each access, so a changed remote config applies from the next added event
    // on.
    private val khabarChinConfig: RemoteConfigData.KhabarchinConfig?
        get() = getFeatureConfig(GrowthBookFeatureName.khabarchin_configs)

    private val allEvents: ArrayList<SubmitEventDataRequestModel.Logs>
        get() {
            val json = prefs.getString(EVENT_LIST_KEY, null)
            // With no saved list the key yields null, Gson returns null for null input, and an
            // empty list is returned instead.
            return gson.fromJson(json, ArrayList::class.java) as? ArrayList<SubmitEventDataRequestModel.Logs>
                ?: ArrayList<SubmitEventDataRequestModel.Logs>()
        }

    // Reads a GrowthBook feature as a JSON config, falling back to the default feature when it is unknown
    private inline fun <reified T> getFeatureConfig(featureName: String): T? {
        val feature: GBFeatureResult? = featureFlagHelper.growthBookSDK.getFeature(featureName)
        if (feature != null) {
            val value = feature.value ?: return null
            return Gson().fromJson(value.toString(), T::class.java)
        }
        val defaultFeature: GBFeature? = featureFlagHelper.growthBookSDK.defaultGbFeatures[featureName]
        return Gson().fromJson(defaultFeature?.defaultValue.toString(), T::class.java)
    }

    suspend fun addEvents(event: SubmitEventDataRequestModel.Logs, onEventStorageLimitCallBack: suspend (SubmitEventDataRequestModel) -> Unit) {
        // Works on a copy of the stored list; nothing is written to preferences until one of the
        // branches below runs.
        val currentStoredEvent = allEvents.toMutableList().apply { add(event) }
            // Without a config, -1 is used and is never a positive bulk size, so events
            // are only stored. With bulkCount 20, 19 stored events plus this one are sent and
            // cleared.
            val bulk = khabarChinConfig?.bulkCount ?: -1
            if (bulk > 0 && currentStoredEvent.count() >= bulk) {
                val storedEventModel = SubmitEventDataRequestModel()
                storedEventModel.sendTimestamp = Date().time
                storedEventModel.logs = currentStoredEvent as ArrayList<SubmitEventDataRequestModel.Logs>
                // The key is cleared only after the callback returns, so the callback receives the
                // full list before it is dropped.
                onEventStorageLimitCallBack.invoke(storedEventModel)
                clearStoredEvent()
            } else {
                val editor = prefs.edit()
                editor.putString(EVENT_LIST_KEY, gson.toJson(currentStoredEvent))
                // apply writes to disk in the background, but the in-memory preferences update at
                // once, so the next allEvents read sees this list.
                editor.apply()
            }
    }

    fun clearStoredEvent() {
        val editor = prefs.edit()
        editor.remove(EVENT_LIST_KEY)
        editor.apply()
    }

    // Builds a fresh request stamped with the current time; unlike the bulk path in addEvents, the
    // stored list stays in place.
    val storedEventsModel: SubmitEventDataRequestModel
        get() {
            val storedEventModel = SubmitEventDataRequestModel()
            storedEventModel.sendTimestamp = Date().time
            storedEventModel.logs = allEvents
            return storedEventModel
        }

    companion object {
        const val EVENT_LIST_KEY = "evtListKey"
    }

}
