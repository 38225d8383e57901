/*
 * Turns each similar-photo result from an upstream flow into a Resource of SearchProduct and moves
 * the view model's similar-photo paging offset after each page that has products. An error
 * resource keeps its message only for API errors. Null or empty product lists give an empty
 * resource.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class SimilarPhotoProductCollector <T>(
    private val collector: FlowCollector<Resource<SearchProduct>>,
    private val model: ProductViewModel
) : FlowCollector<T> {
    /**
     * The upstream must send UIDataWrapper values whose success data is a
     * GetRelatedProductsResponseModel, because any other type makes the casts throw.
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
                        // The offset counts only pages that held products, so after three such
                        // pages it is 36 if it started at 0.
                        if (!products.isNullOrEmpty()) {
                            // Advance the paging offset by one page
                            model.similarPhotoProductOffset += 12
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
