/*
 * Cold flow that exposes cached product responses as ViewDataWrapper<ProductModel>, mapping each
 * element through ProductCacheCollector with the given view model.
 */
package ir.bratera.app.product.data

import ir.bratera.app.product.model.ProductModel
import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductCacheFlow(
    private val upstream: Flow<UIDataWrapper<GetProductResponseModel>>,
    private val viewModel: ProductViewModel
) : Flow<ViewDataWrapper<ProductModel>> {
    override suspend fun collect(collector: FlowCollector<ViewDataWrapper<ProductModel>>) {
        // The view model is handed over on each collect, and its mapper is read again on every
        // successful emission rather than captured once.
        upstream.collect(
            ProductCacheCollector(
                collector,
                viewModel,
            )
        )
    }
}
