/*
 * Handles the two buttons of the credit dialog built before joining a group. One opens credit
 * top-up, and the other reopens the group-buy screen with the captured arguments. Each records the
 * same tracker event first.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import creditblock.CreditDialogListener
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.credit.presentation.ui.fragment.IncreaseCreditFragment
import ir.bratera.app.tracker.TrackerEvent

class JoinCreditDialogListener(
    private val fragment: GroupBuyFragment,
    private val price: String,
    private val position: Int,
    private val title: String,
    private val product: Product,
    private val state: GroupBuyFragment.GroupBuyState
) : CreditDialogListener {
    override fun onAddCredit() {
        TrackerEvent.getInstance()
            .track("add_credit_in_block_journey_join_group_clicked", false)
        // The amount is the price string parsed as an Int and integer-divided by 10, so "12345"
        // gives 1234, and a non-numeric price throws NumberFormatException.
        fragment.fragmentNavigation.navigate(
            IncreaseCreditFragment.newInstance(
                price.toInt() / 10
            )
        )

    }

    override fun onContinue() {
        TrackerEvent.getInstance()
            .track("add_credit_in_block_journey_join_group_clicked", false)
        fragment.fragmentNavigation.navigate(
            GroupBuyFragment.newInstance(
                position,
                title,
                product,
                state,
                fragment.creationTag
            )
        )
    }
}
