package com.bratera.app.api.core.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * Request model for updating user profile information.
 *
 * @property id User ID of the user being updated
 * @property email Email address
 * @property avatar Avatar ID
 * @property bio Biography/description
 * @property name Full name
 * @property username Username
 * @property gender Gender
 * @property city City ID
 * @property nationalCode National ID
 * @property birthday Birthday
 * @property instagramPage Instagram page
 * @property geolocation Geolocation object with lat and long
 */
data class UpdateUserRequestModel(
    @SerializedName("id")
    val id: Long,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("avatar")
    val avatar: Int? = null,

    @SerializedName("bio")
    val bio: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("user_name")
    val username: String? = null,

    @SerializedName("gender")
    val gender: Int? = null,

    @SerializedName("city")
    val city: Long? = null,

    @SerializedName("national_code")
    val nationalCode: String? = null,

    @SerializedName("birthday")
    val birthday: String? = null,

    @SerializedName("instagram_page")
    val instagramPage: String? = null,

    @SerializedName("geolocation")
    val geolocation: Geolocation? = null
) {
    /**
     * Geolocation data for user location.
     *
     * @property lat Latitude coordinate
     * @property long Longitude coordinate
     */
    data class Geolocation(
        @SerializedName("lat")
        val lat: Double,

        @SerializedName("long")
        val long: Double
    )
}
