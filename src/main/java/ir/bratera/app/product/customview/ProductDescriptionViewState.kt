/*
 * Names the two display states of a product description view.
 */
package ir.bratera.app.product.customview

enum class `ProductDescriptionView$State` {
    EXPAND,
    COLLAPSED,
}
