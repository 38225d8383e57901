package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiResponse
import ir.bratera.app.common.data.webapi.WebApi
import java.util.concurrent.Executors

/**
 * Closes the review request of a bought item when the user leaves the review dialog without a review.
 */
class CloseReviewViewModel : ViewModel() {
    /** Posts true when the server accepted the close, else the error. */
    fun closeReview(itemId: String): LiveData<ApiResponse<Boolean>> {
        val result = MutableLiveData<ApiResponse<Boolean>>()
        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            result.postValue(
                try {
                    val reply = WebApi.getInstance().retrofitApiInterface.closeReview(itemId).execute()
                    if (reply.isSuccessful) ApiResponse(true, null)
                    else ApiResponse(null, Exception(reply.errorBody()?.string() ?: reply.message()))
                } catch (e: Exception) {
                    ApiResponse(null, e)
                }
            )
        }
        executor.shutdown()
        return result
    }
}
