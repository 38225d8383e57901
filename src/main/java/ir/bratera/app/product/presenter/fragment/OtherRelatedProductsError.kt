/*
 * Hides the other-related-products section together with its loading indicator.
 */
package ir.bratera.app.product.presenter.fragment

internal fun ProductFragment2.handleOtherRelatedProductsError() {
    hideOtherRelatedProducts()
    hideOtherRelatedProductsLoading()
}
