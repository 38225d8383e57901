package com.bratera.app.feature.socialproof

import android.app.Application
import android.os.Looper
import com.bratera.app.api.badge.source.BadgeDataSource
import com.bratera.app.api.badge.v1.model.response.GetLeaderBoardResponseModel
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.feature.socialproof.data.BadgeRepository
import com.bratera.app.feature.socialproof.data.BasketRepository
import com.bratera.app.feature.socialproof.presentation.intent.SocialProofLeaderboardIntent
import com.bratera.app.feature.socialproof.presentation.mapper.SocialProofLeaderboardResponseUIMapper
import com.bratera.app.feature.socialproof.presentation.model.LeaderBoardRowModel
import com.bratera.app.feature.socialproof.presentation.state.SocialProofLeaderboardUIState
import com.bratera.app.feature.socialproof.presentation.viewmodel.SocialProofLeaderboardViewModel
import com.bratera.app.tracker.common.EventHelper
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The social-proof leaderboard pages through the badge API and shows product or vendor rows.
 * The real view model, repository and mappers; only the badge/order API data sources are proxies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialProofLeaderboardViewModelTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val requests = mutableListOf<List<Any?>>()
    private val pages = ArrayDeque<GetLeaderBoardResponseModel>()

    private inline fun <reified T> api(crossinline answer: (String, List<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args.orEmpty().dropLast(1))
        } as T

    private val badgeApi = api<BadgeDataSource> { name, args ->
        if (name != "getLeaderboardV1") throw UnsupportedOperationException(name)
        requests += args
        DataWrapper.Success(pages.removeFirst())
    }

    private fun viewModel(): SocialProofLeaderboardViewModel {
        val user = CurrentUserManager(
            CurrentUserStore(context.getSharedPreferences("user", 0), Gson()),
            api<CoreApiDataSource> { name, _ -> throw UnsupportedOperationException(name) }, CurrentUserMapper()
        )
        // The analytics tracker is only reached by add-to-cart, which these tests don't press.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val tracker = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, EventHelper::class.java) as EventHelper
        return SocialProofLeaderboardViewModel(
            BadgeRepository(badgeApi), BasketRepository(api<OrderDataSource> { name, _ -> throw UnsupportedOperationException(name) }),
            SocialProofLeaderboardResponseUIMapper(), tracker, user
        )
    }

    private fun SocialProofLeaderboardViewModel.send(intent: SocialProofLeaderboardIntent): SocialProofLeaderboardUIState {
        sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return currentState
    }

    private fun page(json: String) = pages.addLast(Gson().fromJson(json, GetLeaderBoardResponseModel::class.java))

    @Test
    fun leaderboardShowsRankedProductsAndStopsPagingAfterAnEmptyPage() {
        page(
            """{"id":7,"title":"Best sellers","result_count":2,"entity_type_id":2971,"badge":{"id":3},"items":[
              {"rank":1,"key":"sold","value":"40","entity":{"id":11,"title":"Cup","price":90,"vendor":{"title":"Shop"}}},
              {"rank":2,"key":"sold","value":"30","entity":{"id":12,"title":"Mug","price":80}}]}"""
        )
        page("""{"id":7,"result_count":0,"entity_type_id":2971,"items":[]}""")
        val viewModel = viewModel()

        val first = viewModel.send(SocialProofLeaderboardIntent.Initial(7)) as SocialProofLeaderboardUIState.UpdateScreen
        assertEquals("Best sellers", first.header?.title)
        val rows = first.rows.map { (it as LeaderBoardRowModel.Product).rowData }
        assertEquals(
            listOf(listOf<Any?>(11L, "Cup", 1L, "40", 3L, 90L, "Shop"), listOf<Any?>(12L, "Mug", 2L, "30", 3L, 80L, null)),
            rows.map { listOf(it.id, it.title, it.rank, it.badgeValue, it.badgeID, it.discountedPrice, it.vendorTitle) }
        )

        val last = viewModel.send(SocialProofLeaderboardIntent.LoadMoreTriggered) as SocialProofLeaderboardUIState.UpdateScreen
        assertEquals(first.rows, last.rows)
        assertEquals(listOf(listOf<Any?>(7L, 20L, 0L), listOf<Any?>(7L, 20L, 2L)), requests)
        assertTrue(viewModel.isDataLoading()) // the end was reached: no more load-more
    }

    @Test
    fun productItemWithoutItsEntityStillGetsItsRankedRow() {
        page("""{"id":7,"result_count":1,"entity_type_id":2971,"badge":{"id":3},"items":[{"rank":1,"key":"sold","value":"40"}]}""")
        val row = (viewModel().send(SocialProofLeaderboardIntent.Initial(7)) as SocialProofLeaderboardUIState.UpdateScreen)
            .rows.map { (it as LeaderBoardRowModel.Product).rowData }.single()
        assertEquals(listOf<Any?>(null, null, 1L, "40", 3L), listOf(row.id, row.title, row.rank, row.badgeValue, row.badgeID))
    }

    @Test
    fun vendorLeaderboardShowsVendorRowsWithOwnerAndProducts() {
        page(
            """{"id":8,"result_count":1,"entity_type_id":2972,"items":[{"rank":1,"value":"9","entity":{
              "id":4,"identifier":"shop","title":"Shop","city":{"parent":{"title":"Tehran"}},
              "owner":{"name":"Ali","avatar":{"small":"o.jpg"}},"products":[{"id":1,"title":"Cup","photo":{"medium":"c.jpg"}}]}}]}"""
        )
        val row = (viewModel().send(SocialProofLeaderboardIntent.Initial(8)) as SocialProofLeaderboardUIState.UpdateScreen)
            .rows.map { (it as LeaderBoardRowModel.Vendor).rowData }.single()
        assertEquals(
            listOf<Any?>(4L, "shop", "Shop", "Tehran", "Ali", "o.jpg", listOf(Triple(1L, "Cup", "c.jpg"))),
            listOf(row.id, row.identifier, row.vendorTitle, row.provinceTitle, row.owner?.name, row.owner?.avatarUrl,
                row.products?.map { Triple(it.id, it.title, it.photoUrl) })
        )
    }
}
