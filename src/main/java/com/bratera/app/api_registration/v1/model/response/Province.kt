package com.bratera.app.api_registration.v1.model.response

import com.google.gson.annotations.SerializedName

data class Province(
    val id: Int? = null,
    val title: String? = null,
    @SerializedName("parent_id")
    val parentId: Int? = null,
    val description: String? = null,
    val slug: String? = null,
)
