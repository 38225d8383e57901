/*
 * Starts a create-group-buy request for the product at a position and hands every emitted status
 * to a fresh GroupBuyCreateFlowCollector. The creation tag comes from the view's last bind.
 * collectGroupBuy suspends until the flow completes, so it must be called from a coroutine, and
 * each call sends a new request.
 */
package ir.bratera.app.product.feature.groupbuy.view

import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.feature.groupbuy.data.GroupBuyViewModel
import kotlinx.coroutines.flow.catch
import listener.GroupBuyActionListener

class MakeGroupBuyGroupLambda(
    private val viewModel: GroupBuyViewModel,
    private val position: Int,
    private val view: GroupBuyProductView,
    private val baseFragment: BaseFragment,
    private val product: Product,
    private val wishListListener: GroupBuyActionListener
) {
    suspend fun collectGroupBuy() {
        viewModel.createGroupBuy(position, GroupBuyProductView.getCreationTag(view))
            // Errors of the flow are swallowed
            .catch { }
            .collect(
                GroupBuyCreateFlowCollector(
                    position,
                    view,
                    baseFragment,
                    product,
                    wishListListener
                )
            )
    }
}
