/*
 * Pairs a numeric id with its hash_id string, defaulting to 0 and an empty string.
 */
package com.bratera.app.api_registration.v1.model

import com.google.gson.annotations.SerializedName

data class UserId(
                @SerializedName("id")
                val id: Int = 0,
                @SerializedName("hash_id")
                val hashId: String = ""
)
