/*
 * Two JSON event payloads share one sealed parent: one records a search request with paging,
 * keyword, metadata ids, source product and the returned product ids, and the other records a
 * click on one result at a position. The SerializedName annotations fix the snake_case JSON keys,
 * so Kotlin properties can be renamed without changing the output.
 */
package com.bratera.app.feature.search.mlt.event

import com.google.gson.annotations.SerializedName

/**
 * Being sealed and internal, a `when` over this type needs only the two branches below.
 */
internal sealed class MltSearchEventModel {
    /**
     * Every field has a non-null default, so missing values are written as 0 or an empty string
     * rather than left out; each instance gets its own empty list.
     */
    data class MltSearch(
        @SerializedName("page")
        val page: Int = 0,
        @SerializedName("per_page")
        val perPage: Int = 0,
        @SerializedName("keyword")
        val keyword: String = "",
        @SerializedName("metadata_search_id")
        val metadataSearchId: String = "",
        @SerializedName("metadata_config_id")
        val metadataConfigId: String = "",
        @SerializedName("product_id")
        val productId: Long = 0,
        @SerializedName("vendor_id")
        val vendorId: Long = 0,
        @SerializedName("product_category_3_id")
        val productCategory3Id: Long = 0,
        @SerializedName("product_category_3_name")
        val productCategory3Name: String = "",
        @SerializedName("product_id_list")
        val productIdList: ArrayList<Long> = arrayListOf()
    ) : MltSearchEventModel()

    /**
     * Describes a single tapped item, so it has no paging fields or id list.
     */
    data class MltSearchClick(
        @SerializedName("keyword")
        val keyword: String = "",
        @SerializedName("metadata_search_id")
        val metadataSearchId: String = "",
        @SerializedName("metadata_config_id")
        val metadataConfigId: String = "",
        @SerializedName("position")
        val position: Int = 0,
        @SerializedName("product_id")
        val productId: Long = 0,
        @SerializedName("product_name")
        val productName: String = "",
        @SerializedName("vendor_id")
        val vendorId: Long = 0,
        @SerializedName("main_product_id")
        val mainProductId: Long = 0,
        @SerializedName("product_category_3_id")
        val productCategory3Id: Long = 0,
        @SerializedName("product_category_3_name")
        val productCategory3Name: String = ""
    ) : MltSearchEventModel()
}
