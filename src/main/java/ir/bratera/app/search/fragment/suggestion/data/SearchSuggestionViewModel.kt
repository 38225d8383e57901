/*
 * Wraps three repository calls in cold flows that each emit a loading state, then a success
 * carrying the result or an error carrying the exception message. Nothing runs until a collector
 * subscribes, and every collection repeats the request.
 */
package ir.bratera.app.search.fragment.suggestion.data

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import ir.bratera.app.common.base.Resource
import ir.bratera.app.search.fragment.suggestion.model.SearchSuggestionClickLog
import ir.bratera.app.search.fragment.suggestion.model.Suggestion

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@HiltViewModel
class SearchSuggestionViewModel @Inject constructor(
    private val searchSuggestionRepository: SearchSuggestionRepository
) : ViewModel() {

    suspend fun getSearchHistory(userId: Int): Flow<Resource<List<String>>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = searchSuggestionRepository.getSearchHistory(userId, SIZE)
                // A null response, null items or an empty list all collapse to a success with an
                // empty list, so collectors get a non-null list on this path.
                if (response?.items.isNullOrEmpty()) {
                    emit(Resource.success(arrayListOf()))
                } else {
                    emit(Resource.success(response?.items as List<String>?))
                }
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
    }

    suspend fun getSearchSuggestions(query: String?): Flow<Resource<List<Suggestion>>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = searchSuggestionRepository.getSearchSuggestions(query, 0)
                // A null response yields a success with null data, unlike the history path.
                emit(Resource.success(response?.list))
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
    }

    fun setSearchSuggestionsClickLog(item: SearchSuggestionClickLog): Flow<Resource<Any>> {
        return flow {
            emit(Resource.loading(null))
            try {
                val response = searchSuggestionRepository.setSearchSuggestionsClickLog(item)
                // A null response throws NullPointerException, which the catch below turns into an
                // error state.
                emit(Resource.success(response!!))
            } catch (exception: Exception) {
                emit(Resource.error(null, exception.message ?: "Error Occurred!"))
            }
        }
    }

    companion object {
        /**
         * Number of history entries requested per call.
         */
        private const val SIZE = 10
    }
}
