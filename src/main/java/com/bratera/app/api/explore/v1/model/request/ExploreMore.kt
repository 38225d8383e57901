/*
 * Paging input for more explore components: page size and cursor, both optional.
 */
package com.bratera.app.api.explore.v1.model.request

import com.google.gson.annotations.SerializedName

data class ExploreMore(
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
)
