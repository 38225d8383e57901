/*
 * Handles the result of updating the user's city. The loading view shows while the request is
 * pending and hides on every other state. The callback receives true only on success. Before that
 * callback runs, the returned address summary is stored in a top-level property in the product
 * fragment package.
 */
package ir.bratera.app.product.customview

import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.toast
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.product.presenter.fragment.addressSummaryModel

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateUserCityCollector(
    private val view: ProductPriceView1,
    private val callback: (Boolean) -> Unit
) : FlowCollector<Resource<AddressSummaryModel>> {
    override suspend fun emit(resource: Resource<AddressSummaryModel>) {
        when (resource.status) {
            Status.SUCCESS -> {
                view.binding.loadingStateView.gone()
                // The summary is stored before the callback so that anything the callback triggers
                // already sees the new address.
                addressSummaryModel = resource.data
                callback.invoke(true)
            }

            Status.ERROR -> {
                view.binding.loadingStateView.gone()
                // On ERROR, resource.message must be non-null. Otherwise the !! throws before the
                // callback is called with false.
                view.context.toast(
                    message = resource.message!!
                )
                callback.invoke(false)
            }

            Status.LOADING -> {
                view.binding.loadingStateView.visible()
            }

            else -> {
                // Any other status, such as EMPTY, is treated as a failure.
                view.binding.loadingStateView.gone()
                callback.invoke(false)
            }
        }
    }
}
