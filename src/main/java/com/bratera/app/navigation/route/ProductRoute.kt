/*
 * Defines the navigation route that opens a product and carries its arguments as a Params value.
 * ProductRoute has no state of its own: its only constructor hands the Params to LeafRoute. Params
 * holds the product id, plus optional details on where the visit came from (ads, group, inviter,
 * variation, deep link) and an optional EventModel. EventModel is a flat snapshot of product,
 * vendor and search-listing fields.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ProductRoute : LeafRoute {
    /**
     * Passes the Params up to LeafRoute unchanged. Because this is the only constructor, every
     * ProductRoute is built from a Params, so a productId is always given.
     */
    constructor(params: Params) : super(params)

    /**
     * Only productId is required, so a caller can pass just that. Nullable fields default to null,
     * which keeps "not given" apart from a real value; string fields default to empty instead, and
     * creatingTag and comesFromPage also take null, as many callers pass it.
     */
    data class Params(
        val productId: String,
        val creatingTag: String? = "",
        val comesFrom: String = "",
        val leaderBoardId: Long? = null,
        val comesFromPage: String? = "",
        val comesFromMeta: String = "",
        val comesFromComponent: String? = null,
        val isAds: Boolean = false,
        val groupId: String = "",
        val invitedBy: String = "",
        val variationId: Long? = null,
        val fromDeepLink: Boolean? = null,
        val eventParams: EventModel? = null,
    ) : Route.Params() {
        // Every field is a defaulted var, so a caller can create an empty EventModel and fill it
        // in field by field. Since it is a data class, equals, hashCode and copy use the current
        // field values. Changing a field after the model is placed in a Params therefore also
        // changes how that Params compares. copy is shallow: a copied model shares the same
        // metadataExperimentTags list and dynamicFacets map. Each new instance gets its own fresh
        // empty list by default.
        data class EventModel(
            var positionClicked: Int = 0,
            var productId: String = "",
            var productName: String = "",
            var price: Long = 0,
            var primaryPrice: Long = 0,
            var productCategoryId: Long = 0,
            var productCategoryName: String = "",
            var productCategory2Id: Long = 0,
            var productCategory2Name: String = "",
            var productCategory3Id: Long = 0,
            var productCategory3Name: String = "",
            var vendorCityName: String = "",
            var vendorCityId: Long = 0,
            var vendorProvinceId: Long = 0,
            var vendorProvinceName: String? = null,
            var vendorSalesCount: Int = 0,
            var isVendorOnline: Boolean = false,
            var vendorName: String = "",
            var vendorId: Long = 0,
            var vendorLastActivity: String? = "",
            var vendorStatus: String = "",
            var isSaleable: Boolean = false,
            var salesCount: Int = 0,
            var productStatus: String = "",
            var ratingCount: Int = 0,
            var rating: Double = 0.0,
            var preparationDays: Int = 0,
            var inventory: Int = 0,
            var isFreeShipping: Boolean = false,
            var promotion: String = "",
            var isVendor: Boolean = false,
            var vendorIdentifier: String = "",
            var hasVideo: Boolean = false,
            var orderCount: Int = 0,
            var typeOfUser: String = "",
            var isInUserWishlist: Boolean = false,
            var isAds: Boolean = false,
            var comesFromPage: String = "",
            var discountPercent: Int = 0,
            var aovFromVendorForFreeShippingToIran: Long = 0,
            var aovFromVendorForFreeShippingToSameCity: Long = 0,
            var freeShippingArea: String = "",
            var canDeliveryToUserCity: Boolean = false,
            var vendorScore: Boolean = false,
            var isInUserCart: Boolean = false,
            var keyword: String = "",
            var sort: String = "",
            var pageLayout: String = "",
            var resultsCount: Int = 0,
            var page: Int = 0,
            var perPage: Int = 0,
            var metadataSearchId: String = "",
            var metadataConfigId: String = "",
            var metadataExperimentTags: List<String> = arrayListOf(),
            var matchType: String? = null,
            var dynamicFacets: Map<String, Any>? = null,
        )
    }
}
