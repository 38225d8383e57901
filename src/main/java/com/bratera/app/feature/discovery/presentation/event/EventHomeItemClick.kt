/*
 * Gson-mapped click payload that pairs a component name with an item; both fields are nullable and
 * default to null.
 */
package com.bratera.app.feature.discovery.presentation.event

import com.google.gson.annotations.SerializedName

data class EventHomeItemClick(
    @SerializedName("component_name")
    val componentName: String? = null,
    @SerializedName("item")
    val item: String? = null
)
