/*
 * Turns each wrapped related-products result into a Resource of SearchProduct and emits it
 * downstream. It also changes the shared view model's paging offset. Failures become errors. A
 * non-empty product list advances the offset and is mapped by the view model's mapper, while a
 * null or empty list becomes an empty resource.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each related products result to a [Resource] and forwards it downstream.
 */
public class RelatedProductsCollector<T>(
  private val downstream: FlowCollector<Resource<SearchProduct>>,
  private val viewModel: ProductViewModel,
) : FlowCollector<T> {
  public override suspend fun emit(`value`: T) {
    val resource: Resource<SearchProduct> = when (val wrapper = value as UIDataWrapper<*>) {
      is UIDataWrapper.Failure -> {
        // API errors pass their message on, and a no-network failure gets an empty message.
        when (val error = wrapper.error) {
          is ViewError.API -> Resource.error(null, error.message, null)
          is ViewError.NoNetworkConnection -> Resource.error(null, "", null)
        }
      }
      is UIDataWrapper.Success -> {
        val data = wrapper.data as GetRelatedProductsResponseModel
        if (!data.products.isNullOrEmpty()) {
          // Advance to the next page of related products
          viewModel.relatedProductsOffset = viewModel.relatedProductsOffset + 12
          Resource.success(viewModel.relatedProductsResponseToUIMapper.mapRelatedProductsResponseToUI(data))
        } else {
          Resource.empty(null)
        }
      }
    }
    downstream.emit(resource)
  }
}
