/*
 * Drives a product price view through a remove-from-cart request. Loading disables the view and
 * shows the cart spinner. Success re-enables it, returns it to the normal state, zeroes the basket
 * count and passes the removed variation id to the listener. Error and empty results hide the
 * spinner, re-enable the view and report failure to the listener. The variation id is captured at
 * construction because the emitted model is never read.
 */
package ir.bratera.app.product.customview

import ir.bratera.app.R
import ir.bratera.app.cart.basket.model.DeleteFromBasketLightModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.binding.setVisibility
import ir.bratera.app.common.utils.other.widget.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteProductCollector(
    private val view: ProductPriceView1,
    private val variationId: Long?
) : FlowCollector<Resource<DeleteFromBasketLightModel>> {
    override suspend fun emit(resource: Resource<DeleteFromBasketLightModel>) {
        when (resource.status) {
            Status.LOADING -> {
                view.disableView()
                view.binding.normalView.cartProgress.setVisibility(
                    visible = true
                )
            }

            // The view is re-enabled before the state change and listener call, so the listener
            // gets an interactive view.
            Status.SUCCESS -> {
                view.enableView()
                view.binding.normalView.cartProgress.setVisibility(
                    visible = false
                )
                view.setViewState(
                    state = ProductPriceView1.PriceViewState.Normal
                )
                // The count is set straight to 0, not decremented.
                view.productCountInCurrentUserBasket = 0
                view.binding.normalStateView.setLayoutAnimationListener(
                    DeleteProductAnimationListener()
                )
                view.listener?.onSuccessfulRemoveProductFromCart(
                    variationId = variationId
                )
            }

            // On error the listener hears of the failure first, then the view is re-enabled and a
            // retry toast is shown.
            Status.ERROR -> {
                view.listener?.onFailedRemoveProductFromCart()
                view.enableView()
                ToastUtils.toasta(view.context, R.string.errorTryAgain, 0)
                view.binding.normalView.cartProgress.setVisibility(
                    visible = false
                )
            }

            // EMPTY does the same cleanup as ERROR but shows no toast.
            Status.EMPTY -> {
                view.listener?.onFailedRemoveProductFromCart()
                view.binding.normalView.cartProgress.setVisibility(
                    visible = false
                )
                view.enableView()
            }

            else -> {

            }
        }


    }
}
