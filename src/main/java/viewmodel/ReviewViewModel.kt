package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.app.common.data.webapi.WebApi
import java.util.concurrent.Executors

/**
 * Product reviews of the older order screens.
 */
class ReviewViewModel : ViewModel() {
    /**
     * Sends the review of productId; the result has an error when the server refuses it or can't
     * be reached. Null values are left out of the request.
     */
    fun addReview(
        productId: String?,
        title: String?,
        stars: Int,
        description: String?,
        fileIds: List<Int>?,
        publishInSocial: Boolean
    ): LiveData<ReviewResult> {
        val result = MutableLiveData<ReviewResult>()
        val review = HashMap<String, Any>()
        title?.let { review["title"] = it }
        review["star"] = stars
        description?.let { review["description"] = it }
        fileIds?.let { review["file_ids"] = it }
        review["is_posted"] = publishInSocial
        Executors.newSingleThreadExecutor().execute {
            result.postValue(
                try {
                    val reply = WebApi.getInstance().retrofitApiInterface
                        .addProductReview(productId.orEmpty(), review).execute()
                    if (reply.isSuccessful) ReviewResult(null)
                    else ReviewResult(reply.errorBody()?.string() ?: reply.message())
                } catch (e: Exception) {
                    ReviewResult(e.message ?: e.toString())
                }
            )
        }
        return result
    }

    /** Outcome of a review call: error is the server's message, null on success. */
    class ReviewResult(val error: String?) {
        fun hasError(): Boolean = error != null
    }
}
