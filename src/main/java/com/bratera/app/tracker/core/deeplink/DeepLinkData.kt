package com.bratera.app.tracker.core.deeplink

/**
 * Where the user came from: the link that opened the app and its UTM parameters, or the
 * install referrer. Events carry it as their attribution.
 */
data class DeepLinkData(
    val url: String? = null,
    val source: String? = null,
    val medium: String? = null,
    val campaign: String? = null,
    val term: String? = null,
    val content: String? = null,
    val rawReferrer: String? = null,
)
