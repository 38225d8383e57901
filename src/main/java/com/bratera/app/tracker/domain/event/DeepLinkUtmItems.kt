/*
 * Mutable holder for five optional UTM parameters, each defaulting to null.
 */
package com.bratera.app.tracker.domain.event

data class DeepLinkUtmItems(
    var utmSource: String? = null,
    var utmMedium: String? = null,
    var utmCampaign: String? = null,
    var utmTerm: String? = null,
    var utmContent: String? = null
)
