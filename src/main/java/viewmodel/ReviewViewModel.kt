package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import api.ApiResponse
import api.reviewPage
import com.bratera.app.network.BaseHosts
import core.app.shared.data.model.PageRequest
import ir.bratera.app.common.baseold.model.other.Review2
import response.ProductReviewsResponse
import okhttp3.ResponseBody
import retrofit2.Call
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.google.gson.JsonParser
import ir.bratera.app.common.baseold.data.webservice.exception.ValidationException
import ir.bratera.app.common.data.webapi.WebApi
import ir.bratera.app.product.feature.review.data.ReviewRepository
import query.UgcPublishPermissionsQuery
import java.io.File
import java.util.concurrent.Executors

private val reviewCallExecutor = Executors.newCachedThreadPool()

/**
 * Product reviews of the older order screens, and the older profile's own review list.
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
        reviewCallExecutor.execute {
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

    /**
     * Sends the review of a bought item from the review dialog: the star rate, the text, the id of an uploaded image
     * and whether it is also posted to the feed. A refusal with field errors comes back as a ValidationException.
     */
    fun addReview(
        productId: String?,
        productItemId: Int?,
        stars: Int,
        description: String?,
        imageId: Int?,
        publishInSocial: Boolean
    ): LiveData<ApiResponse<Boolean>> {
        val result = MutableLiveData<ApiResponse<Boolean>>()
        val review = HashMap<String, Any>()
        productItemId?.let { review["invoice_item_id"] = it }
        review["star"] = stars
        description?.let { review["description"] = it }
        imageId?.let { review["file_ids"] = listOf(it) }
        review["is_posted"] = publishInSocial
        reviewCallExecutor.execute {
            result.postValue(
                try {
                    val reply = WebApi.getInstance().retrofitApiInterface
                        .addProductReview(productId.orEmpty(), review).execute()
                    if (reply.isSuccessful) ApiResponse(true, null)
                    else ApiResponse(null, replyError(reply.errorBody()?.string() ?: reply.message()))
                } catch (e: Exception) {
                    ApiResponse(null, e)
                }
            )
        }
        return result
    }

    private fun replyError(body: String): Exception = try {
        val errors = JsonParser.parseString(body).asJsonObject.getAsJsonObject("errors")
        if (errors != null) ValidationException(errors) else Exception(body)
    } catch (e: Exception) {
        Exception(body)
    }

    /** Uploads the review's image; the data is the stored file's id. */
    fun uploadImage(file: File): LiveData<ApiResponse<String>> {
        val result = MediatorLiveData<ApiResponse<String>>()
        result.addSource(ReviewRepository().uploadImage(file)) { result.value = ApiResponse(it.data, it.exception) }
        return result
    }

    /** Reads whether the user's review of productId may still be published to the feed. */
    fun getPublishPermissions(productId: String?): LiveData<ApiResponse<UgcPublishPermissionsQuery.Data>> {
        val result = MutableLiveData<ApiResponse<UgcPublishPermissionsQuery.Data>>()
        WebApi.getInstance().getApolloClient(false)
            .query(UgcPublishPermissionsQuery(productId.orEmpty()))
            .enqueue(object : ApolloCall.Callback<UgcPublishPermissionsQuery.Data>() {
                override fun onResponse(response: Response<UgcPublishPermissionsQuery.Data>) {
                    result.postValue(ApiResponse(response.data, null))
                }

                override fun onFailure(e: ApolloException) {
                    result.postValue(ApiResponse(null, e))
                }
            })
        return result
    }

    private val api get() = WebApi.getInstance().retrofitApiInterface

    /** One page of productId's reviews with its rating summary and buckets. */
    fun getReviews(productId: String?, page: PageRequest): LiveData<ApiResponse<ProductReviewsResponse.ReviewsData>> =
        call { api.getReviewsPage("${BaseHosts.reviewHost}/api_v1.0/product/${productId.orEmpty()}/reviews", page.offset, page.limit) }

    /** One page of the signed-in user's reviews (the older profile's own list). */
    fun getReviews(page: PageRequest): LiveData<ApiResponse<List<Review2>>> =
        reviewPage(api.getOwnReviews(page.limit, page.offset), Review2::class.java)

    /** One page of the reviews the user has written. */
    fun getUserReviews(page: PageRequest): LiveData<ApiResponse<List<Review2>>> =
        call { api.getUserReviews("${BaseHosts.reviewHost}/api_v1.0/user/reviews", page.offset, page.limit) }

    /** Likes the review, or takes the like back when liked is the review's current state. */
    fun likeReview(reviewId: Int, liked: Boolean): LiveData<ApiResponse<Boolean>> =
        done { api.reviewAction("${BaseHosts.reviewHost}/api_v1.0/review/$reviewId/${if (liked) "undo" else "like"}") }

    /** Dislikes the review, or takes the dislike back when disliked is its current state. */
    fun disLikeReview(reviewId: Int, disliked: Boolean): LiveData<ApiResponse<Boolean>> =
        done { api.reviewAction("${BaseHosts.reviewHost}/api_v1.0/review/$reviewId/${if (disliked) "undo" else "dislike"}") }

    fun deleteReview(reviewId: Int): LiveData<ApiResponse<Boolean>> =
        done { api.deleteReview("${BaseHosts.reviewHost}/api_v1.0/review/$reviewId") }

    /** Sends the vendor's answer to the review. */
    fun sendReviewAnswer(description: String?, reviewId: String?): LiveData<ApiResponse<Boolean>> =
        done { api.answerReview("${BaseHosts.reviewHost}/api_v1.0/review/${reviewId.orEmpty()}/answer", hashMapOf<String, Any>("description" to description.orEmpty())) }

    /** Runs the call off the main thread; a refused or failed call gives an error. */
    private fun <T> call(fetch: () -> Call<T>): LiveData<ApiResponse<T>> {
        val result = MutableLiveData<ApiResponse<T>>()
        reviewCallExecutor.execute {
            result.postValue(
                try {
                    val reply = fetch().execute()
                    if (reply.isSuccessful) ApiResponse(reply.body(), null)
                    else ApiResponse(null, Exception(reply.errorBody()?.string() ?: reply.message()))
                } catch (e: Exception) {
                    ApiResponse(null, e)
                }
            )
        }
        return result
    }

    /** A call whose answer has no data: true once the server accepts it. */
    private fun done(fetch: () -> Call<ResponseBody>): LiveData<ApiResponse<Boolean>> =
        call(fetch).let { accepted ->
            val result = MediatorLiveData<ApiResponse<Boolean>>()
            result.addSource(accepted) { result.value = ApiResponse(if (it.isError()) null else true, it.error) }
            result
        }

    /** Outcome of a review call: error is the server's message, null on success. */
    class ReviewResult(val error: String?) {
        fun hasError(): Boolean = error != null
    }
}
