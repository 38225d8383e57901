/*
 * Handles each state of a request that cancels a product reminder, mirroring the subscribe
 * collector. On success it clears the button progress, marks the product as not reminded, redraws
 * the reminder view and reports back_in_stock_unsubscribed through the host fragment. On error it
 * shows a retry toast and clears the progress.
 */
package ir.bratera.app.product.customview

import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.product.presenter.fragment.ProductFragment2

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteReminderCollector(
    private val view: ProductPriceView1,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(resource: Resource<Boolean>) {
        // Loading and other states fall through to the empty branch, so the progress has to be
        // shown by the code that starts the request.
        when (resource.status) {
            Status.SUCCESS -> {
                view.binding.btnReminding.setShowProgressVisibility(
                    showProgressVisibility = false
                )
                view.productReminder = false
                // The cast below throws ClassCastException if the view's fragment is not a
                // ProductFragment2.
                view.showReminderView(
                    isRemind = false
                )
                (view._baseFragment as ProductFragment2).sendProductViewEvent(
                    eventName = "back_in_stock_unsubscribed"
                )
            }

            Status.ERROR -> {
                ToastUtils.toasta(view.context, R.string.errorTryAgain, 0)
                view.binding.btnReminding.setShowProgressVisibility(
                    showProgressVisibility = false
                )
            }

            else -> {}
        }
    }
}
