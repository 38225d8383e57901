package ir.bratera.app.reviewuser.data

import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import com.bratera.app.tracker.event.EventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.ReviewAnswerModel
import ir.bratera.app.reviewuser.model.ReviewPhotoModel
import ir.bratera.app.reviewuser.model.ReviewProductModel
import ir.bratera.app.reviewuser.model.ReviewReasonModel
import ir.bratera.app.reviewuser.model.ReviewUserModel
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import ir.bratera.app.reviewuser.model.UserUnReviewMainModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * A user's written and pending reviews, page by page from [offset]; each page moves [offset] on by
 * the items it holds and sets [reachedEndOfListReviews] when the total is reached.
 */
@HiltViewModel
class UserReviewViewModel @Inject constructor(
    private val newReviewRepository: NewReviewRepository,
    private val eventHelper: EventHelper,
    private val stringUtils: StringUtils
) : NewBaseViewModel() {
    var offset = 0
    var reachedEndOfListReviews = false

    private fun errorMessage() = stringUtils.getStringResource(R.string.error_occurred)

    fun getUserReview(
        hashId: String,
        sortBy: String,
        filterHasDescription: Boolean
    ): Flow<Resource<UserReviewMainModel>> = merge(
        flowOf(Resource.loading(null)),
        fetchData {
            newReviewRepository.getUserReviews(hashId, SIZE, offset, sortBy, filterHasDescription)
        }.map {
            when (it) {
                is UIDataWrapper.Failure -> Resource.error(null, errorMessage())
                is UIDataWrapper.Success -> {
                    val reviews = it.data.reviews
                    val result = if (reviews.isNullOrEmpty()) Resource.empty(null) else {
                        offset += reviews.size
                        Resource.success(UserReviewMainModel(ArrayList<Any>(reviews.map { response ->
                            NewReviewModel(
                                response.productId,
                                star = response.star,
                                userId = response.userId?.toString(),
                                description = response.description,
                                reasonIds = response.reasonIds?.map { ReviewReasonModel(it.id, it.title, it.type) },
                                parentId = response.parentId,
                                id = response.id?.toString(),
                                createdAt = response.createdAt,
                                updatedAt = response.updatedAt,
                                hashId = response.hashId,
                                answers = response.answers?.map { answer ->
                                    ReviewAnswerModel(
                                        answer.createdAt, answer.description, answer.id?.toString(), answer.parentId,
                                        answer.updatedAt,
                                        ReviewUserModel(
                                            answer.user?.hashId, answer.user?.id?.toString(), answer.user?.name,
                                            answer.user?.photo?.run { ReviewPhotoModel(eXTRASMALL, lARGE, mEDIUM, sMALL) }
                                        )
                                    )
                                },
                                isPosted = response.isPosted,
                                isPublic = response.isPublic,
                                isDislikedByCurrentUser = response.isDislikedByCurrentUser,
                                isLikedByCurrentUser = response.isLikedByCurrentUser,
                                dislikeCount = response.dislikeCount,
                                likeCount = response.likeCount,
                                user = ReviewUserModel(hashId, response.userId?.toString()),
                                product = response.product?.run {
                                    ReviewProductModel(
                                        id?.toString() ?: response.productId, productName, vendorId?.toString(), vendorTitle,
                                        categoryId?.toLong(), price?.toLong(), primaryPrice?.toLong(),
                                        photo?.run { ReviewPhotoModel(eXTRASMALL, lARGE, mEDIUM, sMALL) }
                                    )
                                },
                                historyCount = response.historyCount,
                                variant = response.variationMetadata?.map { variant ->
                                    Variant(id = variant.id?.toLong(), properties = variant.properties?.map { property ->
                                        VariationProperty(
                                            Property(
                                                property?.property?.id?.toLong(), property?.property?.title,
                                                if (property?.property?.type == "color") Type.COLOR else Type.TEXT
                                            ),
                                            Value(property?.value?.id?.toLong(), property?.value?.title, property?.value?.value)
                                        )
                                    })
                                },
                                attachments = NewReviewModel.Attachments(response.attachments?.photos?.map { photo ->
                                    NewReviewModel.Attachments.Photo(photo?.eXTRASMALL, photo?.lARGE, photo?.mEDIUM, photo?.sMALL)
                                } ?: emptyList())
                            )
                        }), it.data.totalCount ?: 0))
                    }
                    reachedEndOfListReviews = reviews.isNullOrEmpty() || it.data.totalCount?.let { total -> total <= offset } == true
                    result
                }
            }
        }
    )

    fun getUserUnreviewed(): Flow<Resource<UserUnReviewMainModel>> = merge(
        flowOf(Resource.loading(null)),
        fetchData { newReviewRepository.getUserUnreviewed(SIZE, offset) }.map {
            when (it) {
                is UIDataWrapper.Failure -> Resource.error(null, errorMessage())
                is UIDataWrapper.Success -> {
                    val items = it.data.unreviewedItems
                    val result = if (items.isNullOrEmpty()) Resource.empty(null) else {
                        offset += items.size
                        Resource.success(UserUnReviewMainModel(ArrayList(items), it.data.totalCount ?: 0))
                    }
                    reachedEndOfListReviews = items.isNullOrEmpty() || it.data.totalCount?.let { total -> total <= offset } == true
                    result
                }
            }
        }
    )

    /** Only a response of exactly 1 counts as success, after a 300 ms hold. */
    fun likeOrDislikeReview(action: String, reviewId: String): Flow<Resource<Boolean>> = merge(
        flowOf(Resource.loading(null)),
        fetchData { newReviewRepository.likeOrDislikeReview(action, reviewId) }.map {
            when (it) {
                is UIDataWrapper.Failure -> Resource.error(null, errorMessage())
                is UIDataWrapper.Success -> {
                    delay(300)
                    if (it.data == 1L) Resource.success(true) else Resource.error(null, errorMessage())
                }
            }
        }
    )

    fun deleteReview(reviewId: String): Flow<Resource<Boolean>> = merge(
        flowOf(Resource.loading(null)),
        fetchData { newReviewRepository.deleteReview(reviewId) }.map {
            when (it) {
                is UIDataWrapper.Failure -> Resource.error(null, errorMessage())
                is UIDataWrapper.Success -> Resource.success(true)
            }
        }
    )

    companion object {
        /** Number of items requested per page. */
        private const val SIZE = 10
    }
}
