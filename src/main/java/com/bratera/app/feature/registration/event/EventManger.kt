/*
 * Sends registration and login analytics events through EventHelper. Each event pairs a name with
 * a JSON payload that TrackerUtils.toJsonObject builds from a small model object. Every send
 * method launches its own coroutine on one shared scope, so callers return at once and nothing
 * here orders one send after another. After cancelCoroutine cancels and clears that scope, every
 * send method silently does nothing because of the safe call.
 */
package com.bratera.app.feature.registration.event

import com.bratera.app.common.DefaultDispatcher
import com.bratera.app.common.features.ViewError
import com.bratera.app.feature.registration.event.model.EventAuthEnterMobile
import com.bratera.app.feature.registration.event.model.EventAuthError
import com.bratera.app.feature.registration.event.model.EventAuthRegisterView
import com.bratera.app.feature.registration.event.model.EventAuthVerificationView
import com.bratera.app.feature.registration.event.model.EventAuthView
import com.bratera.app.feature.registration.event.model.EventLogin
import com.bratera.app.feature.registration.event.model.EventRegister
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class EventManger @Inject constructor(
    private val eventHelper: EventHelper,
    @DefaultDispatcher private val defaultDispatcher: CoroutineDispatcher
) {
    /**
     * Nullable so cancelCoroutine can drop it. CoroutineScope() adds a Job when the context has
     * none, which is what lets cancel() stop every coroutine launched from here.
     */
    private var coroutineScope: CoroutineScope? = CoroutineScope(defaultDispatcher)
    /**
     * The mobile number and the fixed source "login" form the payload, and the system attribute
     * also marks the event as coming from "login".
     */
    fun sendAuthEnterMobileEvent(mobileNumber: String) {
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    "auth_enter_mobile",
                    TrackerUtils.toJsonObject(
                        EventAuthEnterMobile(
                            mobileNumber,
                            "login"
                        )
                    ),
                    Event.SystemAttr(Event.SystemAttr.ComesFrom("login"))
                )
            )
        }
    }

    /**
     * Only the mobile number is passed, so any other fields of EventAuthRegisterView keep their
     * defaults.
     */
    fun sendAuthRegisterView(mobile: String) {
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    "auth_register_view",
                    TrackerUtils.toJsonObject(
                        EventAuthRegisterView(mobile)
                    )
                )
            )
        }
    }

    /**
     * The second payload field is always sent as an empty string.
     */
    fun sendAuthVerificationViewEvent(mobile: String) {
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    "auth_verification_view",
                    TrackerUtils.toJsonObject(
                        EventAuthVerificationView(mobile, "")
                    )
                )
            )
        }
    }

    /**
     * Reuses the verification-view payload model under a different event name, with the same empty
     * second field.
     */
    fun sendAuthVerified(mobile: String) {
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    "auth_verified",
                    TrackerUtils.toJsonObject(
                        EventAuthVerificationView(mobile, "")
                    )
                )
            )
        }
    }


    /**
     * ComesFrom is built with its default arguments, unlike the login events, which pass "login".
     */
    fun sendAuthView() {
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    "auth_view",
                    TrackerUtils.toJsonObject(
                        EventAuthView(
                            type = "page"
                        )
                    ),
                    Event.SystemAttr(Event.SystemAttr.ComesFrom())
                )
            )
        }
    }


    /**
     * Sends an arbitrary event name with an empty JSON object as payload, for events that carry no
     * attributes.
     */
    fun sendDefaultEvent(eventName: String) {
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    eventName,
                    JsonObject()
                )
            )
        }
    }

    /**
     * The message is resolved on the caller's thread before launching. The when covers both
     * ViewError cases: API errors send their own message, and a missing connection sends the fixed
     * "internet error" text.
     */
    fun sendErrorEvent(viewError: ViewError) {
        val errorMessage = when (viewError) {
            is ViewError.API -> viewError.message
            ViewError.NoNetworkConnection -> INTERNET_ERROR
        }
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    "sign_in_sign_up_error",
                    TrackerUtils.toJsonObject(
                        EventAuthError(errorMessage)
                    )
                )
            )
        }
    }

    /**
     * userId is a Long here, while sendRegisterEvent takes an Int.
     */
    fun sendLoginEvent(mobile: String, userId: Long, name: String) {
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    "login", TrackerUtils.toJsonObject(
                        EventLogin(mobile, userId, name)
                    )
                )
            )
        }
    }

    fun sendRegisterEvent(
        mobileNumber: String,
        userId: Int,
        name: String
    ) {
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    "register",
                    TrackerUtils.toJsonObject(
                        EventRegister(mobileNumber, userId, name)
                    )
                )
            )
        }
    }

    /**
     * Reuses the register-view payload model, passing the caller's source as its second field.
     */
    fun sendVerificationRetryEvent(
        mobile: String,
        from: String
    ) {
        coroutineScope?.launch {
            eventHelper.send(
                Event(
                    "verification_retry",
                    TrackerUtils.toJsonObject(
                        EventAuthRegisterView(mobile, from)
                    )
                )
            )
        }
    }
    /**
     * Cannot be undone, because no method creates a new scope. Call it only when this manager will
     * send no more events.
     */
    fun cancelCoroutine() {
        coroutineScope?.cancel()
        coroutineScope = null
    }

    companion object {
        private const val LOGIN = "login"
        /**
         * Sent as the error message for ViewError.NoNetworkConnection.
         */
        private const val INTERNET_ERROR = "internet error"
    }
}
