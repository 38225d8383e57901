/*
 * Gson-mapped payload that nests a page number, its named components and each component's content
 * ids; every level defaults to null.
 */
package com.bratera.app.feature.discovery.presentation.event

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EventMixedDiscovery(
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("components")
    val components: ArrayList<Component>? = null
) {
    /**
     * By default Gson leaves a null content list out of its output, but it writes an empty list as
     * [].
     */
    data class Component(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("content")
        val content: ArrayList<Content>? = null
    ) {
        data class Content(
            @SerializedName("id")
            val id: Long? = null
        )
    }
}
