/*
 * Requests one page of a user's wish lists from the view model's repository, starting at the view
 * model's current offset.
 */
package com.bratera.app.feature_wishlist.presentation

import android.util.Log
import com.bratera.app.api.list.v1_3.model.response.GetWishListResponseModel
import com.bratera.app.common.DataWrapper

class GetWishListsRequest(private val userId: Long, private val viewModel: WishListViewModel) {
    suspend operator fun invoke(): DataWrapper<GetWishListResponseModel> {
        Log.d("APWLBSF", "getWishlists viewmodel: userID = $userId, offset = ${viewModel.offset}")
        // The page size is fixed at 50, and the offset is read at call time, so
        // WishListsCollector's increments move the next request forward.
        return viewModel.repository.getWishLists(userId, 50
            , viewModel.offset, false)
    }

}
