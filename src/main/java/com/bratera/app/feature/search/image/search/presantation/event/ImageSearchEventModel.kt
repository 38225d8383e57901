/*
 * Defines two image-search event payloads, one for a search and one for a click on a result. They
 * are subclasses of a sealed type, so a `when` over them can be exhaustive. The SerializedName
 * annotations set the snake_case JSON keys that Gson uses to write or read these objects.
 */
package com.bratera.app.feature.search.image.search.presantation.event

import com.google.gson.annotations.SerializedName

sealed class ImageSearchEventModel {

    /**
     * Describes a search and the product ids it returned. productIdListCount is set separately and
     * is not derived from productIdList's size.
     */
    data class ImageSearch(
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
        val dynamicFacets: Map<String, Any?>? = null,

        @SerializedName("product_id_list_count")
        val productIdListCount: Int = 0,

        @SerializedName("product_id_list")
        val productIdList: ArrayList<Long> = arrayListOf(),
    ) : ImageSearchEventModel()

    /**
     * Describes a click on one result. Price is nullable here, unlike in SearchImageUiModel, so a
     * missing price is kept apart from zero.
     */
    data class ImageSearchClick(
        @SerializedName("dynamic_facets")
        val dynamicFacets: Map<String, Any?>? = null,

        @SerializedName("metadata_config_id")
        val metadataConfigId: String? = null,

        @SerializedName("metadata_search_id")
        val metadataSearchId: String = "",

        @SerializedName("image_url")
        val imageUrl: String? = null,

        @SerializedName("vendor_identifier")
        val vendorIdentifier: String = "",

        @SerializedName("price")
        val price: Long? = null,

        @SerializedName("product_id")
        val productId: Long = 0,

        @SerializedName("vendor_id")
        val vendorId: Long = 0,

        @SerializedName("position_clicked")
        val positionClicked: Int = 0,

        @SerializedName("is_free_shipping")
        val isFreeShipping: Boolean = false,
    ) : ImageSearchEventModel()
}
