/*
 * Shows the outcome of each add-to-cart result on the given view, then refreshes the host
 * activity's badge.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.cart.basket.model.BasketResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.main.presentation.MainActivity
import ir.bratera.app.product.customview.AddToCartView
import kotlinx.coroutines.flow.FlowCollector

class AddToCartCollector(
    private val view: AddToCartView,
    private val fragment: ProductFragment2
) : FlowCollector<Resource<BasketResponse?>> {

    /**
     * The badge refresh runs after every status, including loading, and casts the fragment's
     * activity, so the host must be a MainActivity.
     */
    override suspend fun emit(value: Resource<BasketResponse?>) {
        when (value.status) {

            Status.SUCCESS -> view.showSuccess()

            Status.ERROR -> view.showError()

            else -> Unit
        }

        (fragment.activity as MainActivity).refreshBadge()
    }
}
