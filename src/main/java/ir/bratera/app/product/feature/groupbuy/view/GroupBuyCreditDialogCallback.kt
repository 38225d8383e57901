/*
 * Handles the two buttons of the credit-block dialog opened after a create request. Each button
 * logs its own tracker event. One opens the credit top-up screen; the other opens the group-buy
 * screen in create mode, the same destination the collector uses when no block applies.
 */
package ir.bratera.app.product.feature.groupbuy.view

import dialog.CreditDialogCallback
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.credit.presentation.ui.fragment.IncreaseCreditFragment
import ir.bratera.app.product.feature.groupbuy.ui.GroupBuyFragment
import ir.bratera.app.tracker.TrackerEvent

class GroupBuyCreditDialogCallback(
    private val baseFragment: BaseFragment,
    private val view: GroupBuyProductView,
    private val position: Int,
    private val product: Product
) : CreditDialogCallback {
    override fun onIncreaseCredit() {
        TrackerEvent.getInstance()
            .sendEvent("add_credit_in_block_journey_create_group_clicked", false)
        // The amount is the view's final price string parsed to an Int and divided by 10, so
        // "172000" gives 17200. The view must have been bound, or the string is still empty and
        // will not parse.
        baseFragment
            .fragmentNavigation
            ?.navigateTo(
                IncreaseCreditFragment.newInstance(
                    (GroupBuyProductView.getFinalPrice(view).toInt()) / 10
                )
            )
    }

    override fun onCancel() {
        TrackerEvent.getInstance()
            .sendEvent("cancel_in_block_journey_create_group_clicked", false)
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
