/*
 * Maps UIDataWrapper results that hold wish-list item responses into Resource states of
 * WishlistProductsUIModel, and advances the view model's paging offset as products arrive.
 * Failures become error resources, and a not-found error gets a fixed message. Pages with items
 * are mapped through the view model's wishlistProductMapper, and anything else becomes empty.
 * WishListProductFlow installs this collector on its upstream.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.GetWishListItemResponseModel
import com.bratera.app.common.features.ViewError
import ir.bratera.app.common.base.Resource
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_wishlist.presentation.wishlist_product.model.WishlistProductsUIModel
import kotlinx.coroutines.flow.FlowCollector

class WishListProductCollector<T>(
    private val downstream: FlowCollector<Resource<out WishlistProductsUIModel?>>,
    private val viewModel: WishListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        val uiDataWrapper = value as UIDataWrapper<*>
        val wishlistProductsResource: Resource<WishlistProductsUIModel?> = when (uiDataWrapper) {
            is UIDataWrapper.Failure -> {
                // For a not-found API error, the message is the fixed string "deletedList" rather
                // than one built by createErrorMessage, so downstream can match on that string.
                if(uiDataWrapper.error is  ViewError.API.NotFound) {
                    Resource.error(null, "deletedList")
                }
                else{
                    Resource.error(null, viewModel.createErrorMessage(uiDataWrapper.error))
                }
            }
            is UIDataWrapper.Success -> {
                val getWishListItemResponseModel =
                    uiDataWrapper.data as GetWishListItemResponseModel
                // The offset is raised only for non-empty pages, before mapping. For example, an
                // offset of 20 with 10 items becomes 30. This is the same offset field that
                // WishListsCollector and GetWishListsRequest use.
                if (!getWishListItemResponseModel.data?.wishlistProducts?.items.isNullOrEmpty()) {
                    // Advance the paging offset by the number of received items
                    viewModel.offset = viewModel.offset + ((uiDataWrapper.data as GetWishListItemResponseModel).data?.wishlistProducts?.items?.size ?: 0)
                    (uiDataWrapper.data as GetWishListItemResponseModel).data?.wishlistProducts?.let { Resource.success(viewModel.wishlistProductMapper.mapFrom(it)) } ?: Resource.empty(null)

                } else {
                    // If data, wishlistProducts or the item list is null, or the list is empty,
                    // the result is Resource.empty(null) and the offset stays unchanged.
                    Resource.empty(null)
                }
            }
        }

        // One resource is emitted for each upstream value.
        downstream.emit(wishlistProductsResource)
    }

}
