package com.bratera.app.feature.search.products.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SearchUiModel {
    /**
     * A payload without "meta" decodes to zero counts and empty SEO strings.
     */
    var meta: Meta = Meta()

    /**
     * Every field has a default, so decoding succeeds when a key is absent. Unlike Meta, this is
     * not a data class, so two Products with equal fields are still unequal.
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
        var isSalamPay: Boolean = false
    )


    @Serializable
    data class Meta(
        var took: Long = 0,
        var count: Int = 0,
        var seo: Seo = Seo()
    ) {
        // The property name can change freely; the serial name keeps the wire key "abstract".
        @Serializable
        data class Seo(
            var title: String = "",
            var description: String = "",
            @SerialName("abstract")
            var abstract: String = ""
        )
    }
}
