package com.bratera.app.tracker.domain.tools

import android.app.Application
import com.bratera.app.api.featureflag.source.FeatureFlagApiDataSource
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.response.GetFeedStoriesResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature_story.feed.data.repository.FeedStoryRepositoryImpl
import com.bratera.app.feature_story.feed.domain.usecase.FeedStoryUseCase
import com.bratera.app.feature_story.feed.mapper.FeedMapper
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.event.Event
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.tracker.event.EventStore
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.preferences.SettingPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.yandex.metrica.YandexMetrica
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Feature flags: the flags fetched from the feature-flag API (only the keys the app uses) drive what the
 * app does, and are cached so the next start has them before the server answers. The real GrowthBook wrapper, flag
 * helper and a flag consumer (the story feed); the feature-flag and story APIs are proxies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFlagsTest {
    private val graph = ViewModelTestGraph()
    private var flags: DataWrapper<JsonObject> = DataWrapper.Success(Gson().fromJson(
        """{"features":{"story_fixed_widget":{"defaultValue":false},"reels_create_max_product_number":{"defaultValue":5},"not_used_here":{"defaultValue":1}}}""",
        JsonObject::class.java
    ))

    private fun growthBook() = GrowthBookSdk(graph.context, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureFlagApiDataSource::class.java)) { _, m, _ ->
        if (m.name != "getGrowthBookFeaturesV2") throw UnsupportedOperationException(m.name)
        flags
    } as FeatureFlagApiDataSource, graph.user).also { runBlocking { it.initialize("device-1", 1330) } }

    @Test
    fun fetchedFlagsSteerTheAppAndSurviveTheNextStart() {
        val helper = FeatureFlagHelper(growthBook(), Gson())
        assertEquals(5, helper.getFeatureFlag<Int>("reels_create_max_product_number"))
        assertEquals(null, helper.getFeatureFlag<Int>("not_used_here"))

        // story_fixed_widget off: the feed asks the plain (V1) feed instead of the fixed-widget one.
        val asked = mutableListOf<String>()
        val stories = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoryApiDatasource::class.java)) { _, m, _ ->
            asked += m.name
            DataWrapper.Success(GetFeedStoriesResponseModel(stories = emptyList()))
        } as StoryApiDatasource
        runBlocking { FeedStoryUseCase(FeedStoryRepositoryImpl(stories), FeedMapper(), helper).getStories(0L, 20) }
        assertEquals(listOf("getFeedStoriesV1"), asked)

        // Next start, server unreachable: the cached flags still apply.
        flags = DataWrapper.Failure(DataError.API.ServerFailure)
        assertEquals(false, FeatureFlagHelper(growthBook(), Gson()).getFeatureFlag<Boolean>("story_fixed_widget"))
    }

    @Test
    fun aRuleForTheSignedInUserAppliesFromTheSignIn() {
        flags = DataWrapper.Success(Gson().fromJson(
            """{"features":{"conversation_client_configs":{"rules":[{"condition":{"id":"7"},"force":{"on":1}}]}}}""",
            JsonObject::class.java
        ))
        val sdk = growthBook()
        val helper = FeatureFlagHelper(sdk, Gson())
        assertEquals(null, helper.getFeatureFlag<Map<String, Int>>("conversation_client_configs"))

        AnalyticTools(graph.context, graph.user, sdk, helper, SettingPreferences(SharedDataManager(graph.context)))
            .apply { deviceId = "device-1" }
            .onUserLoggedIn(CurrentUser(7))
        assertEquals(mapOf("on" to 1), helper.getFeatureFlag<Map<String, Int>>("conversation_client_configs"))
    }

    @Test
    fun theKhabarchinActionListLimitsTheEventsSentToIt() {
        flags = DataWrapper.Success(Gson().fromJson(
            """{"features":{"khabarchin_action_event_list":{"defaultValue":["purchase"]}}}""",
            JsonObject::class.java
        ))
        val helper = FeatureFlagHelper(growthBook(), Gson())
        val sent = mutableListOf<String>()
        val khabarchin = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(KhabarchinDataSource::class.java)) { _, m, args ->
            if (m.name != "submitEventLogsV1") throw UnsupportedOperationException(m.name)
            sent += (args[0] as SubmitEventDataRequestModel).logs.map { it.eventName }
            DataWrapper.Success(Unit)
        } as KhabarchinDataSource
        val events = EventHelper(khabarchin, graph.analytics, graph.user, helper, CoroutineScope(Dispatchers.Unconfined),
            EventStore(helper, graph.context.getSharedPreferences("events", 0)))

        listOf("view", "purchase").forEach {
            events.send(Event(it, null, sendToWebEngage = false, sendToFirebase = false, sendToYandex = false, sendToHeap = false))
        }
        assertEquals(listOf("purchase"), sent)
    }

    @Test
    fun theAppMetricaFlagActivatesItSoReportedEventsReachIt() {
        flags = DataWrapper.Success(Gson().fromJson(
            """{"features":{"flag_app_metrica":{"defaultValue":{"is_enable":true,"key":"337f0e9d-ecf9-4c79-8947-0f708282d892"}}}}""",
            JsonObject::class.java
        ))
        val sdk = growthBook()
        com.bratera.app.tracker.tools.AnalyticTools(graph.context, graph.user, sdk, com.bratera.app.tracker.abTesting.FeatureFlagHelper(sdk))
            .initAppMetrica()
        // EventHelper's report: before the start activated AppMetrica it threw "isn't initialized".
        YandexMetrica.reportEvent("search", "{}")
    }
}
