/*
 * Loads credit history one page at a time as a flow of Resource states, keeping the paging
 * position in loadedCount. Each collection emits loading, then success, empty or error.
 */
package ir.bratera.app.credit.fragment.history.data

import androidx.lifecycle.ViewModel
import creditquery.CreditHistoryModels
import ir.bratera.app.common.base.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreditHistoryViewModel(
    private val creditRepository: CreditRepository
) : ViewModel() {

    /**
     * The offset for the next request, which becomes -1 once an empty page arrives.
     */
    var loadedCount = 0

    fun getCreditHistory(): Flow<Resource<CreditHistoryModels.CreditHistoryResponse?>> = flow {
        emit(Resource.loading(null))
        try {
            val response = creditRepository.getCredits(
                limit = DEFAULT_LIMIT,
                offset = loadedCount
            )
            val responseModel = response?.data?.page
            // A null response, a null page or an empty item list all count as empty.
            if (responseModel?.items.isNullOrEmpty()) {
                emit(Resource.empty(null))
                loadedCount = -1
            }
            else {
                emit(
                    Resource.success(
                        response?.data
                    )
                )
                responseModel?.items?.let {
                    // For example, pages of 10 and then 4 items move the offset from 0 to 10 to
                    // 14.
                    loadedCount += it.size
                }
            }
        } catch (e: Exception) {
            // loadedCount is not changed here, so the next call asks for the same offset again.
            emit(Resource.error(null, e.message ?: "Error Occurred!"))
        }
    }

    companion object {
        const val DEFAULT_LIMIT = 10
    }
}
