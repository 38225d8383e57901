/*
 * Credit dialog handlers for the create-group path. Top-up opens the credit-increase screen using
 * the fragment's own price, and continue opens a GroupBuyFragment in CREATE state with the
 * fragment's creationTag.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import creditblock.CreditDialogListener
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.credit.presentation.ui.fragment.IncreaseCreditFragment
import ir.bratera.app.product.feature.groupbuy.ui.GroupBuyFragment.GroupBuyState
import ir.bratera.app.tracker.TrackerEvent

class MakeGroupCreditDialogListener(
    private val fragment: GroupBuyFragment,
    private val product: Product
) : CreditDialogListener {
    override fun onAddCredit() {
        TrackerEvent.getInstance()
            .track("add_credit_in_block_journey_create_group_clicked", false)
        // fragment.price is parsed and integer-divided by 10, so "50000" gives 5000, and
        // non-numeric text throws NumberFormatException.
        fragment.fragmentNavigation?.navigate(
            IncreaseCreditFragment.newInstance(
                fragment.price.toInt() / 10
            )
        )
    }

    override fun onContinue() {
        TrackerEvent.getInstance()
            .track("cancel_in_block_journey_create_group_clicked", false)
        // The product id, parsed to an Int, fills the position argument and the title is empty, so
        // a non-numeric id throws NumberFormatException.
        fragment.fragmentNavigation.navigate(
            GroupBuyFragment.newInstance(
                product.id.toInt(),
                "",
                product,
                GroupBuyState.CREATE,
                fragment.creationTag
            )
        )
    }
}
