/*
 * Gathers search-suggestion data from two API sources: search history is loaded and cleared
 * through the explore source, while popular searches and autocomplete come from the search source.
 * Each method returns a DataWrapper. Where the search source can return null, that null becomes a
 * Failure with EmptyResponse, so callers only handle Success or Failure. Only autocomplete results
 * are mapped, by SearchMapper, into the domain SuggestionResponse; the other three return the API
 * models unchanged.
 */
package com.bratera.app.feature.search.suggestion.domain

import com.bratera.app.api.explore.source.ExploreApiDataSource
import com.bratera.app.api.explore.v2.model.DeleteHistorySearchesResponseModel
import com.bratera.app.api.explore.v2.model.GetHistorySearchesResponseModel
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.response.GetPopularSearchResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.search.common.mapper.SearchMapper
import com.bratera.app.feature.search.suggestion.domain.model.SuggestionResponse

import javax.inject.Inject

class SearchSuggestionRepository @Inject constructor(
    private val searchApiDataSource: SearchApiDataSource,
    private val exploreApiDataSource: ExploreApiDataSource,
    private val searchMapper: SearchMapper
) {

    suspend fun clearSearchHistory(
        userId: Long,
        hashId: String?
    ): DataWrapper<DeleteHistorySearchesResponseModel> {
        return exploreApiDataSource.deleteHistorySearchesV2(userId, hashId)
    }

    suspend fun getPopularSearches(): DataWrapper<GetPopularSearchResponseModel> {
        return searchApiDataSource.getPopularSearchesV2() ?: DataWrapper.Failure(DataError.API.EmptyResponse)
    }

    suspend fun getSearchHistory(
        userId: Long,
        size: Int
    ): DataWrapper<GetHistorySearchesResponseModel> {
        return exploreApiDataSource.getHistorySearchesV2(userId, size)
    }

    suspend fun getSearchSuggestions(
        query: String?,
        size: Int
    ): DataWrapper<SuggestionResponse> {
        // A Failure is rebuilt rather than returned as it is, because its type must change from
        // the API model to SuggestionResponse.
        return when (val response =
            searchApiDataSource.getAutoCompleteSearchesV3(query, size)) {
            null -> DataWrapper.Failure(DataError.API.EmptyResponse)
            is DataWrapper.Failure -> DataWrapper.Failure(error = response.error)
            is DataWrapper.Success -> {
                DataWrapper.Success(data = response.data.run(searchMapper::getAutoCompleteSearches))
            }
        }
    }
}
