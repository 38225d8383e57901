/*
 * Turns each wrapped search result for the vendor's other products into a Resource of
 * SearchProduct and emits it downstream. Failures become errors, where only API errors keep their
 * message. A non-empty list advances the other-vendor offset and is mapped for display, while a
 * null or empty list yields an empty resource.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each other-vendor products result to a [Resource] and forwards it downstream.
 */
public class RelatedVendorSearchCollector<T>(
  private val downstream: FlowCollector<Resource<SearchProduct>>,
  private val viewModel: ProductViewModel,
) : FlowCollector<T> {
  public override suspend fun emit(`value`: T) {
    val resource: Resource<SearchProduct> = when (val wrapper = value as UIDataWrapper<*>) {
      is UIDataWrapper.Failure -> {
        val error = wrapper.error
        if (error is ViewError.API) Resource.error(null, error.message, null)
        else Resource.error(null, "", null)
      }
      is UIDataWrapper.Success -> {
        // This collector expects a searched-products response rather than a related-products one,
        // and a different payload type throws ClassCastException.
        val data = wrapper.data as GetSearchedProductsResponseModel
        if (!data.products.isNullOrEmpty()) {
          // Advance to the next page of the vendor's other products
          viewModel.otherVendorProductsOffset = viewModel.otherVendorProductsOffset + 12
          Resource.success(viewModel.searchedProductsResponseToUIMapper.mapProductsResponseToUI(data))
        } else {
          Resource.empty(null)
        }
      }
    }
    downstream.emit(resource)
  }
}
