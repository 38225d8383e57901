/*
 * Turns each wrapped wish-list-IDs result into a Resource of ProductWishLists and emits it to the
 * downstream collector, one output per input. Failures become errors, a success with IDs becomes a
 * success, and a success with null or no IDs becomes an empty resource.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.list.v1_3.model.response.GetProductWishListIDsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductWishLists
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each wish list IDs result to a [Resource] and forwards it downstream.
 */
public class ProductWishListIdsCollector<T>(
  private val downstream: FlowCollector<Resource<ProductWishLists>>,
) : FlowCollector<T> {
  public override suspend fun emit(`value`: T) {
    // The unchecked cast throws ClassCastException for any value that is not a UIDataWrapper,
    // whatever T is declared as.
    val resource: Resource<ProductWishLists> = when (val wrapper = value as UIDataWrapper<*>) {
      is UIDataWrapper.Failure -> {
        val error = wrapper.error
        // Only API errors pass their message on; any other error gets an empty message.
        if (error is ViewError.API) Resource.error(null, error.message) else Resource.error(null, "")
      }
      is UIDataWrapper.Success -> {
        val data = wrapper.data as GetProductWishListIDsResponseModel
        if (!data.listIds.isNullOrEmpty()) {
          // Only positive list ids are kept, as strings
          Resource.success(
              ProductWishLists(
                  data.result,
                  data.listIds?.mapNotNull { id -> if (id > 0L) id.toString() else null }))
        } else {
          Resource.empty(null)
        }
      }
    }
    downstream.emit(resource)
  }
}
