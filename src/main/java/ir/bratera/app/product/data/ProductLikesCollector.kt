/*
 * Maps each product-likes UIDataWrapper result to a Resource and emits it downstream, passing
 * successful data through without checking for emptiness.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.list.v2.model.GetProductLikesResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.FlowCollector

class ProductLikesCollector(
    private val collector: FlowCollector<Resource<GetProductLikesResponseModel>>
) : FlowCollector<UIDataWrapper<GetProductLikesResponseModel>> {
    override suspend fun emit(value: UIDataWrapper<GetProductLikesResponseModel>) {
        // On failure only ViewError.API contributes its message; any other error yields an error
        // resource with a fixed message and null data.
        val productModel = when (value) {
            is UIDataWrapper.Success -> Resource.success(value.data)
            is UIDataWrapper.Failure -> {
                if (value.error is ViewError.API)
                    Resource.error(null, (value.error as ViewError.API).message)
                else
                    Resource.error(null, "")
            }
        }
        collector.emit(productModel)
    }
}
