package com.bratera.app.feature.search.products.domain.entity

import kotlinx.serialization.Serializable

/**
 * Has no state of its own; it only groups the nested serializable models.
 */
@Serializable
class SearchUiModel {

    /**
     * Every property has a default, so kotlinx.serialization fills absent keys instead of failing.
     * The var properties can be reassigned after creation, which changes equals and hashCode, so
     * don't mutate an instance held in a set or used as a map key.
     */
    @Serializable
    data class Product(
        val id: Long = 0L,
        val name: String = "",
        val price: Long = 0L,
        var status: Status = Status(),
        val stock: Int = 0,
        var photo: Photo = Photo(),
        var rating: Rating = Rating(),
        val primaryPrice: Long = 0L,
        val preparationDays: Int = 0,
        val weight: Int = 0,
        val categoryTitle: String = "",
        val freeShippingToIran: Long = 0L,
        val freeShippingToSameCity: Long = 0L,
        val categoryId: Long = 0L,
        var video: Video? = null,
        val hasDelivery: Boolean = false,
        val hasVariation: Boolean = false,
        var vendor: Vendor = Vendor(),
        var ads: Ads = Ads(),
        val isFreeShipping: Boolean = false,
        val canAddToCart: Boolean = false,
        val isSaleable: Boolean = false,
        val mainAttribute: String = "",
        val hasMlt: Boolean = false,
        val mltIsActive: Boolean = false,
        val currentPromotion: CurrentPromotion = CurrentPromotion(),
        val isVendorOnline: Boolean = false,
        val listingIds: List<String> = emptyList(),
        val matchType: String? = null,
        val isPGP: Boolean = false,
        // Group data attached to PGP products; absent for regular listings
        val pgpData: Group? = null,
        val isSalamPay: Boolean = false,
    )

}
