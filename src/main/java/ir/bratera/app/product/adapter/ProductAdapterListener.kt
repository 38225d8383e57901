/*
 * Callbacks a product adapter fires when certain sections bind or the about view attaches.
 */
package ir.bratera.app.product.adapter

interface ProductAdapterListener {
    fun onBindOtherVendorProducts()

    fun onBindProvinceRelatedProduct()

    fun onBindShelves()

    fun onBindVerticalRelatedProduct()

    fun onBindWishList()

    fun onAboutViewAttached()
}
