/*
 * Converts each review-history response for one product and user into a Resource holding a
 * UserReviewMainModel for the downstream collector. A failure becomes an error from the view
 * model's message, and an empty page becomes empty. A non-empty page is mapped like a
 * product-review page, overlaid with like status from the repository, and packed together with the
 * response's total count. The collector also advances the view model's history offset and sets the
 * history end flag, which it derives from the page size rather than from the total count.
 */
package ir.bratera.app.product.feature.review.data

import com.bratera.app.api.review.v3.model.response.GetProductReviewHistoryResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.ReviewAnswerModel
import ir.bratera.app.reviewuser.model.ReviewPhotoModel
import ir.bratera.app.reviewuser.model.ReviewReasonModel
import ir.bratera.app.reviewuser.model.ReviewUserModel
import ir.bratera.app.reviewuser.model.UserReviewMainModel
import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the downstream collector and the view model. UserReviewHistoryMappedFlow creates one
 * for each collection.
 */
class UserReviewHistoryMappedCollector(
    val downstream: FlowCollector<Resource<UserReviewMainModel>>,
    val viewModel: ProductReviewViewModel,
) : FlowCollector<UIDataWrapper<GetProductReviewHistoryResponseModel>> {
    override suspend fun emit(value: UIDataWrapper<GetProductReviewHistoryResponseModel>) {
        // Failures leave offsetUserReviewHistory and the end flag untouched, so the same page can
        // be requested again.
        if (value is UIDataWrapper.Failure) {
            downstream.emit(Resource.error(null, viewModel.getErrorMessage(value)))
            return
        }

        // The cast treats every value that is not a Failure as a Success.
        val data: Resource<UserReviewMainModel> = (value as UIDataWrapper.Success).data.reviews.let {
            // On an empty page the end flag below becomes true, because a size of 0 is below the
            // page size.
            if (it.isNullOrEmpty()) {
                Resource.empty(null)
            } else {
                // Uses the same positional field order as the product-review mapping, except that
                // historyCount is not passed.
                Resource.success(
                    it.map { review ->
                        NewReviewModel(
                            review.productId,
                            null,
                            review.star,
                            review.userId?.toString(),
                            review.description,
                            review.reasonIds?.map { reason ->
                                ReviewReasonModel(
                                    reason.id, reason.title, reason.type)
                            },
                            review.parentId?.toString(),
                            review.id?.toString(),
                            review.createdAt,
                            review.updatedAt,
                            review.hashId,
                            review.answers?.map {
                                // Answers map one to one, and a null answers list stays null. A
                                // missing user yields null fields throughout its ReviewUserModel
                                // and photo.
                                ReviewAnswerModel(
                                    it.createdAt,
                                    it.description, it.id?.toString(), it.parentId?.toString(), it.updatedAt,
                                    ReviewUserModel(
                                        it.user?.hashId, it.user?.id?.toString(), it.user?.name,
                                        ReviewPhotoModel(
                                            it.user?.photo?.EXTRASMALL, it.user?.photo?.LARGE,
                                            it.user?.photo?.MEDIUM, it.user?.photo?.SMALL
                                        )
                                    )
                                )
                            },
                            review.isPosted,
                            review.isPublic,
                            review.isDislikedByCurrentUser,
                            review.isLikedByCurrentUser,
                            review.dislikeCount, review.likeCount,
                            ReviewUserModel(
                                review.user?.hashId,
                                review.userId?.toString(),
                                review.user?.name,
                                ReviewPhotoModel(
                                    review.user?.photo?.EXTRASMALL,
                                    review.user?.photo?.LARGE,
                                    review.user?.photo?.MEDIUM,
                                    review.user?.photo?.SMALL
                                )
                            ),
                            attachments = NewReviewModel.Attachments(
                                photos = review.attachments?.photos?.map {
                                    // Photo elements may be null here. A null photo becomes a
                                    // Photo with all four sizes null, and a missing list becomes
                                    // an empty list.
                                    NewReviewModel.Attachments.Photo(
                                        EXTRASMALL = it?.EXTRASMALL,
                                        LARGE = it?.LARGE,
                                        MEDIUM = it?.MEDIUM,
                                        SMALL = it?.SMALL
                                    )
                                } ?: emptyList(),
                            ),
                            variant = review.variationMetadata?.map {
                                // A property type of "color" maps to Type.COLOR, and any other
                                // string, or null, maps to Type.TEXT.
                                Variant(
                                    it.id,
                                    properties = it.properties?.map { property ->
                                        VariationProperty(
                                            property = Property(
                                                property.property?.id,
                                                property.property?.title,
                                                when (property.property?.type) {
                                                    "color" -> Type.COLOR
                                                    else -> Type.TEXT
                                                }
                                            ),
                                            value = Value(
                                                property.value?.id,
                                                property.value?.title,
                                                property.value?.value
                                            )
                                        )
                                    }
                                )
                            }
                        )
                    }.let { result ->
                        // Apply the current user's like/dislike state to the mapped reviews
                        viewModel.productReviewRepository.getStatusLikeReviews(hashMapOf("ids" to result.map { it.id!!.toInt() })).also { status ->
                            status?.reviews?.also { likes ->
                                if (likes.isNotEmpty()) {
                                    // Each status entry updates the first mapped review with the
                                    // same numeric id, and unmatched entries are ignored. Every
                                    // mapped id must be non-null and parse as an Int.
                                    likes.forEach { review ->
                                        result.find { it.id!!.toInt() == review.reviewId }?.let {
                                            it.isLikedByCurrentUser = review.value == "like"
                                            it.isDislikedByCurrentUser = review.value == "dislike"
                                            if (it.isLikedByCurrentUser!!)
                                                // A liked review must have a non-null likeCount,
                                                // otherwise this throws NullPointerException. When
                                                // it is present, it is raised by one.
                                                it.likeCount = it.likeCount!! + 1
                                        }
                                    }
                                }
                            }
                        }
                        // The offset advances before the model is built, and only after the status
                        // call has returned.
                        viewModel.offsetUserReviewHistory += result.size
                        // A missing totalCount becomes 0, and the mapped list is copied into a new
                        // ArrayList.
                        UserReviewMainModel(ArrayList(result), value.data.totalCount ?: 0)
                    }
                )
            }
        }
        // A page shorter than the page size means the history has no more items
        viewModel.reachedEndOfListHistoryReviews = (value.data.reviews?.size ?: 0) < ProductReviewViewModel.limitUserReviewHistory
        // For example, with 20 history items the pages hold 10 and 10. The flag therefore stays
        // false after the second page, and only a third, empty page sets it.
        downstream.emit(data)
    }
}
