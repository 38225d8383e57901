/*
 * Immutable data holding a product's name, photo URL, price and net weight, plus an optional
 * variant that nests its own pricing, stock and property-value pairs.
 */
package com.bratera.app.navigation.screen

data class SuccessAddToBasketBottomSheetInitialModel (
    val name: String,
    val photoUrl: String,
    val price: Int,
    val netWeight: Int,
    val variant: Variation?
) {
    /**
     * Only id and price are required; order and primaryPrice default to null, properties to an
     * empty list and stock to zero.
     */
    data class Variation (
        val id: Int,
        val order: Int? = null,
        val price: Int,
        val primaryPrice: Int? = null,
        val properties: List<PropertyValue> = listOf(),
        val stock: Int = 0
    ) {
        data class PropertyValue (
            val property: Property,
            val value: Value
        ) {
            data class Property (
                val id: Int,
                val title: String
            )

            data class Value (
                val id: Int,
                val title: String
            )
        }
    }
}
