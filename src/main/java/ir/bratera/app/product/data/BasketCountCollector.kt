/*
 * Collects basket summary resources and forwards the item count into the view model's
 * _basketCount, writing any error and message to the debug log instead.
 */
package ir.bratera.app.product.data

import android.util.Log
import ir.bratera.app.cart.basket.model.GetBasketSummaryModel
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class BasketCountCollector(private val viewModel: ProductViewModel) :
    FlowCollector<Resource<GetBasketSummaryModel>> {
    override suspend fun emit(value: Resource<GetBasketSummaryModel>) {
        // Data and error are checked separately, so a resource carrying both updates the count and
        // also logs.
        value.data?.let { result ->
            viewModel._basketCount.emit(result.itemCount)
        }
        value.error?.let { error ->
            Log.d("BASKET_ERROR", error.toString())
            Log.d("BASKET_ERROR", value.message.toString())
        }
    }
}
