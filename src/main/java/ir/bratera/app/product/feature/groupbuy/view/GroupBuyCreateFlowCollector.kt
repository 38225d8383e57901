/*
 * Turns each status update of a create-group-buy request into a UI action. On success it logs a
 * tracker event, then either opens a credit-block dialog or goes straight to the group-buy screen
 * in create mode. On error it shows the message as a toast. It reads the price and tags that
 * GroupBuyProductView stored during its last bind through that class's companion getters, so the
 * view must be bound before the request is collected. Both outcomes end by calling the listener's
 * onActionDone.
 */
package ir.bratera.app.product.feature.groupbuy.view

import android.widget.Toast
import dialog.BlockCreditDialog
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.groupbuy.dialog.BlockCreditGroupBuyType
import ir.bratera.app.product.feature.groupbuy.ui.GroupBuyFragment
import ir.bratera.app.tracker.TrackerEvent
import kotlinx.coroutines.flow.FlowCollector
import listener.GroupBuyActionListener
import model.GroupBuyCreateResponse

class GroupBuyCreateFlowCollector(
    private val position: Int,
    private val view: GroupBuyProductView,
    private val baseFragment: BaseFragment,
    private val product: Product,
    private val wishListListener: GroupBuyActionListener
) : FlowCollector<Resource<GroupBuyCreateResponse>> {
    override suspend fun emit(value: Resource<GroupBuyCreateResponse>) {
        // Only SUCCESS and ERROR act. Any other status, such as an in-progress one, is ignored,
        // and onActionDone is not called for it.
        when (value.status) {
            Status.SUCCESS -> {
                TrackerEvent.getInstance().sendCreateGroupBuyEvent(position)
                // A null response or a null creditInfo counts as not blocked, so the code goes
                // straight to navigation.
                val isCreateBlocked = value.data?.creditInfo?.isBlocked == true
                if (isCreateBlocked) {
                    BlockCreditDialog(view.context)
                        .setup(
                            BlockCreditGroupBuyType.CREATE,
                            GroupBuyProductView.getFinalPrice(view),
                            GroupBuyProductView.getFallbackTag(view)
                        )
                        .setCallback(GroupBuyCreditDialogCallback(baseFragment, view, position, product))
                        .show()
                } else {
                    navigateToInitializeCreateGroupBuy()
                }
                // Runs in both branches, after the dialog is shown or the navigation is requested.
                wishListListener.onActionDone()
            }
            Status.ERROR -> {
                Toast.makeText(
                    view.context,
                    value.message,
                    Toast.LENGTH_SHORT
                ).show()
                wishListListener.onActionDone()
            }
            else -> {}
        }

    }

    private fun navigateToInitializeCreateGroupBuy() {
        baseFragment
            .fragmentNavigation
            .navigateTo(
                GroupBuyFragment.newInstance(
                    position,
                    "",
                    product,
                    GroupBuyFragment.GroupBuyState.CREATE,
                    GroupBuyProductView.getCreationTag(view)
                )
            )
    }
}
