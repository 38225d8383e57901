/*
 * Turns each wrapped province related-products result into a Resource of SearchProduct for the
 * downstream collector. It also advances the view model's province offset on non-empty pages.
 * Failures become errors, products are mapped with the view model's related-products mapper, and a
 * null or empty list yields an empty resource.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each related province products result to a [Resource] and forwards it downstream.
 */
public class RelatedProvinceProductsCollector<T>(
  private val downstream: FlowCollector<Resource<SearchProduct>>,
  private val viewModel: ProductViewModel,
) : FlowCollector<T> {
  public override suspend fun emit(`value`: T) {
    val resource: Resource<SearchProduct> = when (val wrapper = value as UIDataWrapper<*>) {
      is UIDataWrapper.Failure -> {
        val error = wrapper.error
        // Non-API failures get a fixed fallback message instead of an empty one.
        if (error is ViewError.API) Resource.error(null, error.message, null)
        else Resource.error(null, "Error Occurred!", null)
      }
      is UIDataWrapper.Success -> {
        val data = wrapper.data as GetRelatedProductsResponseModel
        if (!data.products.isNullOrEmpty()) {
          // Advance to the next page of province products
          viewModel.provinceRelatedProductsOffset = viewModel.provinceRelatedProductsOffset + 12
          Resource.success(viewModel.relatedProductsResponseToUIMapper.mapRelatedProductsResponseToUI(data))
        } else {
          Resource.empty(null)
        }
      }
    }
    downstream.emit(resource)
  }
}
