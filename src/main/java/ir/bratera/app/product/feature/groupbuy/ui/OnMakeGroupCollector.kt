/*
 * Reacts to each credit check result emitted while a group is being made. On success it records
 * the product id with the tracker, then either sets up the credit dialog for a CREATE group or
 * navigates to a new GroupBuyFragment in CREATE state. On error it shows the result's message as a
 * short toast.
 */
package ir.bratera.app.product.feature.groupbuy.ui

import android.widget.Toast
import bw.CreditCheckResult
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.groupbuy.dialog.BlockCreditGroupBuyType
import ir.bratera.app.tracker.TrackerEvent
import ju.GroupBuyCreditDialogBuilder
import kotlinx.coroutines.flow.FlowCollector

class OnMakeGroupCollector(
    private val product: Product,
    private val fragment: GroupBuyFragment
) :
    FlowCollector<Resource<CreditCheckResult>> {
    override suspend fun emit(value: Resource<CreditCheckResult>) {
        when (value.status) {
            Status.SUCCESS -> {
                TrackerEvent.getInstance().setProductId(product.id.toInt())
                // The comparison with true treats a null data, info or isAvailable as not
                // available, so all of those cases take the navigation branch.
                if (value.data?.info?.isAvailable == true) {
                    GroupBuyCreditDialogBuilder(fragment.context).setup(
                        BlockCreditGroupBuyType.CREATE,
                        GroupBuyFragment.getPriceFor(fragment),
                        GroupBuyFragment.getOffPriceFor(fragment)
                    )
                        .setListener(MakeGroupCreditDialogListener(fragment, product))
                } else {
                    // The new screen is built from the product held by this collector, with the
                    // creation tag read from the fragment.
                    fragment.fragmentNavigation.navigate(
                        GroupBuyFragment.newInstance(
                            product.id.toInt(),
                            "",
                            product,
                            GroupBuyFragment.GroupBuyState.CREATE,
                            GroupBuyFragment.getCreationTagFor(fragment = fragment)
                        )
                    )
                }
            }

            Status.ERROR -> {
                Toast.makeText(fragment.context, value.message, Toast.LENGTH_SHORT)
                    .show()
            }

            else -> {}
        }
    }
}
