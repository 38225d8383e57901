package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

/** A city; [parent] is its province. */
data class City(
    val id: Int? = null,
    val title: String? = null,
    @SerializedName("parent_id")
    val parentId: Int? = null,
    val parent: Province? = null,
)
