/*
 * UI model of a product and its variants, filled by ProductStateResponseUIMapper.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.model

/**
 * Every product-level field is nullable and defaults to null. primaryPrice is text here but a Long
 * on Variant.
 */
data class ProductUIModel(
    val price: Long? = null,
    val primaryPrice: String? = null,
    val isSaleable: Boolean? = null,
    val isShowable: Boolean? = null,
    val isAvailable: Boolean? = null,
    val canAddToCart: Boolean? = null,
    val variants: List<Variant>? = null
) {
    /**
     * id and price are required. Stock defaults to 0 and properties to an empty list, matching
     * what VariationResponseUIMapper writes when the response lacks them.
     */
    data class Variant(
        val id: Long,
        val order: Int? = null,
        val price: Long,
        val primaryPrice: Long? = null,
        val properties: List<VariationProperty> = emptyList(),
        val stock: Int = 0
    ) {
        /**
         * Both halves always carry a non-null id and title, because the property mapper returns
         * null for anything less.
         */
        data class VariationProperty(
            val property: Property,
            val value: Value
        ) {
            data class Property(
                val id: Long,
                val title: String
            )

            data class Value(
                val id: Long,
                val title: String
            )
        }
    }
}
