/*
 * Sends analytics events to the sinks each Event selects: WebEngage, Khabarchin, Heap, Firebase,
 * Yandex Metrica and Metrix. send adds any kept deep-link UTM parameters to a copy of the data,
 * then launches one coroutine that calls the selected sinks in a fixed order. For Khabarchin,
 * GrowthBook features choose between buffering in EventStore and submitting at once, and filter
 * which event names are logged. Each sink deep-copies the data, so what one sink adds never
 * reaches another.
 */
package com.bratera.app.tracker.event

import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.tracker.RemoteConfigData
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.DeepLinkUtmItems
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.google.gson.Gson
import com.google.gson.JsonObject
import android.net.Uri
import com.heapanalytics.android.Heap
import com.sdk.growthbook.model.GBFeature
import com.sdk.growthbook.model.GBFeatureResult
import com.webengage.sdk.android.WebEngage
import com.yandex.metrica.YandexMetrica
import ir.dorravo.Metrix
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject

class EventHelper @Inject constructor(
    private val khabarchinDataSource: KhabarchinDataSource,
    private val analyticTools: AnalyticTools,
    private val currentUserManager: CurrentUserManager,
    private val featureFlagHelper: FeatureFlagHelper,
    private val coroutineScope: CoroutineScope,
    private val eventStore: EventStore
) {
    /**
     * Caches the current user's id after the first successful lookup, so later user changes are
     * not picked up while this instance lives.
     */
    private var userID: Long? = null

    // Reads the feature value, falling back to the default feature's value when the feature is unknown
    private fun getKhabarChinConfig(): RemoteConfigData.KhabarchinConfig? {
        val growthBook = featureFlagHelper.growthBookSDK
        // A null result means the feature is unknown; a known feature whose value is null returns
        // null without trying the default.
        val feature: GBFeatureResult? = growthBook.getFeature("khabarchin_configs")
        return if (feature != null) {
            feature.value?.let {
                Gson().fromJson(it.toString(), RemoteConfigData.KhabarchinConfig::class.java)
            }
        } else {
            // With no default either, Gson parses the text "null" to null, so callers treat the
            // config as absent.
            val defaultFeature = growthBook.defaultGbFeatures["khabarchin_configs"] as GBFeature?
            Gson().fromJson(defaultFeature?.defaultValue.toString(), RemoteConfigData.KhabarchinConfig::class.java)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getKhabarchinActionEventList(): ArrayList<String>? {
        val growthBook = featureFlagHelper.growthBookSDK
        val feature: GBFeatureResult? = growthBook.getFeature("khabarchin_action_event_list")
        return if (feature != null) {
            feature.value?.let {
                Gson().fromJson(it.toString(), ArrayList::class.java)
            }
        } else {
            val defaultFeature = growthBook.defaultGbFeatures["khabarchin_action_event_list"] as GBFeature?
            Gson().fromJson(defaultFeature?.defaultValue.toString(), ArrayList::class.java)
        } as ArrayList<String>?
    }

    /**
     * Wraps one event in a request of its own; the send time and the occurrence time are both the
     * current clock.
     */
    private fun getKhabarchinActionLogs(eventName: String, jsonObject: JsonObject): SubmitEventDataRequestModel {
        val model = SubmitEventDataRequestModel().apply {
            sendTimestamp = Date().time
            logs.add(SubmitEventDataRequestModel.Logs().apply {
                this.eventName = eventName
                this.eventData = jsonObject
                this.occurrenceTimestamp = Date().time
            })
        }
        return model
    }

    /**
     * Returns the cached id, else the current user's id (which it then caches), else "0" when no
     * user is signed in.
     */
    private fun getUserId() = userID?.toString() ?: currentUserManager.getCurrentUser()?.let {
        userID = it.currentUserId
        userID!!.toString()
    } ?: "0"


    /**
     * A null map sends the event with no attributes, so no user id is attached in that case.
     */
    private fun logMetrix(eventSlug: String, map: Map<String, String>?) {
        if (map != null) {
            Metrix.newEvent(eventSlug, map)
        } else {
            Metrix.newEvent(eventSlug)
        }
    }

    private fun sendEventToHeap(event: Event) {
        // Heap gets the JSON text of each value, and no user id is added.
        Heap.track(event.name, event.data?.deepCopy().getMapStringData())
    }

    /**
     * Suspends for the store or submit call, so the sinks after Khabarchin in send wait for it.
     */
    private suspend fun sendEventToKhabarchin(event: Event) {
        val eventData = event.data?.deepCopy()

        // Log when no action list is configured or the event is listed in it
        val shouldLog = getKhabarchinActionEventList().isNullOrEmpty() || !getKhabarchinActionEventList()?.firstOrNull {
            it == event.name
        }.isNullOrEmpty()
        // user_id is added only when the event has no data; events that carry data reach
        // Khabarchin without it.
        val data = JsonObject().apply {
            if (eventData == null)
                addProperty("user_id", getUserId())
        }
        if (shouldLog)
            // Bulk mode buffers the log in eventStore, which hands batches to the callback for
            // submission; otherwise one single-log request is submitted right away.
            if (getKhabarChinConfig()?.isBulk == true) {
                    storeEvent(event.name, eventData ?: data) {
                        khabarchinDataSource.submitEventLogsV1(it)
                    }
                } else
                khabarchinDataSource.submitEventLogsV1(getKhabarchinActionLogs(event.name, eventData ?: data))
    }

    private fun sendEventToMetrix(event: Event) {
        // getMapStringData builds a HashMap, so when the event has data the cast holds and UserId
        // is added; without data logMetrix sends the bare event.
        logMetrix(event.name, (event.data?.deepCopy().getMapStringData() as? HashMap<String, String>)?.apply {
            put("UserId", getUserId())
        })
    }

    private fun sendEventToWebEngage(event: Event) {
        // WebEngage gets Gson-typed values, with numbers as Double, unlike the strings Heap
        // receives.
        if (event.data?.deepCopy().getEventHashMapData() != null) {
            WebEngage.get().analytics().track(event.name, event.data?.deepCopy().getEventHashMapData())
        } else
            WebEngage.get().analytics().track(event.name)
    }

    private fun sendEventToYandex(event: Event) {
        // UserId is added to the copied data, or forms the whole payload when there is none, e.g.
        // {"UserId":"0"} when no user is signed in.
        event.data?.deepCopy().apply {
            if (this != null) {
                addProperty("UserId", getUserId())
                YandexMetrica.reportEvent(event.name, toString())
            } else {
                val jsonData = JSONObject().put("UserId", getUserId())
                YandexMetrica.reportEvent(event.name, jsonData.toString())
            }
        }
    }

    private fun sendEventToFirebase(event: Event) {
        // Nothing is logged if analyticTools has no Firebase instance.
        event.data?.deepCopy().apply {
            if (this != null) {
                addProperty("UserId", getUserId())
                analyticTools.firebaseAnalytics?.logEvent(
                    event.name, TrackerUtils.toBundle(this)
                )
            } else analyticTools.firebaseAnalytics?.logEvent(
                event.name, TrackerUtils.toBundle(JsonObject().apply {
                    addProperty("UserId", getUserId())

                })
            )
        }
    }

    /**
     * eventStore decides when to pass the accumulated request to the callback.
     */
    private suspend fun storeEvent(
        eventName: String,
        jsonObject: JsonObject,
        onEventStorageLimitCallBack: suspend (SubmitEventDataRequestModel) -> Unit
    ) {
        val logs = SubmitEventDataRequestModel.Logs().apply {
            this.eventName = eventName
            this.eventData = jsonObject
            this.occurrenceTimestamp = Date().time
        }
        eventStore.addEvents(logs, onEventStorageLimitCallBack)
    }

    /**
     * The UTM parameters of the deep link the app was opened with; every event sent while they
     * are kept carries them.
     */
    private var deepLinkUtmItems: DeepLinkUtmItems? = null

    /**
     * A null uri is ignored; parameters the link lacks stay null.
     */
    fun addDeepLinkUtmItems(uri: Uri?) {
        uri ?: return
        val items = DeepLinkUtmItems(
            utmSource = uri.getQueryParameter("utm_source"),
            utmMedium = uri.getQueryParameter("utm_medium"),
            utmCampaign = uri.getQueryParameter("utm_campaign"),
            utmTerm = uri.getQueryParameter("utm_term"),
            utmContent = uri.getQueryParameter("utm_content"),
        )
        // A link without UTM parameters leaves the kept ones as they are.
        if (items != DeepLinkUtmItems()) deepLinkUtmItems = items
    }

    /**
     * Stops UTM parameters from being attached to later events.
     */
    fun destroyDeepLinkUtmItems() {
        deepLinkUtmItems = null
    }

    /**
     * Works on a copy so the caller's data stays unchanged; non-null UTM values overwrite keys of
     * the same name, e.g. data with utm_source "a" and a kept utmSource "b" is sent with "b".
     */
    private fun Event.withDeepLinkUtmItems(): Event {
        val items = deepLinkUtmItems ?: return this
        val withUtm = (data?.deepCopy() ?: JsonObject()).apply {
            items.utmSource?.let { addProperty("utm_source", it) }
            items.utmMedium?.let { addProperty("utm_medium", it) }
            items.utmCampaign?.let { addProperty("utm_campaign", it) }
            items.utmTerm?.let { addProperty("utm_term", it) }
            items.utmContent?.let { addProperty("utm_content", it) }
        }
        return copy(data = withUtm)
    }

    /** Sends an event of the tracker's domain model, with the same sinks selected. */
    fun send(event: com.bratera.app.tracker.domain.event.Event) {
        // sendToHeap is not passed, so the Event's own default for it applies.
        send(
            Event(
                name = event.name,
                data = event.data,
                sendToWebEngage = event.sendToWebEngage,
                sendToFirebase = event.sendToFirebase,
                sendToYandex = event.sendToYandex,
                sendToMetrix = event.sendToMetrix,
                sendToKhabarchin = event.sendToKhabarchin,
            )
        )
    }

    fun send(trackedEvent: Event) {
        // UTM items are read here, before the coroutine starts.
        val event = trackedEvent.withDeepLinkUtmItems()
        coroutineScope.launch {
            if (event.sendToWebEngage)
                sendEventToWebEngage(event)

            // Khabarchin also needs the remote newLogs flag (on without a config, as in KhabarchinConfig).
            if (event.sendToKhabarchin && getKhabarChinConfig()?.newLogs != false)
                sendEventToKhabarchin(event)

            if (event.sendToHeap)
                sendEventToHeap(event)

            if (event.sendToFirebase)
                sendEventToFirebase(event)

            if (event.sendToYandex)
                sendEventToYandex(event)

            if (event.sendToMetrix)
                sendEventToMetrix(event)
        }
    }

    /**
     * Submits all stored events as one request, then clears the store; if the submit throws, the
     * clear is skipped and the events stay stored.
     */
    fun sendAllKhabarchinStoredEvent() {
        coroutineScope.launch {
            val logs = eventStore.storedEventsModel
            khabarchinDataSource.submitEventLogsV1(logs)
            eventStore.clearStoredEvent()
        }
    }
}
