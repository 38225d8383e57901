/*
 * Province-related product errors hide that whole section.
 */
package ir.bratera.app.product.presenter.fragment

internal fun ProductFragment2.handleProvinceRelatedProductsError() {
    hideProvinceRelatedProducts()
}
