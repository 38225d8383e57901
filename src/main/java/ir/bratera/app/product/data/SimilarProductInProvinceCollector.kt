/*
 * Maps each in-province similar-product result from an upstream flow to a Resource of
 * SearchProduct and moves the view model's province paging offset forward after each non-empty
 * page. Failures become error resources, and only API errors keep their message. A null or empty
 * product list yields an empty resource.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class SimilarProductInProvinceCollector <T>(
    private val collector: FlowCollector<Resource<SearchProduct>>,
    private val model: ProductViewModel
) : FlowCollector<T> {
    /**
     * The casts need UIDataWrapper values carrying a GetRelatedProductsResponseModel on success,
     * and any other type throws here.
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
                        // Pages without products leave the offset unchanged, so an offset of 12
                        // becomes 24 only when the next page has products.
                        if (!products.isNullOrEmpty()) {
                            // Advance the paging offset by one page
                            model.similarProductProvinceOffset += 12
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
