/*
 * Gson-mapped avatar with an id and four size variants held as strings.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves its field null.
 */
data class Avatar(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("extra_small")
    var extraSmall: String? = null,

    @SerializedName("small")
    var small: String? = null,

    @SerializedName("medium")
    var medium: String? = null,

    @SerializedName("large")
    var large: String? = null
)
