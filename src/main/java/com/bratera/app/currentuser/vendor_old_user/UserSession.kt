package com.bratera.app.currentuser.vendor_old_user

/**
 * The user as the older session kept it, one value per CurrentUserKey entry.
 */
data class UserSession(
    val userId: Long,
    val hashId: String? = null,
    val name: String? = null,
    val username: String? = null,
    val mobile: String? = null,
    val vendorId: Long? = null,
    val avatar: String? = null,
    val credit: String? = null,
    val cityId: Long? = null,
    val cityTitle: String? = null,
    val orderCount: Long = 0,
    val creditCardNumber: String? = null,
    val creditCardOwner: String? = null,
)
