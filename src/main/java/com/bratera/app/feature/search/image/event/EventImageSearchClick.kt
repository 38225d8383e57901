/*
 * Describes one click on an image-search result as a tracking event. Gson takes each JSON key from
 * the SerializedName annotations, and the event name goes to StructuredEvent.
 */
package com.bratera.app.feature.search.image.event

import com.bratera.app.tracker.domain.model.StructuredEvent
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so the data class gets the no-argument constructor Gson can use.
 * Nullable fields left null are usually dropped from the JSON, since Gson skips nulls unless set
 * up otherwise.
 */
data class EventImageSearchClick(
    @SerializedName("dynamic_facets")
    val dynamicFacets: Map<String, Any>? = null,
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
    val productId: Long = 0L,
    @SerializedName("vendor_id")
    val vendorId: Long = 0L,
    @SerializedName("position_clicked")
    val positionClicked: Int = 0,
    @SerializedName("is_free_shipping")
    val isFreeShipping: Boolean = false,
    @SerializedName("request_type")
    val requestType: RequestType = RequestType.DEFAULT,
    @SerializedName("request_source")
    val requestSource: RequestSource = RequestSource.UPLOAD
) : StructuredEvent("image_search_click")
