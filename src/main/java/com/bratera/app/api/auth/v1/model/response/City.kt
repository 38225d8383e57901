/*
 * Gson-mapped city with an id, a title, a parent id and an optional nested parent Province.
 */
package com.bratera.app.api.auth.v1.model.response

import com.bratera.app.api_registration.v1.model.response.Province
import com.google.gson.annotations.SerializedName

/**
 * Only parent_id needs SerializedName, because the other JSON keys match the property names.
 */
data class City(
    val id: Int? = null,
    val title: String? = null,
    @SerializedName("parent_id")
    val parentId: Int? = null,
    val parent: Province? = null,
)
