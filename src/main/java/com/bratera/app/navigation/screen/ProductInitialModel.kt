/*
 * Describes every route that can open a product screen as a sealed set of subclasses, each
 * carrying the product id and the source-tracking values for that route. The id is a String in
 * some variants and an Int in others. All variants except FromSearch are Parcelable through
 * @Parcelize, so they can be written into a Bundle or Parcel. FromSearch instead carries an
 * optional mutable EventModel of search and analytics fields.
 */
package com.bratera.app.navigation.screen

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, every subclass must be declared in this package and module, so a
 * `when` over an instance can be exhaustive without an `else` branch.
 */
sealed class ProductInitialModel {

    @Parcelize
    class WithIDAndDeeplink(val productId: String, val fromDeepLink: Boolean) : ProductInitialModel(), Parcelable

    /**
     * Its default-valued parameters let callers omit the component, the creation tag and the ads
     * flag, which then default to "" and false.
     */
    @Parcelize
    class WithComesFrom(
        val productID: Int,
        val comesFrom: String,
        val comesFromPage: String,
        val comesFromMeta: String,
        val comesFromComponent: String = "",
        val creationTag: String = "",
        val isAds: Boolean = false
    ) : ProductInitialModel(), Parcelable

    /**
     * FromSearch does not implement Parcelable, so it cannot be stored in a Bundle as a Parcelable
     * the way the other variants can.
     */
    class FromSearch(
        val productId: String,
        val creatingTag: String = "",
        val comesFrom: String = "",
        val comesFromMeta: String,
        val isAds: Boolean = false,
        val eventParams: EventModel? = null
    ) : ProductInitialModel() {

        /**
         * Every field is a `var` with a default, so an instance can be created empty and filled in
         * step by step. The generated equals, hashCode and copy cover all fields, including the
         * list and the map.
         */
        data class EventModel(
            var positionClicked: Int = 0,
            var productId: String = "",
            var productName: String = "",
            var price: Int = 0,
            var primaryPrice: Int = 0,
            var productCategoryId: Int = 0,
            var productCategoryName: String = "",
            var productCategory2Id: Int = 0,
            var productCategory2Name: String = "",
            var productCategory3Id: Int = 0,
            var productCategory3Name: String = "",
            var vendorCityName: String = "",
            var vendorCityId: Int = 0,
            var vendorProvinceId: Int = 0,
            var vendorProvinceName: String? = null,
            var vendorSalesCount: Int = 0,
            var isVendorOnline: Boolean = false,
            var vendorName: String = "",
            var vendorId: Int = 0,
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
            var aovFromVendorForFreeShippingToIran: Int = 0,
            var aovFromVendorForFreeShippingToSameCity: Int = 0,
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
            var dynamicFacets: Map<String, Any>? = null
        )

    }

    /**
     * FromStory has the same fields as FromDiscovery. The two stay separate types so that a `when`
     * can tell the two sources apart.
     */
    @Parcelize
    class FromStory(
        val productId: String,
        val creatingTag: String = "",
        val comesFrom: String = ""
    ) : ProductInitialModel(), Parcelable

    @Parcelize
    class FromDiscovery(
        val productId: String,
        val creatingTag: String = "",
        val comesFrom: String = ""
    ) : ProductInitialModel(), Parcelable

    @Parcelize
    class WithGroupByAndInvitedBy(
        val productID: Int,
        val groupId: String,
        val invitedBy: String,
        val utmMedium: String,
        val utmSource: String,
        val variationId: Int?
    ) :
        ProductInitialModel(), Parcelable

    /**
     * Unlike WithComesFrom, comesFromComponent here is nullable and has no default, so callers
     * must pass it explicitly, even when the value is null.
     */
    @Parcelize
    class WithLeaderBoardId(
        val productID: Int,
        val leaderBoardId: Int,
        val comesFrom: String,
        val comesFromPage: String,
        val comesFromMeta: String,
        val comesFromComponent: String?
    ) :
        ProductInitialModel(), Parcelable

}
