/*
 * Holds a search response as kotlinx.serialization types: a Meta block with took, count and seo, a
 * list of Product entries, two lists of DynamicFacetItem and an optional Query. Product nests its
 * own value types, and Vendor reuses Product's Status and Owner. Every property has a default, so
 * each key is optional when decoding and a missing one keeps its default. All properties are var
 * and the lists are ArrayList, so holders can change a decoded model in place.
 */
package com.bratera.app.feature.search.products.domain.entity

import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Equality covers the five top-level properties, but Product is not a data class, so two models
 * compare equal only when their product lists hold the same Product instances.
 */
@Serializable
data class SearchUiModel(
    var meta: Meta = Meta(),
    var products: ArrayList<Product> = arrayListOf(),
    var dynamicFacetItem: ArrayList<DynamicFacetItem> = arrayListOf(),
    var sortByActiveDynamicFacetItem: ArrayList<DynamicFacetItem> = arrayListOf(),
    var query: Query? = null,
) {

    /**
     * A plain class, so equals and hashCode are by identity and there is no copy(). The nullable
     * fields default to null, so null means the key was absent or null. inInventoryRequestPending
     * is the exception: it defaults to false and is null only when the input sends null.
     */
    @Serializable
    class Product(
        var id: Long = 0,
        var name: String = "",
        var price: Long = 0,
        var status: Status = Status(),
        var stock: Int = 0,
        var photo: Photo = Photo(),
        var rating: Rating = Rating(),
        var primaryPrice: Long = 0,
        var preparationDays: Int = 0,
        var weight: Int = 0,
        var categoryTitle: String = "",
        var freeShippingToIran: Long = 0,
        var freeShippingToSameCity: Long = 0,
        var categoryId: Long = 0,
        var video: Video? = null,
        var hasDelivery: Boolean = false,
        var hasVariation: Boolean = false,
        var vendor: Vendor = Vendor(),
        var ads: Ads = Ads(),
        var isFreeShipping: Boolean = false,
        var canAddToCart: Boolean = false,
        var isSaleable: Boolean = false,
        var mainAttribute: String = "",
        var hasMlt: Boolean = false,
        var mltIsActive: Boolean = false,
        var currentPromotion: CurrentPromotion = CurrentPromotion(),
        var isVendorOnline: Boolean = false,
        var listingIds: ArrayList<String> = ArrayList(),
        var matchType: String? = null,
        var isPGP: Boolean = false,
        var pgpData: Group? = null,
        var isSalamPay: Boolean = false,
        var title: String? = null,
        var vendorId: Long? = null,
        var preparation: Int? = null,
        var shipping: Shipping? = null,
        var currency: String? = null,
        var canPurchase: Boolean? = null,
        var mainProductId: Long? = null,
        var discount: SearchDiscount? = null,
        var rates: Rates? = null,
        var vendorIsOfficial: Boolean? = null,
        var forwardRateEvent: List<Rate>? = null,
        var createdAt: String? = null,
        var shippingMethods: List<String>? = null,
        var quantityStep: Int? = null,
        var inInventoryRequestPending: Boolean? = false,
    ) {
        // Nested Product type with its Ads and Avatar types, which hold the product's ad and
        // avatar image fields.
        @Serializable
        data class Avatar(
            var extraSmall: String = "",
            var large: String = "",
            var medium: String = "",
            var small: String = ""
        )

        // offerId stays an empty string when the ads object or its offerId key is absent.
        @Serializable
        data class Ads(
            var offerId: String = ""
        )

        // Has no members. It lets extension functions be declared on Product.Companion.
        companion object

        // endTime is kept as raw text, and nothing here parses it.
        @Serializable
        data class CurrentPromotion(
            var title: String = "",
            var badgeTitle: String = "",
            var link: String = "",
            var endTime: String = "",
            var type: String = ""
        )

        // Calls the primary constructor with id 0, which is also the default, so the result holds
        // the same values as one built with all defaults.
        constructor() : this(id = 0)

        // Type of pgpData. Its properties are val, so a decoded Group can only be replaced or
        // copied, not changed in place.
        @Serializable
        data class Group(
            val id: Long = 0,
            val uuid: String = "",
            val title: String = "",
            val minPrice: Long = 0,
            val vendorsCount: Int = 0,
            val image: String = ""
        ) {
        }

        // id is a String here, while User.id and Vendor.id are Long.
        @Serializable
        data class Owner(
            var city: String = "",
            var id: String = "",
            var hashId: String = ""
        ) {
        }

        @Serializable
        data class Photo(
            var extraSmall: String = "",
            var large: String = "",
            var medium: String = "",
            var small: String = ""
        )

        // A missing rating decodes to average 0.0 and count 0, which cannot be told apart from a
        // product with no ratings.
        @Serializable
        data class Rating(
            var average: Double = 0.0,
            var count: Int = 0,
        )

        // Shared by Product.status and Vendor.status.
        @Serializable
        data class Status(
            var id: Long = 0,
            var title: String = "",
            var parentId: Long = 0,
            var description: String = ""
        )

        // A User decoded without an avatar key still gets an Avatar with four empty strings.
        @Serializable
        data class User(
            var avatar: Avatar = Avatar(),
            var city: String = "",
            var hashId: String = "",
            var id: Long = 0,
            var name: String = ""
        )

        // freeShippingToIran and freeShippingToSameCity are String here but Long on Product, so
        // the same key names expect different JSON types.
        @Serializable
        data class Vendor(
            var name: String = "",
            var identifier: String = "",
            var statusId: Long = 0,
            var freeShippingToIran: String = "",
            var freeShippingToSameCity: String = "",
            var cityId: Long = 0,
            var provinceId: Long = 0,
            var hasDelivery: Boolean = false,
            var score: Int = 0,
            var id: Long = 0,
            var status: Status = Status(),
            var owner: Owner = Owner(),
        ) {
        }

        // Each SerialName equals its property name, so the keys are unchanged. Product.video is
        // nullable, so a product without it keeps null rather than an empty Video.
        @Serializable
        data class Video(
            @SerialName("extraSmall") var extraSmall: String = "",
            @SerialName("large") var large: String = "",
            @SerialName("medium") var medium: String = "",
            @SerialName("small") var small: String = ""
        )
    }


    /**
     * count is its own field. Nothing here ties it to products.size.
     */
    @Serializable
    data class Meta(
        var took: Long = 0,
        var count: Int = 0,
        var seo: Seo = Seo()
    ) {
        /**
         * The SerialName keeps the key as abstract, the same as the property name.
         */
        @Serializable
        data class Seo(
            var title: String = "",
            var description: String = "",
            @SerialName("abstract")
            var abstract: String = ""
        )
    }

    /**
     * Has no members. It lets extension functions be declared on SearchUiModel.Companion.
     */
    companion object

    // Fields that no screen reads yet; their wire shape is unknown, so they keep no members.
    @Serializable
    class Query

    /**
     * Like Query, this class and the next three have no properties. Each encodes as an empty
     * object, and decoding a non-empty object into one fails unless the Json instance ignores
     * unknown keys.
     */
    @Serializable
    class Shipping

    @Serializable
    class SearchDiscount

    @Serializable
    class Rates

    /**
     * Element type of Product.forwardRateEvent, whose list stays null when the key is absent.
     */
    @Serializable
    class Rate
}
