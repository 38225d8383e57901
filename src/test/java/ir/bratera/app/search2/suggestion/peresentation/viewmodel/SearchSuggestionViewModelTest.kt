package ir.bratera.app.search2.suggestion.peresentation.viewmodel

import android.app.Application
import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.v2.model.DeleteHistorySearchesResponseModel
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.currentuser.entity.CurrentUser
import com.bratera.app.feature.search.fakeApi
import com.bratera.app.khabarchin.source.KhabarchinDataSource
import com.bratera.app.khabarchin.v1.model.request.SubmitEventDataRequestModel
import com.bratera.app.tracker.abTesting.FeatureFlagHelper
import com.bratera.app.tracker.event.EventHelper
import com.bratera.app.tracker.event.EventStore
import ir.bratera.app.search2.common.mapper.SearchMapper
import ir.bratera.app.search2.suggestion.domain.SearchSuggestionRepository
import ir.bratera.app.tracker.TrackerEvent
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Search suggestions: a vendor's autocomplete click goes out flagged is_vendor, and clearing the
 * history deletes the signed-in user's searches once the result is collected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchSuggestionViewModelTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val graph = ViewModelTestGraph(CurrentUser(7, vendor = CurrentUser.Vendor(id = 3), orderCount = 2))
    private val explore = fakeApi<ExploreApiDataSource> { name, args ->
        calls += name to args
        DataWrapper.Success(DeleteHistorySearchesResponseModel("ok", true))
    }
    private val viewModel = graph.wire(SearchSuggestionViewModel(
        SearchSuggestionRepository(fakeApi<SearchApiDataSource>(), explore, SearchMapper(graph.user, FeatureFlagHelper(graph.growthBook))),
        graph.user
    ))

    // The tracker's helper is otherwise found through Hilt; here it submits to a recording event API.
    private val analytics = TrackerEvent.getInstance().let { t -> TrackerEvent::class.java.getDeclaredField("event").apply { isAccessible = true }.get(t) }
    private val helperField = analytics.javaClass.getDeclaredField("eventHelper\$delegate").apply { isAccessible = true }
    private val shippedHelper = helperField.get(analytics)

    @After
    fun restoreTracker() = helperField.set(analytics, shippedHelper)

    @Test
    fun aVendorsAutocompleteClickIsSentFlaggedAsVendor() = runBlocking {
        File(graph.context.filesDir, "gbFeatures.txt").writeText("""{"khabarchin_configs":{"defaultValue":{"new_logs":true}}}""")
        val khabarchin = fakeApi<KhabarchinDataSource> { name, args -> calls += name to args; DataWrapper.Success(Unit) }
        val scope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob() + CoroutineExceptionHandler { _, _ -> })
        helperField.set(analytics, lazyOf(EventHelper(khabarchin, graph.analytics, graph.user, graph.flags, scope,
            EventStore(graph.flags, graph.context.getSharedPreferences("events", 0)))))

        viewModel.senAutoCompleteClickEvent("bag", 2, 30)

        val log = (calls.single { it.first == "submitEventLogsV1" }.second[0] as SubmitEventDataRequestModel).logs.single()
        assertEquals("autocomplete_click", log.eventName)
        assertEquals(listOf(true, 2, 2, 30), listOf("is_vendor", "position_clicked", "order_count", "result_count").map {
            log.eventData[it].let { v -> if (v.asJsonPrimitive.isBoolean) v.asBoolean else v.asInt }
        })
    }

    @Test
    fun clearingHistoryDeletesTheUsersSearchesOnlyWhenCollected() = runBlocking {
        val clear = viewModel.clearSearchHistory(viewModel.currentUser?.id ?: 0)
        assertEquals(emptyList<Any>(), calls)
        assertEquals(listOf(ViewDataWrapper.Loading, ViewDataWrapper.Success(true)), clear.toList())
        assertEquals(listOf("deleteHistorySearchesV2" to listOf<Any?>(7L, null)), calls)
    }
}
