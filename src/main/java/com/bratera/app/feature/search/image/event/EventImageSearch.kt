/*
 * Describes one image search as a structured event: Gson writes each property under its snake_case
 * key, and the superclass receives the fixed event name "image_search".
 */
package com.bratera.app.feature.search.image.event

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so callers set only the values they have; productIdListCount is
 * not computed from productIdList, so callers must set both together.
 */
data class EventImageSearch(
    @SerializedName("image_url")
    val imageUrl: String? = null,

    @SerializedName("per_page")
    val perPage: Int = 0,

    @SerializedName("sort")
    val sort: String? = null,

    @SerializedName("metadata_search_id")
    val metadataSearchId: String = "",

    @SerializedName("metadata_config_id")
    val metadataConfigId: String? = null,

    @SerializedName("page")
    val page: Int = 0,

    @SerializedName("dynamic_facets")
    val dynamicFacets: Map<String, Any>? = null,

    @SerializedName("product_id_list_count")
    val productIdListCount: Int = 0,

    @SerializedName("product_id_list")
    val productIdList: ArrayList<Long> = arrayListOf(),

    @SerializedName("request_type")
    val requestType: RequestType = RequestType.DEFAULT,

    @SerializedName("request_source")
    val requestSource: RequestSource = RequestSource.UPLOAD
) : StructuredEvent("image_search")
