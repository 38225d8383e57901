/*
 * Each collect call collects the upstream through a new RelatedProductsCollector that shares the
 * given view model. Every successful non-empty result therefore also advances that view model's
 * related-products offset, and collecting twice applies those updates twice.
 */
package ir.bratera.app.product.data

import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream related products results to [Resource]s of [SearchProduct].
 */
public class RelatedProductsFlow(
  private val upstream: Flow<UIDataWrapper<*>>,
  private val viewModel: ProductViewModel,
) : Flow<Resource<SearchProduct>> {
  public override suspend fun collect(collector: FlowCollector<Resource<SearchProduct>>) {
    upstream.collect(
        RelatedProductsCollector<UIDataWrapper<*>>(collector, viewModel))
  }
}
