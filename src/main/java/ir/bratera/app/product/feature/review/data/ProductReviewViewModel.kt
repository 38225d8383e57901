/*
 * Exposes review operations for a product screen as flows of Resource values: paged loading of a
 * product's reviews and of one user's review history for that product, deleting and liking
 * reviews, and sending a tracking event on removal. The paged loaders merge a loading value with a
 * flow built by fetchData over a repository call. That flow is wrapped in a mapped flow whose
 * collector converts each response and updates the paging state held here. Offsets and end-of-list
 * flags live in this view model and are advanced by those collectors, so each page request reads
 * the offset the previous page left behind.
 */
package ir.bratera.app.product.feature.review.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import javax.inject.Inject

/**
 * The mapped collectors reach back into this instance: they read productReviewRepository and
 * getErrorMessage, and they write the offset and end-of-list fields below.
 */
@HiltViewModel
class ProductReviewViewModel @Inject constructor(
        internal val productReviewRepository: ProductReviewRepository,
        private val eventHelper: EventHelper,
        private val stringUtils: StringUtils
) : NewBaseViewModel() {
    /**
     * Page sizes for the two listings. limitUserReviewHistory is also the threshold the history
     * collector uses to decide that the last page was reached, so changing it changes both the
     * request size and end detection.
     */
    companion object {
        const val limit = 15
        const val limitUserReviewHistory = 10
        const val REMOVE_REVIEW = "review_remove"
    }

    /**
     * Each offset counts the reviews mapped so far. Only the collectors change these fields;
     * nothing in this class resets them.
     */
    var offsetProductReviews = 0
    var offsetUserReviewHistory = 0
    var reachedEndOfListReviews = false
    var reachedEndOfListHistoryReviews = false

    /**
     * The when has no else branch, so any new ViewError subtype needs a branch here. A lost
     * connection yields an empty message, not null.
     */
    internal fun getErrorMessage(response: UIDataWrapper.Failure): String? {
        return when (val error = response.error) {
            is ViewError.API -> error.message
            is ViewError.NoNetworkConnection -> ""
        }
    }

    /**
     * Emits loading, then success(true) once the repository call returns a success. A failure
     * result becomes an error with the generic error string; any exception becomes an error with
     * its message, or with the generic error string if it has none.
     */
    fun deleteReview(reviewId: String): Flow<Resource<Boolean>> =
            flow {
                emit(Resource.loading(null))
                try {
                    productReviewRepository.deleteReview(reviewId).also {
                        if (it is DataWrapper.Failure)
                            emit(Resource.error(null, stringUtils.getStringResource(R.string.error_occurred)))
                        else
                            emit(Resource.success(true))
                    }
                } catch (ex: Exception) {
                    emit(Resource.error(null, ex.message ?: stringUtils.getStringResource(R.string.error_occurred)))
                }
            }

    /**
     * offsetProductReviews is read inside the fetchData lambda, so the request uses the value
     * current when that lambda runs, not when this function is called.
     */
    suspend fun getProductReviews(productId: String, sortBy: String, filterHasDescription: Boolean): Flow<Resource<List<NewReviewModel>>> =
            merge(
                    flowOf(Resource.loading(null)),
                    fetchData {
                        productReviewRepository.getProductReviews(productId, limit, offsetProductReviews, sortBy, filterHasDescription)
                    }.let {
                        // The mapped flow is given this view model so that its collector can query
                        // like status and advance offsetProductReviews.
                        ProductReviewsMappedFlow(it, this@ProductReviewViewModel)
                    }
            )

    /**
     * Pages by limitUserReviewHistory and offsetUserReviewHistory, and the offset is likewise read
     * when the lambda runs.
     */
    suspend fun getUserReviewHistoryForOneProduct(productId: String, userId: String): Flow<Resource<UserReviewMainModel>> =
            merge(
                    flowOf(Resource.loading(null)),
                    fetchData {
                        productReviewRepository.getUserReviewHistoryForOneProduct(productId, userId, limitUserReviewHistory, offsetUserReviewHistory)
                    }.let {
                        UserReviewHistoryMappedFlow(it, this@ProductReviewViewModel)
                    }
            )

    /**
     * Shared by likeReview and the LiveData variant. The action string reaches the repository
     * unchanged.
     */
    fun likeOrDislikeReview(action: String, reviewId: String): Flow<Resource<Boolean>> =
            flow {
                emit(Resource.loading(null))
                try {
                    val result = productReviewRepository.likeOrDislikeReview(action, reviewId)
                    // The pause follows the repository call, so both outcomes are emitted at least
                    // 300 ms after it returns.
                    delay(300)
                    // A null or failed result counts as a failure even when nothing was thrown.
                    if (result != null && result !is DataWrapper.Failure)
                        emit(Resource.success(true))
                    else
                        emit(Resource.error(null, stringUtils.getStringResource(R.string.error_occurred)))
                } catch (ex: Exception) {
                    emit(Resource.error(null, ex.message
                            ?: stringUtils.getStringResource(R.string.error_occurred)))
                }
            }

    /** Toggles the current user's like: a review they already like sends "undo", any other "like". */
    fun likeReview(review: NewReviewModel): Flow<Resource<Boolean>> =
            likeOrDislikeReview(if (review.isLikedByCurrentUser!!) "undo" else "like", review.id!!)

    /**
     * Each call builds a new flow, so every returned LiveData runs its own request once it is
     * observed.
     */
    fun likeOrDislikeReviewLiveData(action: String, reviewId: String): LiveData<Resource<Boolean>> =
            likeOrDislikeReview(action, reviewId).asLiveData()

    /**
     * Removes nothing itself. Its only effect is to send a REMOVE_REVIEW tracking event carrying
     * these five fields as JSON.
     */
    suspend fun removeReview(star: String, productId: String, productTitle: String, vendorIdentifier: String, vendorName: String) {
        val map = hashMapOf(
                "review_star" to star,
                "product_id" to productId,
                "product_title" to productTitle,
                "vendor_identifier" to vendorIdentifier,
                "vendor_name" to vendorName
        )
        eventHelper.send(Event(REMOVE_REVIEW, TrackerUtils.toJsonObject(map)))
    }
}
