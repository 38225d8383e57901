/*
 * Interface for handling clicks on a product at a position and on a "more" link.
 */
package ir.bratera.app.purchase.paymentconfirmation

import ir.bratera.app.common.utils.other.model.Product

interface PaymentConfirmationListener {
    fun onProductClick(position: Int, product: Product?)
    fun onMoreClick(componentName: String?, link: String?)
}
