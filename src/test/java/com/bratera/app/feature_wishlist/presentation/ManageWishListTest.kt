package com.bratera.app.feature_wishlist.presentation

import android.app.Application
import com.bratera.app.api.list.v1_3.model.request.CreateWishListRequestModel
import com.bratera.app.api.list.v1_3.model.response.CreateWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.DeleteWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.EditWishListResponseModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.common.base.Status
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Create, rename and delete a wishlist — what each sheet sends and what it is told back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManageWishListTest {
    private val graph = WishListTestGraph()
    private val viewModel = graph.viewModel

    @Test
    fun aListIsCreatedWithTheProductThenRenamedAndDeleted() = runBlocking {
        graph.answers["createWishListV13"] = DataWrapper.Success(CreateWishListResponseModel(CreateWishListResponseModel.Data(12)))
        val edited = EditWishListResponseModel(EditWishListResponseModel.Data(true))
        graph.answers["editWishListV13"] = DataWrapper.Success(edited)
        graph.answers["deleteWishListV13"] = DataWrapper.Success(DeleteWishListResponseModel(DeleteWishListResponseModel.Data(true)))

        assertEquals("12", viewModel.createWishList("Gifts", true, 9).last().data)
        assertEquals(edited, viewModel.editWishList(12, "Presents", false).last().data)
        assertEquals(Status.SUCCESS, viewModel.deleteWishList(12).last().status)
        assertEquals(
            listOf(listOf(CreateWishListRequestModel("Gifts", 9, "", true, false, 0)), listOf(12L, "Presents", false), listOf(12L)),
            graph.calls.map { it.second }
        )
    }

    @Test
    fun anUnconfirmedRenameOrDeleteIsAnError() = runBlocking {
        graph.answers["editWishListV13"] = DataWrapper.Success(EditWishListResponseModel(EditWishListResponseModel.Data(false)))
        graph.answers["deleteWishListV13"] = DataWrapper.Success(DeleteWishListResponseModel())
        assertEquals(Status.ERROR, viewModel.editWishList(12, "Presents", false).last().status)
        assertEquals(Status.ERROR, viewModel.deleteWishList(12).last().status)
    }
}
