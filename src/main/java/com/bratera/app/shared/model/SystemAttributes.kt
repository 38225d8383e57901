package com.bratera.app.shared.model

/**
 * What the app knows about an event's context: the campaign link that opened it, the screen it
 * came from and the user's standing. Every field is optional.
 */
data class SystemAttributes(
    val url: String? = null,
    val utmSource: String? = null,
    val utmMedium: String? = null,
    val utmCampaign: String? = null,
    val utmTerm: String? = null,
    val utmContent: String? = null,
    val referrer: String? = null,
    val comesFromPage: String? = null,
    val comesFromComponent: String? = null,
    val comesFromMeta: String? = null,
    val userOrderCount: Int = 0,
    val userType: String? = null,
    val ga4Id: String? = null,
    val localPhoneNumber: String? = null,
    val installId: String? = null,
    val fcmTokenStatus: String? = null,
)
