@file:JvmName("BrimevioConfigKt")

package co.brimevio.plus

import co.brimevio.plus.internal.BrimevioConfig
import co.brimevio.plus.utils.Time
import co.brimevio.plus.utils.millis
import co.brimevio.plus.utils.seconds

/**
 * The endpoint address for upstream http messages.
 */
var BrimevioConfig.httpEndpoint: String
    get() = getString("http_endpoint", Constants.DEFAULT_HTTP_ENDPOINT)
    set(v) {
        updateConfig("http_endpoint", v)
    }

/**
 * The delay that the Upstream Sender will use to backoff after failed attempts. Default is 10s
 */
val BrimevioConfig.upstreamSenderBackoffDelay: Time
    get() = getLong("upstream_sender_backoff_delay", -1).takeIf { it >= 0 }?.let { millis(it) } ?: seconds(10)

/**
 * The maximum parcel size used for upstream sending
 */
val BrimevioConfig.upstreamMaxParcelSize: Int
    get() = getInteger("upstream_max_parcel_size", Constants.FULL_PARCEL_MIN_NEEDED_SIZE / 4)

/**
 * Null when the key was never stored, so it differs from an explicit false; BrimevioPrivacy treats
 * null as granted.
 */
val BrimevioConfig.userConsentProvided: Boolean?
    get() = if (containsKey("user_consent_provided")) getBoolean("user_consent_provided", true) else null

/**
 * Unlike user consent, an unset value here means no consent.
 */
val BrimevioConfig.appListCollectionConsent: Boolean
    get() = getBoolean("app_list_collection_consent_provided", false)
