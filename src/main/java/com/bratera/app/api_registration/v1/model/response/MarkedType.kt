package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

/** A badge shown beside a user's name, e.g. a verified account. */
data class MarkedType(
    val id: Int? = null,
    val title: String? = null,
    @SerializedName("parent_id")
    val parentId: Int? = null,
    val order: String? = null,
    @SerializedName("created_by")
    val createdBy: Int? = null,
    val info: String? = null,
    val description: String? = null,
)
