package com.bratera.app.feature.search.products.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class SearchUiModel {
    /**
     * id, name and status have no defaults, so decoding fails when any is missing.
     */
    @Serializable
    data class Product(var id: Long, var name: String, var status: Status) {
        /**
         * Every field has a default, so absent JSON keys decode to zero or empty.
         */
        @Serializable
        data class Status(
            var id: Long = 0,
            var title: String = "",
            var parentId: Long = 0,
            var description: String = ""
        )

        @Serializable
        data class User(
            var avatar: Avatar = Avatar(),
            var city: String = "",
            var hashId: String = "",
            var id: Long = 0,
            var name: String = ""
        )
    }
}
