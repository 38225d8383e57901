package com.bratera.app.feature.search.products.domain.entity

import kotlinx.serialization.Serializable

// Nested Product type with its Ads and Avatar types, which hold the product's ad and
// avatar image fields.
@Serializable
class SearchUiModel() {
    @Serializable
    class Product() {
        @Serializable
        data class Avatar(
            var extraSmall: String = "",
            var large: String = "",
            var medium: String = "",
            var small: String = ""
        )

        @Serializable
        data class Ads(
            var offerId: String = ""
        )

        /**
         * Reading ads before it is assigned throws UninitializedPropertyAccessException.
         */
        private lateinit var ads: Ads
    }
}
