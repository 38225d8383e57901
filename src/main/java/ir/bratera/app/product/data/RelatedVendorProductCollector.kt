/*
 * Maps each related-products result from an upstream flow to a Resource for the downstream
 * collector, and moves the view model's related-products paging offset after every non-empty page.
 * Failures become error resources that keep the message only for API errors, and null or empty
 * product lists become an empty resource.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class RelatedVendorProductCollector<T>(
        private val collector: FlowCollector<Resource<SearchProduct>>,
        private val model: ProductViewModel
) : FlowCollector<T> {
    /**
     * Each value must be a UIDataWrapper, with success data of type
     * GetRelatedProductsResponseModel, or the casts throw.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            when (val wrapper = value as UIDataWrapper<*>) {
                is UIDataWrapper.Failure -> {
                    val error = wrapper.error
                    if (error is ViewError.API)
                        Resource.error(null, error.message, null)
                    else
                        Resource.error(null, "Error Occurred!", null)
                }
                is UIDataWrapper.Success -> {
                    (wrapper.data as GetRelatedProductsResponseModel).run {
                        // An empty page leaves the offset alone, so 0 becomes 12 and then 24 only
                        // after two non-empty pages.
                        if (!products.isNullOrEmpty()) {
                            // Advance the paging offset by one page
                            model.relatedProductsOffset += 12
                            Resource.success(model.relatedProductsResponseToUIMapper.mapRelatedProductsResponseToUI(this))
                        } else {
                            Resource.empty(null)
                        }
                    }
                }
            }
        )
    }
}
