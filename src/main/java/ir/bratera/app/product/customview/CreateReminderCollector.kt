/*
 * Handles each state of a request that subscribes the user to a product reminder. On success it
 * clears the reminder button's progress, marks the product as reminded, redraws the reminder view
 * and reports a back_in_stock_subscribed event through the host fragment. On error it shows a
 * retry toast and clears the progress.
 */
package ir.bratera.app.product.customview

import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.widget.ToastUtils
import ir.bratera.app.product.presenter.fragment.ProductFragment2

import kotlinx.coroutines.flow.FlowCollector

internal class CreateReminderCollector(
    private val view: ProductPriceView1,
) : FlowCollector<Resource<Boolean>> {
    override suspend fun emit(resource: Resource<Boolean>) {
        // Only SUCCESS and ERROR are handled, and both only turn progress off. Loading and other
        // states are ignored, so whoever starts the request has to show the progress.
        when (resource.status) {
            Status.SUCCESS -> {
                view.binding.btnReminding.setShowProgressVisibility(
                    showProgressVisibility = false
                )
                // The flag is updated together with the drawn state so that later reads of
                // productReminder agree with the button the user sees.
                view.productReminder = true
                // The fragment cast that follows requires the view to be hosted by
                // ProductFragment2. Any other host throws ClassCastException after the view has
                // already been redrawn.
                view.showReminderView(
                    isRemind = true
                )
                (view._baseFragment as ProductFragment2).sendProductViewEvent(
                    eventName = "back_in_stock_subscribed"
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
