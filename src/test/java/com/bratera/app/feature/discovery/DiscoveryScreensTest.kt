package com.bratera.app.feature.discovery

import android.app.Application
import android.os.Looper
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.discovery.v2.model.response.GetDiscoveryResponseModel
import com.bratera.app.api.discovery.v2.model.response.GetMixedDiscoveryResponseModel
import com.bratera.app.api.explore.v1.model.request.GetHomeDiscoveryRequestModel
import com.bratera.app.api.explore.v1.model.response.GetHomeDiscoveryComponentResponseModel
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api.search.v2.model.request.GetMltProductRequestModel
import com.bratera.app.api.search.v2.model.response.GetMltProductResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.currentuser.CurrentUserStore
import com.bratera.app.currentuser.mapper.CurrentUserMapper
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature.discovery.data.repository.DiscoveryRepositoryImpl
import com.bratera.app.feature.discovery.di.ResourcesProvider
import com.bratera.app.feature.discovery.domain.repository.mapper.DiscoveryMapper
import com.bratera.app.feature.discovery.domain.repository.mapper.OrderMapper
import com.bratera.app.feature.discovery.domain.repository.mapper.StoryMapper
import com.bratera.app.feature.discovery.domain.repository.model.mixdiscovery.MixedDiscoveryUiModel.Item
import com.bratera.app.feature.discovery.presentation.intent.DiscoveryIntent
import com.bratera.app.feature.discovery.presentation.intent.DiscoverySimilarIntent
import com.bratera.app.feature.discovery.presentation.intent.MixedDiscoveryIntent
import com.bratera.app.feature.discovery.presentation.state.DiscoverySimilarStates
import com.bratera.app.feature.discovery.presentation.state.DiscoveryStates
import com.bratera.app.feature.discovery.presentation.state.MixedDiscoveryStates
import com.bratera.app.feature.discovery.presentation.viewmodel.DiscoverySimilarViewModel
import com.bratera.app.feature.discovery.presentation.viewmodel.DiscoveryViewModel
import com.bratera.app.feature.discovery.presentation.viewmodel.MixedDiscoveryViewModel
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.domain.tools.AnalyticTools
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.tracker.event.EventStore
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.bratera.app.common.base.mvi.BaseViewModel
import ir.bratera.app.common.base.mvi.UiIntent
import ir.bratera.app.common.base.mvi.UiState
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home page (home sections, then mixed discovery), the discovery product feed and
 * similar products: the real view models over DiscoveryRepositoryImpl, with only the API data
 * sources replaced by proxies that record each call and answer from [answers].
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscoveryScreensTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = mutableMapOf<String, ArrayDeque<Any?>>()

    private inline fun <reified T> api(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args.orEmpty().dropLast(1)
            (answers[method.name] ?: throw UnsupportedOperationException(method.name)).removeFirst()
        } as T

    private fun answer(method: String, vararg values: Any?) {
        answers[method] = ArrayDeque(values.toList())
    }

    private val user = CurrentUserManager(
        CurrentUserStore(context.getSharedPreferences("user", 0), gson), api<CoreApiDataSource>(), CurrentUserMapper()
    )
    private val growthBook = GrowthBookSdk(context, api<FeatureFlagApiDataSource>(), user)
    private val flags = FeatureFlagHelper(growthBook, gson) // no flag has been fetched
    private val repository = DiscoveryRepositoryImpl(
        api(), api(), api(), api(), StoryMapper(), DiscoveryMapper(), OrderMapper(), flags, api()
    )
    private val settings = SettingPreferences(SharedDataManager(context))
    private val tracker = EventHelper(
        api<KhabarchinDataSource>(), AnalyticTools(context, user, growthBook, flags, settings), user, flags,
        CoroutineScope(Dispatchers.Unconfined), EventStore(flags, context.getSharedPreferences("events", 0))
    )

    private fun <S : UiState, I : UiIntent> BaseViewModel<I, S>.send(intent: I): S {
        sendIntent(intent)
        shadowOf(Looper.getMainLooper()).idle()
        return currentState
    }

    private inline fun <reified T> json(text: String): T = gson.fromJson(text, T::class.java)

    @Test
    fun discoveryFeedAsksForABatchAndShowsItOrAnEmptyScreen() {
        val feed = json<GetDiscoveryResponseModel>("""{"page_id":"p1","products":[{"id":5,"name":"Bag","is_large":true}]}""")
        answer("getDiscoveryV2", DataWrapper.Success(feed), DataWrapper.Success(GetDiscoveryResponseModel()))
        val viewModel = DiscoveryViewModel(repository, tracker, user)

        assertEquals(DiscoveryStates.Items(feed), viewModel.send(DiscoveryIntent.GetDiscovery))
        assertEquals("getDiscoveryV2" to listOf(20), calls.single())
        assertEquals(1, viewModel.page)

        assertEquals(DiscoveryStates.Empty(""), viewModel.send(DiscoveryIntent.GetDiscovery))
        assertEquals(1, viewModel.page)
    }

    private val bag = json<GetDiscoveryResponseModel.DiscoveryItems>("""{"id":5,"name":"Bag"}""")

    private fun mltRequest(from: Int) = GetMltProductRequestModel(productId = 5, from = from, size = 12, title = "Bag", comesFrom = "discovery")

    @Test
    fun similarProductsOfADiscoveryItemArriveMappedAndPageByTwelve() {
        val found = json<GetMltProductResponseModel>(
            """{"products":[{"id":77,"name":"Tote","price":900,"primaryPrice":1000,"listingIds":[3],
               "photo":{"MEDIUM":"p.jpg"},"video":{"HLS":"v.m3u8","MEDIUM":"v.mp4"},
               "vendor":{"id":4,"identifier":"shop","name":"Shop"}}]}"""
        )
        answer("getMltProductV2", DataWrapper.Success(found), DataWrapper.Success(found))
        val viewModel = DiscoverySimilarViewModel(repository, tracker)

        val shown = viewModel.send(DiscoverySimilarIntent.GetSimilar(bag)) as DiscoverySimilarStates.SimilarNative
        val product = shown.items.single()
        assertEquals(
            listOf<Any?>("77", "Tote", 900L, 1000, "p.jpg", "v.m3u8", listOf("3"), 4, "Shop"),
            listOf(product.id, product.name, product.price, product.primaryPrice, product.photoUrl, product.videoUrl,
                product.listingIds, product.vendor.id, product.vendor.name)
        )
        viewModel.send(DiscoverySimilarIntent.GetSimilar(bag))
        assertEquals(listOf(mltRequest(0), mltRequest(12)), calls.map { it.second.single() })
    }

    @Test
    fun similarProductsWhenTheApiAnswersNothingShowEmptyAndStartOverFromTheFirstPage() {
        val one = json<GetMltProductResponseModel>("""{"products":[{"id":77}]}""")
        answer("getMltProductV2", DataWrapper.Success(one), null, DataWrapper.Success(one))
        val viewModel = DiscoverySimilarViewModel(repository, tracker)

        viewModel.send(DiscoverySimilarIntent.GetSimilar(bag))
        assertEquals(DiscoverySimilarStates.Empty(""), viewModel.send(DiscoverySimilarIntent.GetSimilar(bag)))
        viewModel.send(DiscoverySimilarIntent.GetSimilar(bag))
        assertEquals(listOf(mltRequest(0), mltRequest(12), mltRequest(0)), calls.map { it.second.single() })
    }

    @Test
    fun homePageShowsHomeSectionsByRankThenMixedDiscoveryOnceHomeRunsOut() {
        val home = json<GetHomeDiscoveryComponentResponseModel>(
            """{"meta":{"last_rank":"4.5"},"items":[{"title":"Daily offer","type":"daily","result":[{"id":8,"name":"Cup","price":50}]}]}"""
        )
        answer(
            "getHomeDiscoveryV1",
            DataWrapper.Success(home), DataWrapper.Success(GetHomeDiscoveryComponentResponseModel(items = emptyList()))
        )
        answer("getMixedDiscoveryV3", DataWrapper.Success(GetMixedDiscoveryResponseModel(components = arrayListOf())))
        // The analytics tracker is never reached on these paths (only non-empty discovery pages are reported).
        val viewModel = MixedDiscoveryViewModel(
            repository, SharedStoryDataUseCase(context, Dispatchers.IO, gson), ResourcesProvider(context), user,
            unconstructed(), flags
        )

        val first = viewModel.send(MixedDiscoveryIntent.GetMixedDiscovery) as MixedDiscoveryStates.HomeItems
        val offer = first.discoveryItems.single() as Item.HomeDailyOfferProducts
        assertEquals("Daily offer" to listOf("Cup"), offer.title to offer.items.map { it.name })
        assertEquals(MixedDiscoveryStates.HomeEmpty(""), viewModel.send(MixedDiscoveryIntent.GetMixedDiscovery))
        assertEquals(MixedDiscoveryStates.Empty(""), viewModel.send(MixedDiscoveryIntent.GetMixedDiscovery))
        assertTrue(viewModel.itemIsEnd())
        assertEquals(
            listOf(
                "getHomeDiscoveryV1" to listOf(GetHomeDiscoveryRequestModel("null", 30, 12, 0f)),
                "getHomeDiscoveryV1" to listOf(GetHomeDiscoveryRequestModel("null", 30, 12, 4.5f)),
                "getMixedDiscoveryV3" to listOf(0)
            ),
            calls
        )
    }

    @Test
    fun homePageFlagsFetchedFromTheFlagServerTurnOffHomeSectionsAndSetTheLogo() {
        answer("getGrowthBookFeaturesV2", DataWrapper.Success(json<JsonObject>(
            """{"features":{"home_page":{"defaultValue":{"explore":false}},"theme":{"defaultValue":{"logo":"l.png"}}}}"""
        )))
        runBlocking { growthBook.initialize("device", 1) }
        answer("getMixedDiscoveryV3", DataWrapper.Success(GetMixedDiscoveryResponseModel(components = arrayListOf())))
        val viewModel = MixedDiscoveryViewModel(
            repository, SharedStoryDataUseCase(context, Dispatchers.IO, gson), ResourcesProvider(context), user,
            unconstructed(), flags
        )

        assertEquals("l.png", viewModel.toolbarLogoUrl)
        assertEquals(MixedDiscoveryStates.Empty(""), viewModel.send(MixedDiscoveryIntent.GetMixedDiscovery))
        assertEquals(listOf("getGrowthBookFeaturesV2", "getMixedDiscoveryV3"), calls.map { it.first })
    }

    @Test
    fun mixedDiscoveryRowsBecomeVendorStoryAndProductItems() = runBlocking {
        val page = json<GetMixedDiscoveryResponseModel>(
            """{"next_component_index":9,"components":[
              {"type":"vendor","vendor":{"vendor_id":4,"title":"Shop","avatar":{"medium":"a.jpg"}},
               "review":{"stars_average":4.5,"stars_total_count":12},"products":[{"id":1,"price":10}]},
              {"type":"story","story":{"id":70,"user":{"vendor":{"id":4,"title":"Shop"}},"video_urls":{"MEDIUM":"s.mp4"}}},
              {"type":"product","product":{"id":2,"price":20,"photo":{"MEDIUM":"p.jpg"}}},
              {"type":"tag","products":[]}]}"""
        )
        answer("getMixedDiscoveryV3", DataWrapper.Success(page))

        val mapped = (repository.getMixedDiscovery(3) as DataWrapper.Success).data
        assertEquals("getMixedDiscoveryV3" to listOf(3), calls.single())
        assertEquals(9, mapped.nextComponentIndex)
        val (vendor, story, product, empty) = mapped.items
        assertEquals(
            Item.Vendor(vendorId = 4L, vendorName = "Shop", avatarUrl = "a.jpg", reviewAverage = 4.5f, reviewCount = 12,
                products = arrayListOf(Item.Product(1L, 10L, "", isGridItem = true))),
            vendor
        )
        val userStory = (story as Item.Story).storyUiModel.userItemStories.single()
        assertEquals(listOf<Any?>(4L, "Shop", 70L, "s.mp4"), listOf(userStory.vendor?.id, userStory.title, userStory.stories.single().storyId, userStory.stories.single().videoUrl))
        assertEquals(Item.Product(2L, 20L, "p.jpg", isGridItem = false), product)
        assertEquals(Item.None, empty)
    }

    @Test
    fun mixedDiscoveryVendorRowWithoutProductsBecomesNoneAndAPageWithoutComponentsIsEmpty() = runBlocking {
        answer(
            "getMixedDiscoveryV3",
            DataWrapper.Success(json<GetMixedDiscoveryResponseModel>("""{"components":[{"type":"vendor","vendor":{"vendor_id":4}}]}""")),
            DataWrapper.Success(json<GetMixedDiscoveryResponseModel>("""{"next_component_index":2}"""))
        )

        assertEquals(listOf(Item.None), (repository.getMixedDiscovery(0) as DataWrapper.Success).data.items)
        assertEquals(emptyList<Item>(), (repository.getMixedDiscovery(1) as DataWrapper.Success).data.items)
    }

    @Test
    fun aDailyOfferProductWithoutPricesShowsNoPriceText() = runBlocking {
        val home = json<GetHomeDiscoveryComponentResponseModel>("""{"items":[{"title":"Daily offer","type":"daily","result":[{"id":8,"name":"Cup"}]}]}""")
        answer("getHomeDiscoveryV1", DataWrapper.Success(home))

        val mapped = (repository.getHomeDiscovery(GetHomeDiscoveryRequestModel("null", 30, 12, 0f)) as DataWrapper.Success).data
        val cup = (mapped.items.single() as Item.HomeDailyOfferProducts).items.single()
        assertEquals("" to "", cup.price to cup.primaryPrice)
    }

    private inline fun <reified T> unconstructed(): T {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, T::class.java) as T
    }
}
