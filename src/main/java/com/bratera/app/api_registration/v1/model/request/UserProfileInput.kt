/*
 * Gathers profile fields for a user, every one nullable and defaulting to null, with an optional
 * nested Geolocation.
 */
package com.bratera.app.api_registration.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only avatar and birthday are var, so only they can be reassigned after construction; user_name,
 * national_code and instagram_page are the renamed keys.
 */
data class UserProfileInput(
        val id: Int? = null,
        val email: String? = null,
        var avatar: Int? = null,
        val bio: String? = null,
        val name: String? = null,
        @SerializedName("user_name")
        val username: String? = null,
        val gender: Int? = null,
        val city: Int? = null,
        @SerializedName("national_code")
        val nationalCode: String? = null,
        var birthday: String? = null,
        @SerializedName("instagram_page")
        val instagramPage: String? = null,
        val geolocation: Geolocation? = null
)
