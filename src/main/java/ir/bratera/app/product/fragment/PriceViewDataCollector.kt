/*
 * Handles basket price results for the product page: on SUCCESS it updates the in-basket count on
 * the price view when data is present, and on SUCCESS or ERROR it calls handleCreatingTag with the
 * flag fixed at construction. Null resources and other statuses change nothing.
 */
package ir.bratera.app.product.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import jw.BasketPriceInfo
import kotlinx.coroutines.flow.FlowCollector

class PriceViewDataCollector(
    private val fragment: ProductFragment2,
    private val isCreatingTag: Boolean
) : FlowCollector<Resource<BasketPriceInfo>?> {
    override suspend fun emit(it: Resource<BasketPriceInfo>?) {
        if (it != null && it.status == Status.SUCCESS) {
            if (it.data != null) {
                fragment.binding?.productPriceView?.setProductCountInCurrentUserBasket(
                    it.data.count
                )
            }
            fragment.handleCreatingTag(fragment.productId, isCreatingTag)
        } else if (it != null && it.status == Status.ERROR) {
            fragment.handleCreatingTag(fragment.productId, isCreatingTag)
        }
    }
}
