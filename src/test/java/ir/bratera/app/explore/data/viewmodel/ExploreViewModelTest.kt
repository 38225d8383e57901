package ir.bratera.app.explore.data.viewmodel

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.v1.model.request.ExploreMore
import com.bratera.app.api.explore.v1.model.response.GetExploreComponentsResponseModel
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource
import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.google.gson.Gson
import ir.bratera.app.R
import ir.bratera.app.common.base.BaseFragment
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.explore.callback.ExploreListener
import ir.bratera.app.explore.coustomholder.adapterandholder.banner.HomeBannerView
import ir.bratera.app.explore.data.repository.ExploreRepositoryImpl
import ir.bratera.app.explore.model.explore.ExploreItem
import ir.bratera.app.explore.model.explore.ExploreResult
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The explore tab, its daily-off deals and a component's "see more" page, through the explore view model
 * and repository that the explore screens get from Hilt; only the explore API source is replaced.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExploreViewModelTest {
    private val graph = ViewModelTestGraph()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var answer = page("""[{"name":"timely","title":"Deals","type":2971,"ui":"horizontal_product_timely","rank":4.5,
        "result":[{"id":"9","name":"Bag"}]}]""")

    private fun page(items: String) = Gson().fromJson("""{"items":$items}""", GetExploreComponentsResponseModel::class.java)

    private inline fun <reified T> proxy(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
        calls += m.name to args.orEmpty().dropLast(1)
        DataWrapper.Success(answer)
    } as T

    private val viewModel = graph.wire(ExploreViewModel(ExploreRepositoryImpl(proxy(), proxy<OrderProcessingApiDataSource>(),
        proxy<IntheeyeApiDataSource>()), graph.flags, graph.events))

    private fun products(result: ViewDataWrapper<ExploreResult>) =
        (result as ViewDataWrapper.Success).data.items!!.map { item -> item.content!!.map { (it as Product).name } }

    @Test
    fun tabDailyOffAndSeeMoreAskForTheirComponentsAndShowTheirProducts() = runBlocking {
        val tab = viewModel.getExplore("5", "general", "women").toList()
        assertEquals(ViewDataWrapper.Loading, tab[0])
        assertEquals(listOf(listOf("Bag")), products(tab[1]))

        assertEquals(listOf(listOf("Bag")), products(viewModel.getDailyOffComponents("5").toList().last()))
        viewModel.exploreMore = ExploreMore(6, "c2")
        assertEquals(listOf(listOf("Bag")), products(viewModel.getExploreComponent("5", "timely").toList().last()))
        assertEquals(listOf(
            "getExploreComponentsV1" to listOf("5", "general", "women", null, 4, 9),
            "getExploreComponentsV1" to listOf("5", "dailyoff-product", "general", null, 30, 30),
            "getMoreExploreComponentsV1" to listOf("5", "timely", ExploreMore(6, "c2")),
        ), calls)
    }

    @Test
    fun anEmptyPageIsShownEmptyAndResetsTheRankAndAnEmptySeeMoreIsEmptyToo() = runBlocking {
        viewModel.rank = 4.5f
        answer = page("[]")
        assertEquals(ViewDataWrapper.Empty, viewModel.getExplore("5", "general", null).toList().last())
        assertNull(viewModel.rank)
        answer = page("""[{"name":"timely","type":2971,"result":[]}]""")
        assertEquals(ViewDataWrapper.Empty, viewModel.getExploreComponent("5", "timely").toList().last())
    }

    @Test
    fun aBannerRowWithARandomCountButNoBannersShowsNothing() {
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val holder = HomeBannerView.create(parent, BaseFragment(), object : ExploreListener {})
        val item = Gson().fromJson("""{"metaData":{"random":2},"contentJson":[]}""", ExploreItem::class.java).apply { content = emptyList() }
        holder.bind(item)
        assertNull(holder.slider)
    }
}
