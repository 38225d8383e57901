package com.bratera.app.feature.search.products.domain.entity

import kotlinx.serialization.Serializable

@Serializable
data class SearchUiModel(
    var query: Query? = null,
) {
    companion object

    @Serializable
    data class Product(
        var id: Long? = null,
        var title: String? = null,
        var vendorId: Long? = null,
        var preparation: Int? = null,
        var shipping: Shipping? = null,
        var currency: String? = null,
        var price: Price? = null,
        var stock: Int? = null,
        var canPurchase: Boolean? = null,
        var mainProductId: Long? = null,
        var discount: SearchDiscount? = null,
        var photo: Photo? = null,
        var rates: Rates? = null,
        var vendor: SearchVendor? = null,
        var vendorIsOfficial: Boolean? = null,
        var forwardRateEvent: List<Rate>? = null,
        var createdAt: String? = null,
        var shippingMethods: List<String>? = null,
        var quantityStep: Int? = null,
        var inInventoryRequestPending: Boolean? = false,
    ) {
        companion object

        @Serializable
        data class CurrentPromotion(
            var title: String = "",
            var badgeTitle: String = "",
            var link: String = "",
            var endTime: String = "",
            var type: String = ""
        )
        /**
         * Declared in the body, not the constructor, so equals, hashCode, toString and copy ignore
         * it; a copied Product starts with null here.
         */
        var currentPromotion: CurrentPromotion? = null
    }
}
