/*
 * Loads a vendor's reviews one page at a time, turns each response into review models plus a star
 * summary, then uses a second status call to update the current user's like and dislike flags on
 * that page. It also deletes reviews, likes or dislikes them, and sends a tracking event when a
 * review is removed. Each action except the tracking one returns a Flow that first offers a
 * loading Resource and then one result. Paging state lives in offset and reachedEndOfListReviews,
 * which only getVendorReviews changes. Nothing in this class sets offset back to zero.
 */
package ir.bratera.app.vendordetails.ui.reviews.data

import android.content.Context
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.Event
import com.bratera.app.tracker.event.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.data.NewReviewRepository
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.ReviewAnswerModel
import ir.bratera.app.reviewuser.model.ReviewPhotoModel
import ir.bratera.app.reviewuser.model.ReviewProductModel
import ir.bratera.app.reviewuser.model.ReviewReasonModel
import ir.bratera.app.reviewuser.model.ReviewUserModel
import ir.bratera.app.reviewuser.model.VendorRateModel
import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import ir.bratera.app.vendordetails.ui.reviews.model.VendorReviewMainModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Hilt injects these dependencies. The application context is used only to read the generic error
 * string, and eventHelper is used only by removeReview.
 */
@HiltViewModel
class VendorReviewViewModel @Inject constructor(
    @ApplicationContext
    val context: Context,
    var repository: VendorReviewRepository,
    private var newReviewRepository: NewReviewRepository,
    private val eventHelper: EventHelper
) : NewBaseViewModel() {
    /**
     * Count of reviews already loaded, sent as the offset of the next page request. It grows by
     * the real size of each non-empty successful page: pages of 10, 10 and 3 move it to 10, 20 and
     * 23.
     */
    var offset = 0
    /**
     * Set after every successful page: true when the page is empty or offset has reached
     * totalCount.
     */
    var reachedEndOfListReviews = false
    /**
     * Emits loading, then a single outcome. A DataWrapper.Failure becomes the generic error
     * string, and a thrown exception becomes its message, or the generic string when that message
     * is null. Paging state is not touched, so the loaded list and offset stay as they were after
     * a delete.
     */
    fun deleteReview(reviewId: String): Flow<Resource<Boolean>> = flow {
        emit(Resource.loading(null))
        try {
            val response = newReviewRepository.deleteReview(reviewId)
            if (response is DataWrapper.Failure) emit(Resource.error(null, context.getString(R.string.error_occurred)))
            else emit(Resource.success(true))
        } catch (e: Exception) {
            emit(Resource.error(null, e.message ?: context.getString(R.string.error_occurred)))
        }
    }

    /**
     * API errors pass the server's message through as they are. With no network connection the
     * error Resource carries an empty message.
     */
    private fun getErrorMessage(response: UIDataWrapper.Failure): String {
        return when (val error = response.error) {
            is ViewError.API -> {
                error.message
            }

            is ViewError.NoNetworkConnection -> {
                ""
            }
        }
    }

    /**
     * Merges an immediate loading Resource with the mapped fetch result. Success maps to success
     * or empty, and failure maps to error with the message from getErrorMessage.
     */
    fun getVendorReviews(
        vendorIdentifier: String,
        sortBy: String,
        filterHasDescription: Boolean,
    ): Flow<Resource<VendorReviewMainModel>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData {
                // offset is read when this block runs, so each call requests the page after those
                // already counted, at SIZE items per page.
                repository.getVendorReviews(vendorIdentifier, SIZE, offset, sortBy, filterHasDescription)
            }.map {
                when (it) {
                    is UIDataWrapper.Failure -> {
                        Resource.error(
                            null,
                            getErrorMessage(response = it)
                        )
                    }

                    is UIDataWrapper.Success -> {
                        val reviews = it.data.reviews
                        val reviewGroup = it.data.vendorReviewsGroup
                        // Star counts are keyed "1" to "5" in insertion order, with a missing
                        // count given as 0. For example, x1 null and x5 = 7 gives {1:0, 2:0, 3:0,
                        // 4:0, 5:7}. The whole map is null when groups is null.
                        val average = VendorRateModel(
                            rateCounts = reviewGroup?.groups?.let { groups ->
                                linkedMapOf(
                                    "1" to (groups.x1 ?: 0),
                                    "2" to (groups.x2 ?: 0),
                                    "3" to (groups.x3 ?: 0),
                                    "4" to (groups.x4 ?: 0),
                                    "5" to (groups.x5 ?: 0),
                                )
                            },
                            averageRate = reviewGroup?.starsAverage?.toFloat(),
                            totalRateCount = reviewGroup?.starsTotalCount,
                        )

                        // An empty page still returns the summary and totalCount (0 when null) if
                        // the vendor group exists, and otherwise returns empty with no data. In
                        // both cases offset stays the same.
                        val result = if (reviews.isNullOrEmpty()) {
                            if (reviewGroup != null) {
                                Resource.empty(
                                    VendorReviewMainModel(
                                        arrayListOf(),
                                        average,
                                        it.data.totalCount ?: 0
                                    )
                                )
                            } else {
                                Resource.empty(null)
                            }
                        } else {
                            // Numeric ids become strings. The review author's user id comes from
                            // response.userId, not from the nested user object.
                            val result = reviews.map { response ->
                                NewReviewModel(
                                    response.productId,
                                    star = response.star,
                                    userId = response.userId?.toString(),
                                    description = response.description,
                                    reasonIds = response.reasonIds?.map {
                                        // Each reason keeps its id, type and title unchanged.
                                        ReviewReasonModel(
                                            id = it.id,
                                            type = it.type,
                                            title = it.title,
                                        )
                                    },
                                    parentId = response.parentId?.toString(),
                                    id = response.id?.toString(),
                                    createdAt = response.createdAt,
                                    updatedAt = response.updatedAt,
                                    hashId = response.hashId,
                                    answers = response.answers?.map { childResponse ->
                                        ReviewAnswerModel(
                                            createdAt = childResponse.createdAt,
                                            description = childResponse.description,
                                            id = childResponse.id?.toString(),
                                            parentId = childResponse.parentId?.toString(),
                                            updatedAt = childResponse.updatedAt,
                                            user = ReviewUserModel(
                                                hash_id = childResponse.user?.hashId,
                                                id = childResponse.user?.id?.toString(),
                                                name = childResponse.user?.name,
                                                photo = ReviewPhotoModel(
                                                    EXTRASMALL = childResponse.user?.photo?.eXTRASMALL,
                                                    LARGE = childResponse.user?.photo?.lARGE,
                                                    MEDIUM = childResponse.user?.photo?.mEDIUM,
                                                    SMALL = childResponse.user?.photo?.sMALL,
                                                )
                                            ),
                                        )
                                    },
                                    isPosted = response.isPosted,
                                    isPublic = response.isPublic,
                                    isDislikedByCurrentUser = response.isDislikedByCurrentUser,
                                    isLikedByCurrentUser = response.isLikedByCurrentUser,
                                    dislikeCount = response.dislikeCount,
                                    likeCount = response.likeCount,
                                    user = ReviewUserModel(
                                        hash_id = response.user?.hashId,
                                        id = response.userId?.toString(),
                                        name = response.user?.name,
                                        photo = ReviewPhotoModel(
                                            EXTRASMALL = response.user?.photo?.eXTRASMALL,
                                            LARGE = response.user?.photo?.lARGE,
                                            MEDIUM = response.user?.photo?.mEDIUM,
                                            SMALL = response.user?.photo?.sMALL,
                                        )
                                    ),
                                    product = ReviewProductModel(
                                        productName = response.product?.productName,
                                        vendorTitle = response.product?.vendorTitle,
                                        productId = response.productId,
                                        price = response.product?.price,
                                        primary_price = response.product?.primaryPrice,
                                        vendor_id = response.product?.vendorId?.toString(),
                                        photo = ReviewPhotoModel(
                                            EXTRASMALL = response.product?.photo?.eXTRASMALL,
                                            LARGE = response.product?.photo?.lARGE,
                                            MEDIUM = response.product?.photo?.mEDIUM,
                                            SMALL = response.product?.photo?.sMALL,
                                        )
                                    ),
                                    historyCount = response.historyCount,
                                    variant = response.variationMetadata?.map {
                                        // Only the exact type string "color" maps to Type.COLOR.
                                        // Any other string, or null, maps to Type.TEXT.
                                        Variant(
                                            id = it.id,
                                            properties = it.properties?.map { property ->
                                                VariationProperty(
                                                    property = Property(
                                                        id = property.property?.id,
                                                        title = property.property?.title,
                                                        type = if (property.property?.type == "color") Type.COLOR else Type.TEXT
                                                    ),
                                                    value = Value(
                                                        id = property.value?.id,
                                                        title = property.value?.title,
                                                        value = property.value?.value
                                                    )
                                                )
                                            }
                                        )
                                    },
                                    attachments = NewReviewModel.Attachments(response.attachments?.photos?.map {
                                        // A null photo list becomes an empty list. A null entry
                                        // inside the list still produces a Photo whose four sizes
                                        // are all null.
                                        NewReviewModel.Attachments.Photo(
                                            it?.eXTRASMALL,
                                            it?.lARGE,
                                            it?.mEDIUM,
                                            it?.sMALL
                                        )
                                    } ?: emptyList())
                                )
                            }
                            // check the statuses of these reviews for this user
                            val reviewIds = reviews.map { model -> model.id!!.toInt() }
                            // The status request body is a one-key map, "ids" mapped to this
                            // page's review ids as integers.
                            val ids = hashMapOf<String, List<Int>>()
                            ids["ids"] = reviewIds
                            // These statuses overwrite the like and dislike flags that came with
                            // the review list. If this call returns null or no reviews, the flags
                            // from the list stay as they are.
                            repository.getStatusLikeReviews(
                                ids
                            )?.reviews?.forEach {
                                // Status entries are matched to reviews by integer id, and entries
                                // with no match are ignored. A value of "like" sets liked true and
                                // disliked false, "dislike" does the reverse, and any other value,
                                // or null, clears both flags.
                                result.find { result ->
                                    result.id!!.toInt() == it.reviewId
                                }?.let { review ->
                                    review.isLikedByCurrentUser =
                                        it.value != null && it.value == "like"
                                    review.isDislikedByCurrentUser =
                                        it.value != null && it.value == "dislike"
                                }
                            }
                            // The offset grows by the number of reviews returned, not by SIZE, so
                            // a short page of 4 after offset 10 gives 14.
                            offset += reviews.size
                            // The mapped list is copied into a new ArrayList for the model,
                            // together with the same star summary and totalCount (0 when null).
                            Resource.success(
                                VendorReviewMainModel(
                                    arrayListOf<NewReviewModel>().apply {
                                        addAll(result)
                                    },
                                    average,
                                    it.data.totalCount ?: 0
                                )
                            )
                        }
                        // This is evaluated for empty pages too. An empty page ends the list, as
                        // does an offset that has reached totalCount.
                        reachedEndOfListReviews = reviews.isNullOrEmpty() || it.data.totalCount?.let { total -> total <= offset } == true
                        // The flag is set before the Resource is returned, so a collector that
                        // reads reachedEndOfListReviews on receipt sees the value for this page.
                        result
                    }
                }
            }
        )
    }

    /**
     * The action string goes to the repository unchanged. Failures map through getErrorMessage the
     * same way as in getVendorReviews.
     */
    fun likeOrDislikeReview(action: String, reviewId: String): Flow<Resource<Boolean>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData {
                newReviewRepository.likeOrDislikeReview(action, reviewId)
            }.map {
                when (it) {
                    is UIDataWrapper.Failure -> {
                        Resource.error(
                            null,
                            getErrorMessage(response = it)
                        )
                    }

                    is UIDataWrapper.Success -> {
                        // Only the success path waits these 300 ms. Failures are returned at once.
                        delay(300)
                        // The call counts as successful only when the returned value is exactly
                        // 1L. Any other value is reported with the generic error string.
                        if (it.data == 1L) {
                            Resource.success(true)
                        } else {
                            Resource.error(null, context.getString(R.string.error_occurred))
                        }
                    }
                }
            }
        )
    }

    companion object {
        /**
         * Page size sent with every vendor review request.
         */
        private const val SIZE = 10
        /**
         * Event name used by removeReview, and public so that other code can refer to it.
         */
        const val REMOVE_REVIEW = "review_remove"
    }

    /**
     * Sends only a tracking event and deletes nothing; the delete request itself is made by
     * deleteReview.
     */
    suspend fun removeReview(
        star: String,
        productId: String,
        productTitle: String,
        vendorIdentifier: String,
        vendorName: String
    ) {
        // All five values are strings under fixed keys. TrackerUtils.toJsonObject turns the map
        // into the event's JSON payload.
        val params = HashMap<String, Any>()
        params["review_star"] = star
        params["product_id"] = productId
        params["product_title"] = productTitle
        params["vendor_identifier"] = vendorIdentifier
        params["vendor_name"] = vendorName
        eventHelper.send(
            Event(
                REMOVE_REVIEW, TrackerUtils.toJsonObject(params)
            )
        )
    }
}
