package com.bratera.app.feature.search.products.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class SearchUiModel(
) {
    @Serializable
    class Product(
    ) {
        /**
         * No initializer, so decoding requires photo and rating; reading either before assignment
         * throws.
         */
        lateinit var photo: Photo
        lateinit var rating: Rating

        @Serializable
        data class Photo(
            var extraSmall: String = "",
            var large: String = "",
            var medium: String = "",
            var small: String = ""
        )

        /**
         * Absent fields decode as zero.
         */
        @Serializable
        data class Rating(
            var average: Double = 0.0,
            var count: Int = 0,
        )
    }
}
