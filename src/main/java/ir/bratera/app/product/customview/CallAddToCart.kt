/*
 * A callback pair that reports whether an add-to-cart request succeeded or failed.
 */
package ir.bratera.app.product.customview

interface CallAddToCart {
    fun success()
    fun failed()
}
