package com.bratera.app.feature.search.pgp

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.bratera.app.api.pgp.source.PgpApiDataSource
import com.bratera.app.api.pgp.v1.model.response.GetGroupResponseModel
import com.bratera.app.api.pgp.v1.model.response.GetGroupResponseModel.Group
import com.bratera.app.api.pgp.v1.model.response.GetGroupResponseModel.Image
import com.bratera.app.api.pgp.v1.model.response.GetGroupsResponseModel
import com.bratera.app.api.pgp.v1.model.response.GetGroupsResponseModel.GroupData
import com.bratera.app.api.pgp.v1.model.response.GetGroupsResponseModel.GroupData.Product
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.search.pgp.domain.PgpRepository
import com.bratera.app.feature.search.pgp.domain.entity.PgpContentUiModel.Item
import com.bratera.app.feature.search.pgp.domain.mapper.PgpMapper
import com.bratera.app.feature.search.pgp.persentation.intent.PgpIntent
import com.bratera.app.feature.search.pgp.persentation.state.PgpStates
import com.bratera.app.feature.search.pgp.persentation.viewmodel.PgpViewModel
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Product group page: the sheet shows the group's header, then its products a page (12) at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PgpViewModelTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var page: List<Product> = listOf(Product(id = 7, title = "Bag", price = 1200, vendor = Product.Vendor(identifier = "shop")))

    // Answers on a later turn of the main loop, as a network call does.
    private val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PgpApiDataSource::class.java)) { _, method, args ->
        calls += method.name to args.dropLast(1)
        val answer = when (method.name) {
            "getGroupV1" -> DataWrapper.Success(GetGroupResponseModel(Group(4, "g-1", "Leather bag", listOf(Image(Image.Url(large = "l.jpg"))))))
            "getGroupsV1" -> DataWrapper.Success(GetGroupsResponseModel(GroupData(page)))
            else -> throw UnsupportedOperationException(method.name)
        }
        @Suppress("UNCHECKED_CAST")
        Handler(Looper.getMainLooper()).post { (args.last() as Continuation<Any?>).resume(answer) }
        COROUTINE_SUSPENDED
    } as PgpApiDataSource
    private val viewModel = PgpViewModel(PgpRepository(api, PgpMapper())).apply { setUuid("g-1") }

    // What the sheet's collector (main thread, like its lifecycle scope) gets to see.
    private val seen = mutableListOf<PgpStates>().also { seen ->
        CoroutineScope(Dispatchers.Main.immediate).launch { viewModel.uiState.collect { seen += it } }
    }

    private fun send(intent: PgpIntent) {
        viewModel.sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun sheetShowsTheGroupHeaderThenItsFirstPageOfProducts() {
        send(PgpIntent.GetGroup)

        assertEquals(listOf("getGroupV1" to listOf("g-1"), "getGroupsV1" to listOf("g-1", 12, 1)), calls)
        assertEquals(
            listOf(
                Item.HeaderSlider(4, "g-1", "Leather bag", listOf(Item.HeaderSlider.Image(0, "l.jpg"))), Item.Report(4),
                Item.ProductsTitle, Item.Product(7, "Bag", 1200, vendor = Item.Product.Vendor(identifier = "shop"))
            ),
            seen.filterIsInstance<PgpStates.PgpItems>().flatMap { it.pgpContentItems }
        )
        assertEquals(2, viewModel.page)
    }

    @Test
    fun scrollingLoadsTheNextPageUntilAPageComesBackEmpty() {
        send(PgpIntent.GetGroup)
        page = listOf(Product(id = 8, title = "Bag 2"))
        send(PgpIntent.GetGroups)
        assertEquals("getGroupsV1" to listOf("g-1", 12, 2), calls.last())
        assertEquals(PgpStates.PgpItems(listOf(Item.Product(8, "Bag 2"))), viewModel.currentState)

        page = emptyList()
        send(PgpIntent.GetGroups)
        assertEquals(listOf(PgpStates.Empty, 3), listOf(viewModel.currentState, viewModel.page))
    }
}
