/*
 * Sealed variants of a free-shipping offer to Iran, each passing a null name.
 */
package ir.bratera.app.product.model

sealed class IranFreeShippingState(
    override val name: String?,
    override val minPrice: Long
) : FreeShippingState(name, minPrice) {

    object FreeShippingToIran : IranFreeShippingState(null, 0)
    /**
     * Only this variant carries a real minimum price; FreeShippingToIran passes zero.
     */
    data class FreeShippingToIranWithMinPriceConstraint(override var minPrice: Long) :
        IranFreeShippingState(null, minPrice)

}
