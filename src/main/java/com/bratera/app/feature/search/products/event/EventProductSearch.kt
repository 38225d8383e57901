/*
 * Describes one product-search event as a Gson-serializable data class, with each property bound
 * to a snake_case JSON key. Every parameter has a default, so callers can set only the fields they
 * know.
 */
package com.bratera.app.feature.search.products.event

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The class does not derive productIdListCount from productIdList, so callers must keep the two
 * consistent. The dynamicFacets field is the only nullable one and stays null unless set. The
 * groupUuidList property is written under the key "group_id_list".
 */
data class EventProductSearch(
    @SerializedName("keyword")
    val keyword: String = "",
    @SerializedName("sort")
    val sort: String = "",
    @SerializedName("comes_from")
    val comesFrom: String = "",
    @SerializedName("product_id_list")
    val productIdList: ArrayList<Int> = arrayListOf(),
    @SerializedName("product_id_list_count")
    val productIdListCount: Int = 0,
    @SerializedName("results_count")
    val resultsCount: Int = 0,
    @SerializedName("page")
    val page: Int = 0,
    @SerializedName("is_vendor")
    val isVendor: Boolean = false,
    @SerializedName("vendor_id")
    val vendorId: String = "",
    @SerializedName("vendor_identifier")
    val vendorIdentifier: String = "",
    @SerializedName("vendor_score_count")
    val vendorScoreCount: Int = 0,
    @SerializedName("per_page")
    val perPage: Int = 0,
    @SerializedName("metadata_search_id")
    val metadataSearchId: String = "",
    @SerializedName("metadata_config_id")
    val metadataConfigId: String = "",
    @SerializedName("metadata_experiment_tags")
    val metadataExperimentTags: List<String> = arrayListOf(),
    @SerializedName("page_layout")
    val pageLayout: String = "",
    @SerializedName("query_time")
    val queryTime: Long = 0,
    @SerializedName("dynamic_facets")
    val dynamicFacets: Map<String, Any>? = null,
    @SerializedName("group_id_list")
    val groupUuidList: ArrayList<String> = arrayListOf(),
)
