package com.bratera.app.feature_wishlist.presentation

import android.app.Application
import com.bratera.app.api.list.v1_3.model.response.GetWishListResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** View my wishlists — the lists screen pages through the user's wish lists, 50 at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewWishListsTest {
    private val graph = WishListTestGraph()

    private fun page(json: String) {
        graph.answers["getWishListsV13"] = DataWrapper.Success(Gson().fromJson(json, GetWishListResponseModel::class.java))
    }

    @Test
    fun aPageOfListsIsShownAndTheNextPageStartsAfterIt() = runBlocking {
        page("""{"max_wishlist_items_count":300,"data":{"read_wishlist":{"totalCount":2,"listings":[
            {"id":4,"title":"Gifts","is_public":true,"items_count":3,"owner":{"username":"sara"},"products":[{"name":"Cup","photo":{"url":"u"}}]},
            {"id":5,"title":"Later"}]}}}""")
        val first = graph.viewModel.getWishLists(7).toList()

        assertEquals(ViewDataWrapper.Loading, first[0])
        val lists = (first[1] as ViewDataWrapper.Success).data
        assertEquals(listOf("Gifts", "Later"), lists.listings!!.map { it.title })
        assertEquals(listOf(300L, "sara", "u"), lists.listings!![0].let { listOf(it.maxWishlistProductsCount, it.ownerUsername, it.products!![0].photoUrl) })

        page("""{"data":{"read_wishlist":{"listings":[]}}}""")
        assertEquals(ViewDataWrapper.Empty, graph.viewModel.getWishLists(7).toList()[1])
        assertEquals(listOf(listOf(7L, 50, 0L, false), listOf(7L, 50, 2L, false)), graph.calls.map { it.second })
    }
}
