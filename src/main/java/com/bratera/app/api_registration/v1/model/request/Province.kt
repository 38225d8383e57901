/*
 * Describes a province that can hold child provinces, forming a tree linked downward by children
 * and upward by parentId.
 */
package com.bratera.app.api_registration.v1.model.request

import com.google.gson.annotations.SerializedName

/**
 * Only parent_id is renamed, so parentTitle and isChecked keep their Kotlin names as keys.
 */
data class Province(
        val id: Int? = null,
        val title: String? = null,
        @SerializedName("parent_id")
        val parentId: Int? = null,
        val order: String? = null,
        val description: String? = null,
        val children: List<Province> = ArrayList(),
        val parentTitle: String? = null,
        val isChecked: Boolean = false
)
