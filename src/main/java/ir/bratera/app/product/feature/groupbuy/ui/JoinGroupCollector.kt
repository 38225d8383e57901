/*
 * Reacts to the result of the join-group action. On success it checks the response's canJoin flag.
 * When the flag is set, it builds a JOIN-type credit-block dialog and attaches a
 * JoinCreditDialogListener. Otherwise it navigates straight to a new GroupBuyFragment. Errors show
 * the resource message as a short toast.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import android.widget.Toast
import creditblock.CreditBlockDialog
import bw.GroupBuyActionResponse
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.groupbuy.dialog.BlockCreditGroupBuyType
import kotlinx.coroutines.flow.FlowCollector

class JoinGroupCollector(
    private val fragment: GroupBuyFragment,
    private val price: String,
    private val productId: String,
    private val position: Int,
    private val title: String,
    private val product: Product,
    private val state: GroupBuyFragment.GroupBuyState
) : FlowCollector<Resource<GroupBuyActionResponse>> {

    override suspend fun emit(value: Resource<GroupBuyActionResponse>) {
        when (value.status) {
            Status.SUCCESS -> {
                // A missing data or info object counts as canJoin false, which leads to direct
                // navigation.
                val canJoin = value.data?.info?.canJoin == true
                if (canJoin) {
                    val dialog = CreditBlockDialog(fragment.requireContext())
                        .create(
                            BlockCreditGroupBuyType.JOIN,
                            price,
                            productId
                        )
                    // The listener gets the same price, position, title, product and state, so its
                    // continue path opens the same screen as the else branch.
                    dialog.setListener(
                        JoinCreditDialogListener(
                            fragment,
                            price,
                            position,
                            title,
                            product,
                            state
                        )
                    )
                } else {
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
            Status.ERROR -> {
                // The toast text is value.message exactly as the error resource carries it.
                Toast.makeText(
                    fragment.context,
                    value.message,
                    Toast.LENGTH_SHORT
                ).show()

            }
            Status.LOADING -> {

            }
            else -> {}
        }
    }

}
