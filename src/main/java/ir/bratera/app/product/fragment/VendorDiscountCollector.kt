/*
 * Applies vendor discounts to the product page: a SUCCESS with data sets the product items and
 * refreshes the price view, LOADING does nothing, and every other status shows the capability view
 * only when productSource is null.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import jw.VendorDiscount
import kotlinx.coroutines.flow.FlowCollector

class VendorDiscountCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<out List<VendorDiscount>>> {

    override suspend fun emit(it: Resource<out List<VendorDiscount>>) {
        when (it.status) {
            // A SUCCESS with null data skips the let block, so neither call runs.
            Status.SUCCESS -> it.data?.let { list ->
                fragment.setProductItems(list)
                fragment.refreshPriceView()
            }
            Status.LOADING -> Unit
            else -> if (fragment.productSource == null) fragment.showCapabilityView()
        }
    }
}
