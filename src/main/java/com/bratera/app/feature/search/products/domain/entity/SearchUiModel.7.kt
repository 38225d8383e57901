package com.bratera.app.feature.search.products.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class SearchUiModel {

    @Serializable
    class Product {
        constructor()

        private var id: Long = 0

        /**
         * Every field has a default, so decoding succeeds when a key is absent and keeps that
         * default.
         */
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

        /**
         * Absent keys decode as empty strings.
         */
        @Serializable
        data class Owner(
            var city: String = "",
            var id: String = "",
            var hashId: String = ""
        ) {
        }

    }
}
