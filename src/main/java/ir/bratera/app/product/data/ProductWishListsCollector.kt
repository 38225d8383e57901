package ir.bratera.app.product.data

import com.bratera.app.api.list.v1_3.model.response.GetProductWishListsResponseModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.chat.data.api.model.chat.Avatar
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.feature.wishlist.model.Owner
import ir.bratera.app.product.feature.wishlist.model.WishLists
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each wish lists page to a [Resource] and forwards it downstream. The page's last id becomes
 * the view model's next wish list offset, and an empty page marks the end of the lists.
 */
public class ProductWishListsCollector<T>(
  private val downstream: FlowCollector<Resource<List<WishLists>>>,
  private val viewModel: ProductViewModel,
) : FlowCollector<T> {
  public override suspend fun emit(`value`: T) {
    val resource: Resource<List<WishLists>> = when (val wrapper = value as UIDataWrapper<*>) {
      is UIDataWrapper.Failure -> {
        val error = wrapper.error
        if (error is ViewError.API) Resource.error(null, error.message) else Resource.error(null, "")
      }
      is UIDataWrapper.Success -> {
        val data = wrapper.data as GetProductWishListsResponseModel
        val wishlists = data.data?.wishlists
        if (!wishlists.isNullOrEmpty()) {
          data.lastId?.let { viewModel.wishListOffset = it }
          Resource.success(wishlists.map {
            WishLists(
                client = it.client ?: 0,
                description = it.description.orEmpty(),
                id = it.id ?: 0,
                isDefault = it.isDefault ?: false,
                isPublic = it.isPublic ?: false,
                itemsCount = it.itemsCount ?: 0,
                owner = Owner(
                    Avatar(null, it.owner?.avatar?.url.orEmpty()),
                    it.owner?.name.orEmpty(),
                    it.owner?.username.orEmpty(),
                    it.owner?.hashId.orEmpty()
                ),
                productsPhoto = it.productsPhoto.orEmpty(),
                title = it.title,
            )
          })
        } else {
          viewModel.endOfWishListsReached = true
          Resource.empty(null)
        }
      }
    }
    downstream.emit(resource)
  }
}
