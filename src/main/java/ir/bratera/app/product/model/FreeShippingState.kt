/*
 * Sealed base for free-shipping variants, each carrying an optional name and a minimum price.
 */
package ir.bratera.app.product.model

sealed class FreeShippingState(
    open val name: String?,
    open val minPrice: Long
)
