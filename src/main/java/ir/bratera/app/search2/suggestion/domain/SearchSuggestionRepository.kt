/*
 * Wraps the search and explore API data sources in suspend calls for the suggestion screen:
 * deleting and fetching a user's search history, fetching popular searches and fetching
 * autocomplete suggestions. The history calls pass the explore source's wrapper through unchanged
 * and widen the user id to Long first. The search calls turn a null result into a Failure with
 * EmptyResponse. Autocomplete data is also converted to a SuggestionResponse through SearchMapper.
 */
package ir.bratera.app.search2.suggestion.domain

import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.v2.model.DeleteHistorySearchesResponseModel
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import ir.bratera.app.search2.common.mapper.SearchMapper
import ir.bratera.app.search2.suggestion.domain.model.SuggestionResponse
import javax.inject.Inject

class SearchSuggestionRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val exploreApiDataSource: ExploreApiDataSource,
    private val searchMapper: SearchMapper
) {
    suspend fun clearSearchHistory(
        userId: Int,
        hashId: String?
    ): DataWrapper<DeleteHistorySearchesResponseModel> {
        return exploreApiDataSource.deleteHistorySearchesV2(userId.toLong(), hashId)
    }

    suspend fun getPopularSearches(): DataWrapper<GetPopularSearchResponseModel> {
        // A null from the data source becomes Failure(EmptyResponse), so callers always receive a
        // wrapper and never a null.
        return searchApiDataSource.getPopularSearchesV2() ?: DataWrapper.Failure(DataError.API.EmptyResponse)
    }

    suspend fun getSearchHistory(
        userId: Int,
        size: Int
    ): DataWrapper<GetHistorySearchesResponseModel> {
        return exploreApiDataSource.getHistorySearchesV2(userId.toLong(), size)
    }

    suspend fun getSearchSuggestions(
        query: String?, size: Int
    ): DataWrapper<SuggestionResponse> {
        val wrapper = searchApiDataSource.getAutoCompleteSearchesV3(query, size)

        // Failures are rebuilt rather than returned, so the same error is carried into a
        // DataWrapper<SuggestionResponse>. Only success data goes through the mapper.
        return when (wrapper) {
            null -> DataWrapper.Failure(DataError.API.EmptyResponse)
            is DataWrapper.Failure -> {
                DataWrapper.Failure(wrapper.error)
            }

            is DataWrapper.Success -> DataWrapper.Success(
                searchMapper.getAutoCompleteSearches(
                    wrapper.data
                )
            )
        }
    }

}
