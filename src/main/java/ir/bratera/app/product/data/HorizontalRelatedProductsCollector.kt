/*
 * Turns UIDataWrapper results from a related-products request into Resource values for the
 * downstream collector, and advances the view model's paging offset. A success with products is
 * mapped by the view model's relatedProductsResponseToUIMapper into a SearchProduct. A success
 * with null or no products becomes empty, and a failure becomes an error resource.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

class HorizontalRelatedProductsCollector(
    private val collector: FlowCollector<Resource<SearchProduct>>,
    private val viewModel: ProductViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every incoming value must be a UIDataWrapper, and anything else, null included, throws
        // here.
        val result = when (value as UIDataWrapper<*>) {
            is UIDataWrapper.Success -> {
                val response = (value as UIDataWrapper.Success<GetRelatedProductsResponseModel>).data
                val products = response.products

                if (!products.isNullOrEmpty()) {
                    // Advances only for a non-empty page, so 0 becomes 12 after the first page and
                    // an empty page leaves it unchanged.
                    viewModel.horizontalRelatedProductsOffset += 12
                    Resource.success(
                        viewModel.relatedProductsResponseToUIMapper.mapRelatedProductsResponseToUI(
                            response
                        )
                    )
                } else {
                    Resource.empty(null)
                }
            }

            is UIDataWrapper.Failure -> {
                val response = (value as UIDataWrapper.Failure).error

                when (response) {
                    is ViewError.API -> {
                        // API errors keep their own message, and every other ViewError gets the
                        // generic text.
                        Resource.error(null, response.message, null)
                    }

                    else -> {
                        Resource.error(null, "Error Occurred!", null)
                    }
                }
            }
        }

        collector.emit(result)
    }
}
