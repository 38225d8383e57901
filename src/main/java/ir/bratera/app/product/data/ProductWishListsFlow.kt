/*
 * Each collect call wraps the caller's collector in a ProductWishListsCollector, which also gets
 * the view model, and collects the untyped upstream through it, so every collection runs the
 * mapping anew.
 */
package ir.bratera.app.product.data

import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.feature.wishlist.model.WishLists
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream wish list results to [Resource]s of [WishLists].
 */
public class ProductWishListsFlow(
  private val upstream: Flow<Any?>,
  private val viewModel: ProductViewModel,
) : Flow<Resource<List<WishLists>>> {
  public override suspend fun collect(collector: FlowCollector<Resource<List<WishLists>>>) {
    upstream.collect(
        ProductWishListsCollector<Any?>(collector, viewModel))
  }
}
