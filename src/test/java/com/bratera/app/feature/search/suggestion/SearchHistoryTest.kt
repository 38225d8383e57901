package com.bratera.app.feature.search.suggestion

import android.app.Application
import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.v2.model.DeleteHistorySearchesResponseModel
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel.SearchHistoryItem
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.search.SearchTestGraph
import com.bratera.app.feature.search.fakeApi
import com.bratera.app.feature.search.suggestion.domain.SearchSuggestionRepository
import com.bratera.app.feature.search.suggestion.peresentation.viewmodel.SearchSuggestionViewModel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search suggestions: the user's recent searches are listed (10 at most) and can be cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryTest {
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var history: DataWrapper<GetHistorySearchesResponseModel> =
        DataWrapper.Success(GetHistorySearchesResponseModel(listOf(SearchHistoryItem("h1", "bag"), SearchHistoryItem("h2", "shoe"))))

    private val viewModel = SearchTestGraph().run {
        val explore = fakeApi<ExploreApiDataSource> { name, args ->
            calls += name to args
            when (name) {
                "getHistorySearchesV2" -> history
                "deleteHistorySearchesV2" -> DataWrapper.Success(DeleteHistorySearchesResponseModel("ok", true))
                else -> throw UnsupportedOperationException(name)
            }
        }
        SearchSuggestionViewModel(SearchSuggestionRepository(fakeApi<SearchApiDataSource>(), explore, searchMapper), user, events, flags, abTesting)
            .also { it.viewErrorMapper = errors }
    }

    @Test
    fun recentSearchesAreListedAndOneOrAllCanBeCleared() = runBlocking {
        assertEquals(
            listOf(ViewDataWrapper.Loading, ViewDataWrapper.Success(listOf(SearchHistoryItem("h1", "bag"), SearchHistoryItem("h2", "shoe")))),
            viewModel.getSearchHistory(5L).toList()
        )
        assertEquals(listOf(ViewDataWrapper.Loading, ViewDataWrapper.Success(true)), viewModel.clearSearchHistory(5L, "h1").toList())
        viewModel.clearSearchHistory(5L).toList()
        assertEquals(
            listOf("getHistorySearchesV2" to listOf<Any?>(5L, 10), "deleteHistorySearchesV2" to listOf(5L, "h1"), "deleteHistorySearchesV2" to listOf(5L, null)),
            calls
        )
    }

    @Test
    fun noHistoryIsAnEmptyListAndAFailedLoadCarriesItsMessage() = runBlocking {
        history = DataWrapper.Success(GetHistorySearchesResponseModel(items = null))
        assertEquals(ViewDataWrapper.Success(emptyList<SearchHistoryItem>()), viewModel.getSearchHistory(5L).toList().last())

        history = DataWrapper.Failure(DataError.API.ServerFailure)
        val failure = viewModel.getSearchHistory(5L).toList().last() as ViewDataWrapper.Failure
        assertEquals("خطای داخلی سرور", (failure.error as ViewError.API).message)
    }
}
