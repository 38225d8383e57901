/*
 * Two same-city free-shipping variants: one without an order minimum, recorded as a minimum price
 * of 0, and one that carries a required minimum price.
 */
package ir.bratera.app.product.model

sealed class CityFreeShippingState(
    override val name: String?,
    override val minPrice: Long
) : FreeShippingState(name, minPrice) {
    data class FreeShippingToSameCity(
        override val name: String
    ) : CityFreeShippingState(name, 0L)

    data class FreeShippingToSameCityWithMinPriceConstraint(
        override val name: String,
        override val minPrice: Long
    ) : CityFreeShippingState(name, minPrice)
}
