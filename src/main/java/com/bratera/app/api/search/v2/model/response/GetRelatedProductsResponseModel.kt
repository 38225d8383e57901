/*
 * Describes the JSON body of a related-products response as nested Gson-mapped data classes: a
 * top-level list of products, each with pricing, availability, media, rating, promotion and vendor
 * details, and each vendor in turn holding its owner. Gson fills each class by matching the
 * @SerializedName keys, so Kotlin property names can differ from the wire keys. Every property is
 * nullable and defaults to null, so an absent key, an explicit JSON null and a missing nested
 * object all come out as null, and callers must null-check at each level.
 */
package com.bratera.app.api.search.v2.model.response

import com.google.gson.annotations.SerializedName

/**
 * products is null when the key is missing, but it is an empty list when the server sends [], so a
 * caller that treats both as "no results" has to check for each.
 */
data class GetRelatedProductsResponseModel(
    @SerializedName("products")
    val products: List<Product>? = null,
) {
    data class Product(
        @SerializedName("ads")
        val ads: Ads? = null,
        @SerializedName("canAddToCart")
        val canAddToCart: Boolean? = null,
        @SerializedName("categoryId")
        val categoryId: Long? = null,
        @SerializedName("categoryTitle")
        val categoryTitle: String? = null,
        @SerializedName("clickCount")
        val clickCount: Int? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("fastBookMark")
        val fastBookMark: Boolean? = null,
        @SerializedName("groupBuy")
        val groupBuy: GroupBuy? = null,
        @SerializedName("has_delivery")
        val hasDelivery: Boolean? = null,
        @SerializedName("has_mlt")
        val hasMlt: Boolean? = null,
        @SerializedName("has_variation")
        val hasVariation: Boolean? = null,
        @SerializedName("badge")
        val badge: BadgeModel? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("illegal_free_shipping_for_iran")
        val illegalFreeShippingForIran: Boolean? = null,
        @SerializedName("illegal_free_shipping_for_same_city")
        val illegalFreeShippingForSameCity: Boolean? = null,
        @SerializedName("IsAvailable")
        val isAvailable: Boolean? = null,
        @SerializedName("isFreeShipping")
        val isFreeShipping: Boolean? = null,
        @SerializedName("IsSaleable")
        val isSaleable: Boolean? = null,
        @SerializedName("isVendorOnline")
        val isVendorOnline: Boolean? = null,
        @SerializedName("listingIds")
        val listingIds: List<Int>? = null,
        @SerializedName("locationDeployment")
        val locationDeployment: Int? = null,
        @SerializedName("mainAttribute")
        val mainAttribute: String? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("new_categoryId")
        val newCategoryId: Int? = null,
        @SerializedName("photo")
        val photo: Photo? = null,
        @SerializedName("preparationDays")
        val preparationDays: Int? = null,
        @SerializedName("price")
        val price: Long? = null,
        @SerializedName("primaryPrice")
        val primaryPrice: Long? = null,
        @SerializedName("rating")
        val rating: Rating? = null,
        @SerializedName("status")
        val status: Status? = null,
        @SerializedName("stock")
        val stock: Int? = null,
        @SerializedName("vendor")
        val vendor: Vendor? = null,
        @SerializedName("video")
        val video: Video? = null,
        @SerializedName("weight")
        val weight: Int? = null,
        @SerializedName("currentPromotion")
        val currentPromotion: CurrentPromotion? = null
    ) {
        // Only offerId is read from the ads object, and Gson ignores any other keys in it.
        data class Ads(
            @SerializedName("offerId")
            val offerId: Int? = null
        )

        // badgeTitle is filled from the cardBadgeTitle key, so here the Kotlin name and the wire
        // name differ. endTime stays a raw string and is not parsed into a time type by this
        // model.
        data class CurrentPromotion(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("cardBadgeTitle")
            val badgeTitle: String? = null,
            @SerializedName("link")
            val link: String? = null,
            @SerializedName("endTime")
            val endTime: String? = null,
            @SerializedName("type")
            val type: String? = null,
        )

        // Both values are kept exactly as received, and this model applies no bounds to them.
        data class GroupBuy(
            @SerializedName("discountPercent")
            val discountPercent: Int? = null,
            @SerializedName("groupSize")
            val groupSize: Int? = null,
        )

        // Holds one image string per size, keyed by upper-case size names. Any size the server
        // omits is null, so a caller that wants a particular size has to fall back to another one
        // itself.
        data class Photo(
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String? = null,
            @SerializedName("LARGE")
            val large: String? = null,
            @SerializedName("MEDIUM")
            val medium: String? = null,
            @SerializedName("SMALL")
            val small: String? = null
        )

        // average is taken as sent and is not computed from count or signals here.
        data class Rating(
            @SerializedName("average")
            val average: Double? = null,
            @SerializedName("count")
            val count: Int? = null,
            @SerializedName("signals")
            val signals: Int? = null
        )

        // Inside Product, the status property resolves to this class, whose id is an Int. It does
        // not resolve to the Long-keyed Status classes nested under Vendor.
        data class Status(
            @SerializedName("id")
            val id: Int? = null,
            @SerializedName("title")
            val title: String? = null
        )

        // Inside Vendor, status resolves to the nested Vendor.Status with a Long id, because the
        // innermost class scope wins over Product.Status. Vendor and Product both read a
        // has_delivery key without clashing, since Gson maps each within its own object. Two
        // properties with the same serialized name in one class would make Gson throw.
        data class Vendor(
            @SerializedName("cityId")
            val cityId: Long? = null,
            @SerializedName("freeShippingToIran")
            val freeShippingToIran: Long? = null,
            @SerializedName("freeShippingToSameCity")
            val freeShippingToSameCity: Long? = null,
            @SerializedName("has_delivery")
            val hasDelivery: Boolean? = null,
            @SerializedName("id")
            val id: Long? = null,
            @SerializedName("identifier")
            val identifier: String? = null,
            @SerializedName("logo")
            val logo: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("owner")
            val owner: Owner? = null,
            @SerializedName("provinceId")
            val provinceId: Long? = null,
            @SerializedName("score")
            val score: Int? = null,
            @SerializedName("status")
            val status: Status? = null,
            @SerializedName("statusId")
            val statusId: Long? = null
        ) {
            // vendor here holds only an id and status pair, not a full Vendor, so the owner's link
            // back to its vendor does not nest another owner. lastActivity is kept as an unparsed
            // string.
            data class Owner(
                @SerializedName("avatar")
                val avatar: Avatar? = null,
                @SerializedName("bio")
                val bio: String? = null,
                @SerializedName("city")
                val city: String? = null,
                @SerializedName("cityId")
                val cityId: Long? = null,
                @SerializedName("hasReferredUser")
                val hasReferredUser: Boolean? = null,
                @SerializedName("hashId")
                val hashId: String? = null,
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("lastActivity")
                val lastActivity: String? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("referralJourneyEnum")
                val referralJourneyEnum: Long? = null,
                @SerializedName("username")
                val username: String? = null,
                @SerializedName("vendor")
                val vendor: OwnerVendor? = null,
                @SerializedName("vendorName")
                val vendorName: String? = null
            ) {
                /**
                 * Has the same four size keys as Product.Photo but is a separate type, so the two
                 * are not interchangeable, and changing one does not change the other.
                 */
                data class Avatar(
                    @SerializedName("EXTRA_SMALL")
                    val extraSmall: String? = null,
                    @SerializedName("LARGE")
                    val large: String? = null,
                    @SerializedName("MEDIUM")
                    val medium: String? = null,
                    @SerializedName("SMALL")
                    val small: String? = null
                )

                data class OwnerVendor(
                    @SerializedName("id")
                    val id: Long? = null,
                    @SerializedName("status")
                    val status: Status? = null
                ) {
                    /**
                     * Replaces the generated toString so that printed output shows the label
                     * Vendor instead of OwnerVendor. equals, hashCode and copy are still generated
                     * from id and status.
                     */
                    override fun toString(): String = "Vendor(id=$id, status=$status)"

                    /**
                     * Shadows both outer Status classes within OwnerVendor, so the status property
                     * above refers to this one.
                     */
                    data class Status(
                        @SerializedName("id")
                        val id: Long? = null,
                        @SerializedName("title")
                        val title: String? = null
                    )
                }
            }

            // Has the same shape as OwnerVendor.Status but is a distinct type, so moving a value
            // from one to the other means copying id and title by hand.
            data class Status(
                @SerializedName("id")
                val id: Long? = null,
                @SerializedName("title")
                val title: String? = null
            )
        }

        // Carries one string per rendition key, including the DASH and HLS keys, which map to dASH
        // and hLS. Any key absent from the response stays null, so callers have to choose among
        // whichever entries are set.
        data class Video(
            @SerializedName("DASH")
            val dASH: String? = null,
            @SerializedName("EXTRA_LARGE")
            val extraLarge: String? = null,
            @SerializedName("EXTRA_SMALL")
            val extraSmall: String? = null,
            @SerializedName("HLS")
            val hLS: String? = null,
            @SerializedName("LARGE")
            val large: String? = null,
            @SerializedName("MEDIUM")
            val medium: String? = null,
            @SerializedName("SMALL")
            val small: String? = null,
            @SerializedName("ORIGINAL")
            val original: String? = null,
            @SerializedName("THUMBNAIL")
            val thumbnail: String? = null
        )
    }
}
