/*
 * Converts each product-reviews response into a Resource holding a list of NewReviewModel for the
 * downstream collector. A failure becomes an error carrying the view model's message, and a
 * success with no reviews becomes empty. Otherwise each API review is mapped field by field and
 * then overlaid with like status fetched from the repository. While mapping, it advances the view
 * model's product-review offset and sets its end-of-list flag. All of this runs inside emit, so
 * the status request and the state updates finish before the value goes downstream.
 */
package ir.bratera.app.product.feature.review.data

import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.ReviewAnswerModel
import ir.bratera.app.reviewuser.model.ReviewPhotoModel
import ir.bratera.app.reviewuser.model.ReviewReasonModel
import ir.bratera.app.reviewuser.model.ReviewUserModel
import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the downstream collector and the view model. ProductReviewsMappedFlow creates a new
 * instance for each collection.
 */
class ProductReviewsMappedCollector(
    val downstream: FlowCollector<Resource<List<NewReviewModel>>>,
    val viewModel: ProductReviewViewModel,
) : FlowCollector<UIDataWrapper<GetProductReviewsResponseModel>> {
    override suspend fun emit(value: UIDataWrapper<GetProductReviewsResponseModel>) {
        // Failures return before any offset or flag change, so a retry asks for the same page
        // again.
        if (value is UIDataWrapper.Failure) {
            downstream.emit(Resource.error(null, viewModel.getErrorMessage(value)))
            return
        }

        // Only Failure and Success are handled, and the cast treats every other value as Success.
        val data: Resource<List<NewReviewModel>> = (value as UIDataWrapper.Success).data.reviews.let {
            // A null or empty page leaves the offset unchanged, while the end flag computed below
            // still becomes true.
            if (it.isNullOrEmpty()) {
                Resource.empty(null)

            } else {
                // Arguments are positional in NewReviewModel's constructor order, and the second
                // one is always null. Numeric ids become strings through toString, and null ids
                // stay null. The review's own user takes its id from review.userId.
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
                                    reason.id,
                                    reason.title,
                                    reason.type
                                )
                            },
                            review.parentId?.toString(),
                            review.id?.toString(),
                            review.createdAt,
                            review.updatedAt,
                            review.hashId,
                            review.answers?.map {
                                // Answers map one to one, and a null answers list stays null. A
                                // missing user gives a ReviewUserModel whose fields and photo
                                // sizes are all null, with the id taken from the answer's user.
                                ReviewAnswerModel(
                                    it.createdAt,
                                    it.description,
                                    it.id?.toString(),
                                    it.parentId?.toString(),
                                    it.updatedAt,
                                    ReviewUserModel(
                                        it.user?.hashId,
                                        it.user?.id?.toString(),
                                        it.user?.name,
                                        ReviewPhotoModel(
                                            it.user?.photo?.EXTRASMALL,
                                            it.user?.photo?.LARGE,
                                            it.user?.photo?.MEDIUM,
                                            it.user?.photo?.SMALL,
                                        )
                                    )
                                )
                            },
                            review.isPosted,
                            review.isPublic,
                            review.isDislikedByCurrentUser,
                            review.isLikedByCurrentUser,
                            review.dislikeCount,
                            review.likeCount,
                            ReviewUserModel(
                                review.user?.hashId,
                                review.userId?.toString(),
                                review.user?.name,
                                ReviewPhotoModel(
                                    review.user?.photo?.EXTRASMALL,
                                    review.user?.photo?.LARGE,
                                    review.user?.photo?.MEDIUM,
                                    review.user?.photo?.SMALL,
                                )
                            ),
                            historyCount = review.historyCount,
                            attachments = NewReviewModel.Attachments(
                                photos = review.attachments?.photos?.map {
                                    // A missing attachments or photos list becomes an empty list,
                                    // so every mapped review has a non-null Attachments with a
                                    // non-null photo list.
                                    NewReviewModel.Attachments.Photo(
                                        EXTRASMALL = it.EXTRASMALL,
                                        LARGE = it.LARGE,
                                        MEDIUM = it.MEDIUM,
                                        SMALL = it.SMALL
                                    )
                                } ?: emptyList()
                            ),
                            variant = review.variationMetadata?.map {
                                // A null variationMetadata gives a null variant. A property type
                                // of "color" maps to Type.COLOR, and any other string, or null,
                                // maps to Type.TEXT.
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
                    }.also { result ->
                        // Apply the current user's like/dislike state to the mapped reviews
                        viewModel.productReviewRepository.getStatusLikeReviews(hashMapOf("ids" to it.map { review -> review.id!!.toInt() })).also { status ->
                            status?.reviews?.also { likes ->
                                if (likes.isNotEmpty()) {
                                    // The ids sent above come from the raw page, so every review
                                    // id must be non-null and parse as an Int, or the call throws
                                    // before anything is emitted. Each status entry updates the
                                    // first mapped review with the same numeric id. Entries that
                                    // match no review are skipped, and reviews without an entry
                                    // keep the flags from the response.
                                    likes.forEach { review ->
                                        result.find { it.id!!.toInt() == review.reviewId }?.let {
                                            // A status value other than "like" or "dislike" clears
                                            // both flags.
                                            it.isLikedByCurrentUser = review.value == "like"
                                            it.isDislikedByCurrentUser = review.value == "dislike"
                                            // A liked review's likeCount is raised by one here,
                                            // and a null likeCount stays null.
                                            if (it.isLikedByCurrentUser!!)
                                                it.likeCount = it.likeCount?.plus(1)
                                        }
                                    }
                                }
                            }
                        }
                        // The offset grows by the raw page size, even when the status call
                        // returned null. If the status call throws, the offset is not advanced.
                        viewModel.offsetProductReviews += it.size
                    })
            }
        }
        // True when the page is empty or the running offset has reached totalCount. For example,
        // with totalCount 32 the offsets are 15, 30 and 32, and the flag turns true on the third page.
        viewModel.reachedEndOfListReviews = value.data.reviews.isNullOrEmpty() ||
            value.data.totalCount?.let { it <= viewModel.offsetProductReviews } == true
        // Reached only after the status call and both state updates have completed.
        downstream.emit(data)
    }
}
