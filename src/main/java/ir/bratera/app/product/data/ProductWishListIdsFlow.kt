/*
 * A cold Flow: each collect call collects the upstream through a new ProductWishListIdsCollector
 * that wraps the caller's collector, so mapping runs lazily and separately for every collection.
 */
package ir.bratera.app.product.data

import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductWishLists
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream wish list IDs results to [Resource]s of [ProductWishLists].
 */
public class ProductWishListIdsFlow(
  private val upstream: Flow<UIDataWrapper<*>>,
) : Flow<Resource<ProductWishLists>> {
  public override suspend fun collect(collector: FlowCollector<Resource<ProductWishLists>>) {
    upstream.collect(
        ProductWishListIdsCollector<UIDataWrapper<*>>(collector))
  }
}
