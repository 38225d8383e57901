/*
 * Exposes two cold flows that load problem items from ProblemRepository and report them to the UI
 * as Resource states: loading first, then a converted list, an empty or loaded state, or an error.
 * In-progress items come from a single call. Resolved items are paged ten at a time through the
 * shared offset, which grows after each non-empty page and returns to zero once a page comes back
 * empty.
 */
package ir.bratera.app.purchase.invoice.data

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.bratera.app.feature.registration.data.model.ErrorBody
import ir.bratera.app.common.base.Resource
import ir.bratera.app.purchase.invoice.model.NewProblemDataCast
import ir.bratera.app.purchase.invoice.model.ProblemItemsResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import javax.inject.Inject

@HiltViewModel
class ProblemViewModel @Inject constructor(private val problemRepository: ProblemRepository) :
    ViewModel() {
    /**
     * Holds the start of the next resolved page and persists across collections, so each new
     * collection continues from the previous successful one.
     */
    var offset: Int = 0
    companion object {
        const val limit = 10
    }

    fun getInProgressProblems(): Flow<Resource<ArrayList<ProblemItemsResult.ProblemItem>>> = flow {
        emit(Resource.loading(null))
        try {
            // A null result throws a NullPointerException here; it is not an HttpException, so the
            // trailing catch emits its message instead.
            val model = problemRepository.getProblemItems()!!
            if (model.items.isNotEmpty()) {
                val modelList = ArrayList<ProblemItemsResult.ProblemItem>()
                modelList.addAll(NewProblemDataCast.getProblemList(model))
                emit(Resource.success(modelList))
            } else {
                emit(Resource.empty(null))
            }
        } catch (http: HttpException) {
            try {
                // If the error body cannot be parsed, the inner catch emits the generic text;
                // otherwise the first listed error wins over the top-level message.
                val errorBody = ErrorBody.get(http.response()?.errorBody()?.string())
                if (errorBody.errors.isNullOrEmpty()) {
                    emit(Resource.error(null, errorBody.message))
                } else {
                    emit(Resource.error(null, errorBody.errors[0].message))
                }
            } catch (ex: Exception) {
                emit(Resource.error(null, "Error Occurred!"))
            }
        }
    }.catch { e ->
        emit(Resource.error(null, e.message ?: "Error Occurred!"))
    }

    fun getResolvedProblems(): Flow<Resource<ArrayList<ProblemItemsResult.ProblemItem>>> = flow {
        emit(Resource.loading(null))
        try {
            val model = problemRepository.getResolvedItems(limit, offset)!!
            if (model.items.isEmpty()) {
                // An empty first page means there are no items at all, while an empty later page
                // means every page has already been loaded.
                if (offset == 0) {
                    emit(Resource.empty(null))
                }else{
                    emit(Resource.loaded(null))
                }
                // No more pages: paging restarts from the first item
                offset = 0
            } else {
                val modelList = ArrayList<ProblemItemsResult.ProblemItem>()
                modelList.addAll(NewProblemDataCast.getProblemList(model))
                emit(Resource.success(modelList))
                // For example, with offset 0 and ten items received, the next call asks for items
                // starting at 10.
                offset += model.items.size
            }
        } catch (ex: Exception) {
            emit(Resource.error(null, ex.message ?: "Error Occurred!"))
        }
    }.catch {
        emit(Resource.error(null, "Error Occurred!"))
    }
}
