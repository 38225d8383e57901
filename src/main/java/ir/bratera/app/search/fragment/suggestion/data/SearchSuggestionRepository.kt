/*
 * Data layer for search suggestions: each suspend method forwards straight to ApiHelper and
 * returns its result unchanged, covering user history, query suggestions and click logging.
 */
package ir.bratera.app.search.fragment.suggestion.data

import ir.bratera.app.common.data.api.retrofit.ApiHelper
import ir.bratera.app.search.fragment.suggestion.model.SearchHistory
import ir.bratera.app.search.fragment.suggestion.model.SearchSuggestionClickLog
import ir.bratera.app.search.fragment.suggestion.model.SuggestionResponse
import javax.inject.Inject

class SearchSuggestionRepository @Inject constructor(private val apiHelper: ApiHelper) {

    suspend fun getSearchHistory(userId: Int, size: Int): SearchHistory? = apiHelper.getSearchHistory(userId, size)

    suspend fun getSearchSuggestions(query: String?, size: Int): SuggestionResponse? = apiHelper.getSearchSuggestions(query, size)

    /**
     * The return type is inferred, so it is whatever ApiHelper.setSearchSuggestionsClickLog
     * returns.
     */
    suspend fun setSearchSuggestionsClickLog(item: SearchSuggestionClickLog) = apiHelper.setSearchSuggestionsClickLog(item)

}
