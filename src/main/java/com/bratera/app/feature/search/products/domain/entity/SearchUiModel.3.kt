package com.bratera.app.feature.search.products.domain.entity

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
class SearchUiModel {
    @Serializable
    class Product {
        var id: Long = 0L
        var name: String = ""
        var price: Long = 0L
        var status: Status = Status()
        var stock: Int = 0
        var photo: Photo = Photo()
        var rating: Rating = Rating()
        var primaryPrice: Long = 0L
        var preparationDays: Int = 0
        var weight: Int = 0
        var categoryTitle: String = ""
        var freeShippingToIran: Long = 0L
        var freeShippingToSameCity: Long = 0L
        var categoryId: Long = 0
        /**
         * Nullable with a null default, so an absent video stays null rather than failing
         * decoding.
         */
        var video: Video? = null
        var hasDelivery: Boolean = false
        var hasVariation: Boolean = false
        var vendor: Vendor = Vendor()
        var ads: Ads = Ads()
        var isFreeShipping: Boolean = false
        var canAddToCart: Boolean = false
        var isSaleable: Boolean = false
        var mainAttribute: String = ""
        var hasMlt: Boolean = false
        var mltIsActive: Boolean = false
        var currentPromotion: CurrentPromotion = CurrentPromotion()
        var isVendorOnline: Boolean = false
        var listingIds: ArrayList<String> = arrayListOf()
        var matchType: String? = null
        var isPGP:Boolean = false
        var pgpData: Group? = null
        var isSalamPay: Boolean = false
    }
}
