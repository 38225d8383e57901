/*
 * Applies the likes result to the fragment. On success it records whether all wishlists fit within
 * 12, sets the like tooltip state and the like count, and shows the mapped wishlists. For any
 * status it then hides the wishlist loader and refreshes the gallery item.
 */
package ir.bratera.app.product.presenter.fragment

import com.bratera.app.api.list.v2.model.GetProductLikesResponseModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.FlowCollector

class ProductLikesCollector(
    private val fragment: ProductFragment2
) : FlowCollector<Resource<GetProductLikesResponseModel>> {

    override suspend fun emit(value: Resource<GetProductLikesResponseModel>) {
        if (value.status == Status.SUCCESS) {
            // A total of 12 or fewer marks the end of wishlists. A null total leaves the flag
            // unchanged.
            if (value.data?.totalCount?.let { it <= 12 } == true)
                fragment.productViewModel.endOfWishListsReached = true
            fragment.product.shouldShowLikeTooltip = !fragment.isProductLikeTooltipShown()
            // The like count comes from totalListsCount, not totalCount, and a null value gives 0.
            fragment.product.likeCount = value.data?.totalListsCount?.toInt() ?: 0
            value.data?.wishlists?.let { wishList ->
                if (wishList.isNotEmpty()) {
                    // Null entries are dropped before mapping. An empty list leaves the wishlist
                    // view untouched.
                    fragment.updateOrShowWishList(fragment.getWishlistMappedData(wishList.filterNotNull()))
                }
            }
        }
        fragment.hideWishListLoading()
        fragment.updateAdapterItem(fragment.product, ProductFragment2.ProductViewType.GalleryView)
    }
}
