/*
 * Builds analytics Event records from trackable events and sends them to Khabarchin, WebEngage,
 * Firebase and Metrix. Each record is stamped with user, session, deep-link attribution, install
 * id and push-token status. The trackEvent overloads all funnel into the TrackableEvent one, which
 * builds the record on the caller's thread. It then validates and sends it on the application
 * coroutine scope without returning a result. trackEventDurably goes to Khabarchin only, waits for
 * the hand-off and reports success. EventHelper.init must run before any event is built, because
 * createEventModel reads the lateinit clientInfo.
 */
package com.bratera.app.tracker.common

import android.content.Context
import com.bratera.app.common.ApplicationScope
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.eventvalidator.common.EventValidator
import com.bratera.app.khabarchin.common.Khabarchin
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.shared.model.ClientInfo
import com.bratera.app.shared.model.Event
import com.bratera.app.shared.model.SystemAttributes
import com.bratera.app.tracker.core.deeplink.DeepLinkData
import com.bratera.app.tracker.core.deeplink.DeepLinkDataProvider
import com.bratera.app.tracker.core.session.SessionProvider
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.event.TrackingTargets
import com.bratera.app.tracker.domain.model.RawEvent
import com.bratera.app.tracker.domain.model.SimpleEvent
import com.bratera.app.tracker.domain.model.TrackableEvent
import com.bratera.app.tracker.domain.tools.TrackerToolsConfig
import com.bratera.app.tracker.lifecycle.InstallIdentityStore
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.dorravo.analytics.MetrixAnalytics
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * One shared instance per injection graph; its launched work runs on the application-wide scope,
 * so sends are not tied to any caller's lifetime.
 */
@Singleton
class EventHelper @Inject constructor(
    @ApplicationContext private val context: Context,
    private val khabarchin: Khabarchin,
    private val currentUserManager: CurrentUserManager,
    private val sessionManager: SessionProvider,
    private val deepLinkDataProvider: DeepLinkDataProvider,
    private val eventValidator: EventValidator,
    private val installIdentityStore: InstallIdentityStore,
    private val settingPreferences: SettingPreferences,
    private val featureFlagHelper: FeatureFlagHelper,
    @ApplicationScope private val coroutineScope: CoroutineScope,
) {

    companion object {
        const val TAG = "EventHelper"
        /**
         * Held in the companion, so every instance shares it; reading it before init throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var clientInfo: ClientInfo
        /**
         * Value of fcmTokenStatus when a stored Firebase token exists; the pending value below is
         * used otherwise.
         */
        private const val FCM_TOKEN_STATUS_CREATED = "created"
        private const val FCM_TOKEN_STATUS_PENDING = "pending"

        @JvmStatic
        fun init(clientInfo: ClientInfo) {
            this.clientInfo = clientInfo
        }
    }

    /**
     * Both timestamps come from separate clock reads at build time, so they can differ by a
     * millisecond. A missing user gives userId 0, and every attribution field stays null when
     * there is neither an override nor current deep-link data.
     */
    private fun createEventModel(
        event: TrackableEvent,
        comesFromData: ComesFromData? = null,
        attributionOverride: DeepLinkData? = null,
    ): Event {
        // An explicitly supplied override wins over the provider's current deep-link data.
        val deepLinkData = attributionOverride ?: deepLinkDataProvider.getCurrentDeepLinkData()

        // Defaulting once here keeps userOrderCount and userType consistent, e.g. a null count
        // gives 0 for both the field and getUserType(0).
        val orderCount = currentUserManager.getUserOrderCount() ?: 0

        return Event(
            eventName = event.eventName,
            eventData = event.eventData(),
            occurrenceTimestamp = System.currentTimeMillis(),
            sendTimestamp = System.currentTimeMillis(),
            userId = currentUserManager.getCurrentUser()?.currentUserId ?: 0,
            sessionId = sessionManager.getSessionId(),
            sequenceNumber = sessionManager.getSequenceNumber(),
            clientInfo = clientInfo,
            systemAttributes = SystemAttributes(
                url = deepLinkData?.url,
                utmSource = deepLinkData?.source,
                utmMedium = deepLinkData?.medium,
                utmCampaign = deepLinkData?.campaign,
                utmTerm = deepLinkData?.term,
                utmContent = deepLinkData?.content,
                referrer = deepLinkData?.rawReferrer,
                comesFromPage = comesFromData?.comesFromPage,
                comesFromComponent = comesFromData?.comesFromComponent,
                comesFromMeta = comesFromData?.comesFromMeta,
                userOrderCount = orderCount,
                userType = TrackerUtils.getUserType(orderCount),
                localPhoneNumber = null,
                installId = installIdentityStore.getOrCreateInstallId(),
                fcmTokenStatus = if (settingPreferences.fireBaseToken.token.isNotBlank()) {
                    // A token made only of whitespace counts as blank, so it reports pending.
                    FCM_TOKEN_STATUS_CREATED
                } else {
                    FCM_TOKEN_STATUS_PENDING
                },
            ),
        )
    }

    /**
     * Re-reads the remote feature on every call and returns null when the feature or its value is
     * absent, or when its JSON fails to parse.
     */
    private fun getTrackerConfig(): TrackerToolsConfig? {
        val typeFeature = featureFlagHelper.growthBookSDK
            .getFeature("trackers_tools")?.value?.let {
                try {
                    // The TypeToken gives Gson the full type to build the TrackerToolsConfig from
                    // the feature's string form.
                    val type: Type = object : TypeToken<TrackerToolsConfig>() {}.type
                    featureFlagHelper.gson.fromJson<TrackerToolsConfig>(it.toString(), type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                    return@let null
                }
            }

        return typeFeature
    }

    private fun trackOnFirebase(eventName: String, eventData: JsonObject? = null) {
        // With no data, Firebase gets null params; otherwise the JSON is turned into a Bundle.
        FirebaseAnalytics.getInstance(context).logEvent(
            /* name = */ eventName,
            /* params = */ if (eventData != null) TrackerUtils.toBundle(eventData) else null
        )
    }

    private fun trackOnMetrix(eventName: String, eventData: JsonObject? = null) {
        // Metrix gets attributes only as a string map, so non-string JSON values pass through
        // TrackerUtils.toStringMap first.
        if (eventData == null) {
            MetrixAnalytics.newEventByName(eventName)
        } else {
            MetrixAnalytics.newEventByName(
                /* eventName = */ eventName,
                /* customAttributes = */ TrackerUtils.toStringMap(eventData)
            )
        }
    }

    private fun trackOnWebEngage(eventName: String, eventData: JsonObject? = null) {
        // WebEngage takes an object map instead, so values keep their non-string form where
        // toObjectMap allows.
        if (eventData == null) {
            WebEngage.get().analytics().track(/* eventName = */ eventName)
        } else {
            WebEngage.get().analytics().track(
                /* eventName = */ eventName,
                /* eventData = */ TrackerUtils.toObjectMap(eventData)
            )
        }
    }

    private suspend fun trackOnKhabarchin(event: Event) {
        khabarchin.trackEvent(event)
    }

    /**
     * A null map yields a SimpleEvent and a non-null one a RawEvent. The call returns as soon as
     * the background send is launched.
     */
    fun trackEvent(
        eventName: String,
        eventData: Map<String, Any?>? = null,
        comesFromData: ComesFromData? = null,
        trackingTargets: TrackingTargets = TrackingTargets.DEFAULT,
    ) {
        trackEvent(
            eventData?.let { RawEvent(eventName, eventData) } ?: SimpleEvent(eventName),
            comesFromData,
            trackingTargets
        )
    }

    /**
     * Tracks an event through Khabarchin only and waits for the hand-off.
     *
     * The event is validated against its schema and fields; the WebEngage, Firebase and
     * Metrix targets are not used.
     *
     * @param eventName Name of the event to track
     * @param eventData Optional data associated with the event
     * @param attribution Deep-link data stamped onto the event instead of the current
     *   [DeepLinkDataProvider] value, when given.
     * @return `true` once the hand-off to Khabarchin completed, `false` on schema validation
     *   failure or when the hand-off threw.
     */
    suspend fun trackEventDurably(
        eventName: String,
        eventData: Map<String, Any>? = null,
        attribution: DeepLinkData? = null,
    ): Boolean {
        // Same mapping as the Map overload: a null map yields a SimpleEvent.
        val trackableEvent = eventData?.let { RawEvent(eventName, it) } ?: SimpleEvent(eventName)
        // Any throwable from building, validating or the hand-off, other than cancellation, turns
        // into false instead of reaching the caller.
        return try {
            // Durable events never carry comesFrom data; only the attribution override can change
            // their system attributes.
            val event = createEventModel(trackableEvent, comesFromData = null, attributionOverride = attribution)
            // A schema failure returns false from the whole function, without throwing.
            if (!eventValidator.validateSchema(event)) {
                Timber.tag(TAG).w("Durable event '$eventName' failed schema validation")
                return false
            }
            val transformed = eventValidator.validateFields(event)
            // Only the Khabarchin slice of the field transform is used here; the other targets'
            // payloads are dropped.
            val durableEvent = event.copy(eventData = transformed.khabarchinData)
            khabarchin.trackEvent(durableEvent)
            Timber.tag(TAG).d("Durable event '$eventName' handed off to Khabarchin")
            true
        } catch (cancellation: CancellationException) {
            // Rethrown so a cancelled caller still sees cancellation; otherwise the Throwable
            // branch below would swallow it and report false.
            throw cancellation
        } catch (throwable: Throwable) {
            Timber.tag(TAG).e(throwable, "Durable hand-off failed for event '$eventName'")
            false
        }
    }

    /**
     * A JsonObject always yields a RawEvent, even when it is empty.
     */
    fun trackEvent(
        eventName: String,
        eventData: JsonObject,
        comesFromData: ComesFromData? = null,
        trackingTargets: TrackingTargets = TrackingTargets.DEFAULT,
    ) {
        trackEvent(
            RawEvent(eventName, eventData),
            comesFromData,
            trackingTargets
        )
    }

    fun trackEvent(
        event: TrackableEvent,
        comesFromData: ComesFromData? = null,
        trackingTargets: TrackingTargets = TrackingTargets.DEFAULT,
    ) {
        // Serialises the event just for this debug log, on the caller's thread.
        Timber.tag(TAG).d("Tracking event: name=${event.eventName}, eventData=${TrackerUtils.toJsonObject(event)}")
        // Built before launching, so timestamps, session id, sequence number and deep-link data
        // reflect the moment of the call, not the moment of sending.
        val eventModel = createEventModel(event, comesFromData)

        coroutineScope.launch {
            val isEventModelFieldsValid = eventValidator.validateSchema(eventModel)
            // A schema failure drops the event for every target silently; nothing is reported back
            // to the caller.
            if (!isEventModelFieldsValid) return@launch

            val transformedEventsResult = eventValidator.validateFields(eventModel)

            // Khabarchin gets the full event model with its data swapped for the transformed copy,
            // while the other targets get only the name and their own payload.
            if (trackingTargets.khabarchin) {
                trackOnKhabarchin(
                    eventModel.copy(
                        eventData = transformedEventsResult.khabarchinData
                    )
                )
            }

            if (trackingTargets.webEngage) {
                trackOnWebEngage(
                    eventName = event.eventName,
                    eventData = transformedEventsResult.webEngageData,
                )
            }

            if (trackingTargets.firebase) {
                trackOnFirebase(
                    eventName = event.eventName,
                    eventData = transformedEventsResult.firebaseData
                )
            }

            // Metrix needs both the per-call target flag and an active remote config. Because of
            // the short-circuit, the config is not read when the target is off.
            if (trackingTargets.metrix && getTrackerConfig()?.metrix?.isActive == true) {
                trackOnMetrix(
                    eventName = event.eventName,
                    eventData = transformedEventsResult.metrixData
                )
            }
        }
    }
}
