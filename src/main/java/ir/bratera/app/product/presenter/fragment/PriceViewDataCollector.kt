/*
 * Applies each price and variation result to ProductFragment2. On success it marks prices as
 * loaded, selects the variation when there is exactly one, works out a stock quantity for the
 * reminder state, then shows the variations and sends the search click event. On error it passes
 * quantity 0 and shows no variations. Other statuses change nothing.
 */
package ir.bratera.app.product.presenter.fragment

import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.model.ProductStatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PriceViewDataCollector(
    private val fragment: ProductFragment2,
    private val isProductExist: Boolean,
    private val scope: CoroutineScope
) : FlowCollector<Resource<List<ProductStatusModel>>> {

    override suspend fun emit(value: Resource<List<ProductStatusModel>>) {
        if (value.status == Status.SUCCESS) {
            fragment.priceLoaded = true
            // A null list counts as size 0, so it falls through to the final branch and gets
            // quantity 0.
            val size = value.data?.size ?: 0
            if (size == 1)
                // A single entry becomes the selected variation, and the quantity branch below
                // reads that selection.
                fragment.product.selectedVariationId = value.data?.getOrNull(0)?.variationId
            // Quantity depends on size. With several entries it uses the selected variation's
            // quantity. With one entry it uses that entry's quantity. Otherwise it is 0. For
            // example, entries for variations 5 and 7, with 7 selected, give variation 7's
            // quantity.
            fragment.getIsRemindingState(
                fragment.productId,
                isExistProduct = isProductExist,
                quantity = if (size > 1) {
                    // If nothing is selected, or no entry matches the selection, the quantity
                    // falls back to 0.
                    if (fragment.product.selectedVariationId == null) 0
                    else value.data?.find { it.variationId == fragment.product.selectedVariationId }?.quantity
                        ?: 0
                } else if (size == 1) value.data?.getOrNull(0)?.quantity
                else 0
            )

            fragment.showVariations(value.data)
            fragment.sendProductSearchClickEvent()
        } else if (value.status == Status.ERROR) {
            // The error path runs the same three calls as the success path, with quantity 0 and a
            // null list, so the reminder state and variations are still set.
            fragment.getIsRemindingState(
                fragment.productId,
                isExistProduct = isProductExist,
                quantity = 0
            )
            fragment.showVariations(null)
            fragment.sendProductSearchClickEvent()
        }
    }
}
