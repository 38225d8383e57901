/*
 * Converts UIDataWrapper results that hold wish-list responses into ViewDataWrapper states of
 * WishListUIModel, logs each raw value, and forwards the states downstream. Failures pass their
 * error through unchanged. A response with listings is mapped through wishlistMapper, and the
 * shared offset grows only when the mapped model also has listings. GetWishListsRequest reads that
 * offset for the next page.
 */
package com.bratera.app.feature_wishlist.presentation

import android.util.Log
import com.bratera.app.api.list.v1_3.model.response.GetWishListResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.feature_wishlist.presentation.wishlist.model.WishListUIModel
import kotlinx.coroutines.flow.FlowCollector

class WishListsCollector<T>(
    private val downstream: FlowCollector<ViewDataWrapper<out WishListUIModel?>>,
    private val viewModel: WishListViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val uiDataWrapper = value as UIDataWrapper<*>
        Log.d("APWLBSF", "getWishlists viewmodel: uidw = $uiDataWrapper")
        val wishListsResult = when (uiDataWrapper) {
            is UIDataWrapper.Failure -> ViewDataWrapper.Failure(uiDataWrapper.error)
            is UIDataWrapper.Success -> {
                val getWishListResponseModel =
                    uiDataWrapper.data as GetWishListResponseModel
                // Listings are checked twice, once on the raw response here and once on the mapped
                // model below. If either is null or empty, the result is Empty.
                if (!getWishListResponseModel.data?.readWishlist?.listings.isNullOrEmpty()) {
                    val wishlist = viewModel.wishlistMapper.mapFrom(uiDataWrapper.data as GetWishListResponseModel)
                    // The increment uses the raw listing count, not the size of the mapped list.
                    // For example, an offset of 50 with 50 raw listings becomes 100.
                    if(!wishlist?.listings.isNullOrEmpty()) {
                        // Advance the paging offset by the number of received listings
                        viewModel.offset = viewModel.offset + ((uiDataWrapper.data as GetWishListResponseModel).data?.readWishlist?.listings?.size ?: 0)
                        ViewDataWrapper.Success(
                            wishlist
                        )
                    }
                    else ViewDataWrapper.Empty
                } else {
                    ViewDataWrapper.Empty
                }
            }
        }
        downstream.emit(wishListsResult)
    }
}
