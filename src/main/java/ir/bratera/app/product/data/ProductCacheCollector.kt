/*
 * Converts each cached product response into a ViewDataWrapper of ProductModel and emits it to the
 * wrapped downstream collector, using the view model's mapper for successes.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.product.model.ProductModel
import kotlinx.coroutines.flow.FlowCollector

class ProductCacheCollector(
    private val collector: FlowCollector<ViewDataWrapper<ProductModel>>,
    private val viewModel: ProductViewModel
) : FlowCollector<UIDataWrapper<GetProductResponseModel>> {
    override suspend fun emit(value: UIDataWrapper<GetProductResponseModel>) {
        // Failures pass their ViewError through unchanged, unlike the Resource-based collectors
        // here that reduce it to a message.
        val productModel = when (value) {
            is UIDataWrapper.Success -> ViewDataWrapper.Success(
                viewModel.productResponseToUIMapper.mapProductCache(value.data)
            )
            is UIDataWrapper.Failure -> ViewDataWrapper.Failure(value.error)
        }
        collector.emit(productModel)
    }
}
