package com.bratera.app.feature_wishlist.presentation

import android.app.Application
import com.bratera.app.api.list.v1_3.model.request.AddItemToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.response.AddItemToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteItemFromWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListIDsResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Add to wishlist — the bottom sheet marks the lists that hold the product and a tap adds or removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddToWishListTest {
    private val graph = WishListTestGraph()
    private val viewModel = graph.viewModel

    @Test
    fun theProductsListsAreMarkedAndATapAddsOrRemovesItFromAList() = runBlocking {
        graph.answers["getProductWishListIDsV13"] = DataWrapper.Success(GetProductWishListIDsResponseModel(listOf(4L), true))
        graph.answers["addWishListItemV13"] = DataWrapper.Success(AddItemToWishListResponseModel(AddItemToWishListResponseModel.Data(true)))
        graph.answers["deleteWishListItemV13"] = DataWrapper.Success(DeleteItemFromWishListResponseModel(DeleteItemFromWishListResponseModel.Data(true)))

        assertEquals(ViewDataWrapper.Success(listOf(4L)), viewModel.getProductWishListIDs(9).last())
        assertEquals(ViewDataWrapper.Success(true), viewModel.addProductToWishList(5, 9).last())
        assertEquals(ViewDataWrapper.Success(true), viewModel.deleteWishListItem(4, 9).last())
        assertEquals(
            listOf(listOf(9L), listOf(5L, AddItemToWishListRequestModel(9, 5)), listOf(4L, 9L)),
            graph.calls.map { it.second }
        )
    }

    @Test
    fun anUnconfirmedAddIsFalseAndAFailureReachesTheSheet() = runBlocking {
        graph.answers["addWishListItemV13"] = DataWrapper.Success(AddItemToWishListResponseModel())
        assertEquals(ViewDataWrapper.Success(false), viewModel.addProductToWishList(5, 9).last())
        graph.answers["addWishListItemV13"] = DataWrapper.Failure(DataError.API.ServerFailure)
        assertTrue(viewModel.addProductToWishList(5, 9).last() is ViewDataWrapper.Failure)
    }
}
