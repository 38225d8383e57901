package com.bratera.app.feature.search.products.domain.entity

import kotlinx.serialization.Serializable

@Serializable
class SearchUiModel {
    /**
     * No parameter has a default, so decoding fails unless every field is present. The internal
     * constructor limits direct construction to this module.
     */
    @Serializable
    class Product internal constructor(
        var id: Long,
        var name: String,
        var status: Status,
        var freeShippingToIran: Long,
        var freeShippingToSameCity: Long,
        var hasDelivery: Boolean,
    ) {

        /**
         * Every property has a default, so kotlinx.serialization treats each key as optional and
         * fills any missing one with these values.
         */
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
        )
    }

}
