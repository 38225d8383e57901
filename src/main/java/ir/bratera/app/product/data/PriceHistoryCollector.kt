/*
 * Translates each price-history UIDataWrapper result into a Resource and forwards it to the
 * wrapped downstream collector, one emission per incoming value.
 */
package ir.bratera.app.product.data

import com.bratera.api.stats.v1.GetProductPriceHistoryResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class PriceHistoryCollector(
    private val collector: FlowCollector<Resource<List<GetProductPriceHistoryResponseModel>>>
) : FlowCollector<UIDataWrapper<List<GetProductPriceHistoryResponseModel>>> {
    override suspend fun emit(value: UIDataWrapper<List<GetProductPriceHistoryResponseModel>>) {
        // A success with an empty list maps to Resource.empty rather than success, so an empty
        // history is reported apart from real data; failures keep the API message only for
        // ViewError.API, and otherwise carry a fixed message.
        val productModel = when (value) {
            is UIDataWrapper.Success -> if (value.data.isEmpty()) Resource.empty(null)
            else Resource.success(value.data)
            is UIDataWrapper.Failure -> {
                if (value.error is ViewError.API)
                    Resource.error(null, (value.error as ViewError.API).message)
                else
                    Resource.error(null, "ERRor")
            }
        }
        collector.emit(productModel)
    }
}
