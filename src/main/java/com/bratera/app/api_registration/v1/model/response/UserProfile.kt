package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * A user's profile. The private fields (mobile, national code, birthday, email, bank card and
 * sheba) are only filled for the signed-in user.
 */
data class UserProfile(
    var id: Int? = null,
    var name: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    var username: String? = null,
    var mobile: String? = null,
    @SerializedName("national_code")
    var nationalCode: String? = null,
    var birthday: String? = null,
    var bio: String? = null,
    var gender: Gender? = null,
    @SerializedName("user_follower_count")
    var userFollowerCount: Int? = null,
    @SerializedName("user_following_count")
    var userFollowingCount: Int? = null,
    @SerializedName("marked_type")
    var markedType: MarkedType? = null,
    var city: City? = null,
    @SerializedName("hash_id")
    var hashId: String? = null,
    var avatar: Avatar? = null,
    var vendor: Vendor? = null,
    @SerializedName("credit_card_owner")
    var creditCardOwner: String? = null,
    @SerializedName("credit_card_number")
    var creditCardNumber: String? = null,
    @SerializedName("last_activity")
    var lastActivity: String? = null,
    var email: String? = null,
    @SerializedName("sheba_number")
    var shebaNumber: String? = null,
    @SerializedName("sheba_owner")
    var shebaOwner: String? = null,
    @SerializedName("is_social_banned")
    var isSocialBanned: Boolean? = null,
    @SerializedName("is_business_banned")
    var isBusinessBanned: Boolean? = null,
)
