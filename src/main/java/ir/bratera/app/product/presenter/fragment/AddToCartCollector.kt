/*
 * Reacts to each add-to-basket result from a flow and updates the product screen to match. On
 * success it updates the toolbar cart badge, records the chosen variation in the view model, marks
 * the add-to-cart control as succeeded, re-enables variation picking, shows the confirmation sheet
 * and sends analytics events. On error it shows a toast and marks the control as failed. Every
 * other status, such as loading, is ignored.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.cart.basket.model.AddToBasketLightModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.extension.toast
import ir.bratera.app.product.customview.CallAddToCart

import kotlinx.coroutines.flow.FlowCollector

internal class AddToCartCollector(
    private val selectedVariationId: Long?,
    private val callAddToCart: CallAddToCart,
    private val fragment: ProductFragment2
) : FlowCollector<Resource<AddToBasketLightModel?>> {
    override suspend fun emit(value: Resource<AddToBasketLightModel?>) {
        when (value.status) {
            Status.SUCCESS -> {
                // The badge changes only when the response has an item count and the fragment
                // still has a binding.
                value.data?.itemCount?.let {
                    fragment.binding?.toolbarBasketConstrain?.setCartCount(
                        it
                    )
                }
                // When selectedVariationId is null, nothing is recorded in the view model.
                selectedVariationId?.toLong()
                    ?.let { fragment.productViewModel.addNewProductVariation(it) }
                callAddToCart.success()
                fragment.enableVariationView()
                fragment.showSuccessAddToCartBottomSheet()
                fragment.sendAddToCartEvents(
                    value.data?.id,
                    value.data?.lastItem?.id
                )
            }
            Status.ERROR -> {
                // If the resource has no message, the fixed fallback text is shown instead.
                fragment.context!!.toast(
                    value.message ?: "خطا در انجام عملیات",
                    false
                )

                callAddToCart.failed()
                // Variation picking is turned back on in both branches, so the user can choose
                // again after a success or a failure.
                fragment.enableVariationView()
            }
            else -> {}
        }
    }
}
