/*
 * Carries one search-result click as a Gson-mapped data object, each property bound to a
 * snake_case JSON key and defaulting to null so callers fill only what they know.
 */
package com.bratera.app.feature.search.products.event

import com.google.gson.annotations.SerializedName

/**
 * Because dynamicFacets is typed Map<String, Any>, Gson writes each facet value according to its
 * runtime type.
 */
data class EventPGPSearchClick(
    @SerializedName("keyword")                  val keyword: String? = null,
    @SerializedName("metadata_search_id")       val metadataSearchId: String? = null,
    @SerializedName("metadata_config_id")       val metadataConfigId: String? = null,
    @SerializedName("per_page")                 val perPage: Int? = null,
    @SerializedName("position_clicked")         val positionClicked: Int? = null,
    @SerializedName("dynamic_facets")           val dynamicFacets: Map<String, Any>? = null,
    @SerializedName("group_id")                 val groupId: String? = null,
    @SerializedName("group_name")               val groupName: String? = null,
    @SerializedName("sort")                     val sort: String? = null,
)
