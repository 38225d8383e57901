/*
 * Turns each vendor-reviews network result into a Resource for a downstream flow collector. A
 * failure becomes an error carrying the code from ProductViewModel.getErrorMessage, and a success
 * with no reviews becomes an empty resource. Otherwise each response review is mapped into a
 * NewReviewModel. The like and dislike status for those review ids is then fetched through the
 * view model's vendorReviewRepository and written back onto the mapped models. Only after that are
 * the reviews and the vendor's star statistics packed into one VendorReviewMainModel and emitted,
 * so the status lookup must run before the final emit.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.review.v3.model.response.GetVendorReviewsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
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
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each vendor-reviews response into exactly one Resource and emits it on downstream. Along
 * the way it fetches the current user's like status, which takes a second repository call on the
 * success path.
 */
class VendorReviewsCollector<T>(
    private val downstream: FlowCollector<Resource<VendorReviewMainModel>>,
    private val viewModel: ProductViewModel
) : FlowCollector<UIDataWrapper<GetVendorReviewsResponseModel>> {

    /**
     * Suspends until downstream has taken the emitted value, and on the success path also while
     * the status call runs, so the upstream flow does not deliver its next response until this one
     * is fully handled.
     */
    override suspend fun emit(value: UIDataWrapper<GetVendorReviewsResponseModel>) {
        when (value) {
            is UIDataWrapper.Failure -> {
                // The resource carries no data, only the code; the whole wrapper is passed so the
                // view model can derive the code from it.
                val code = viewModel.getErrorMessage(value)
                downstream.emit(Resource.error(null, code))
            }

            is UIDataWrapper.Success<GetVendorReviewsResponseModel> -> {
                val reviews = value.data.reviews

                // A null list and an empty list both end here with Resource.empty, so no status
                // request is ever sent with an empty id list.
                if (reviews.isNullOrEmpty()) {
                    downstream.emit(Resource.empty(null))
                    return
                }

                // Reads the list again rather than using reviews; orEmpty keeps mainModels a
                // non-null list. Review ids are turned into strings and missing photo lists become
                // empty. A variation property type of "color" maps to Type.COLOR, while "text",
                // null or any other string maps to Type.TEXT. The user of a top-level review keeps
                // only the hash id and user id.
                val mainModels = value.data.reviews?.map {
                    NewReviewModel(
                        answers = it.answers?.map { answer ->
                            ReviewAnswerModel(
                                answer.createdAt,
                                answer.description,
                                answer.id?.toString(),
                                answer.parentId?.toString(),
                                answer.updatedAt,
                                ReviewUserModel(
                                    hash_id = answer.user?.hashId,
                                    id = answer.user?.id?.toString(),
                                    name = answer.user?.name,
                                    photo = ReviewPhotoModel(
                                        EXTRASMALL = answer.user?.photo?.eXTRASMALL,
                                        LARGE = answer.user?.photo?.lARGE,
                                        MEDIUM = answer.user?.photo?.mEDIUM,
                                        SMALL = answer.user?.photo?.sMALL
                                    )
                                )
                            )
                        },
                        attachments = NewReviewModel.Attachments(
                            photos = it.attachments?.photos?.map { attachment ->
                                NewReviewModel.Attachments.Photo(
                                    EXTRASMALL = attachment?.eXTRASMALL,
                                    LARGE = attachment?.lARGE,
                                    MEDIUM = attachment?.mEDIUM,
                                    SMALL = attachment?.sMALL
                                )
                            }.orEmpty()
                        ),
                        createdAt = it.createdAt,
                        description = it.description,
                        dislikeCount = it.dislikeCount,
                        isLikedByCurrentUser = it.isLikedByCurrentUser,
                        isDislikedByCurrentUser = it.isDislikedByCurrentUser,
                        hashId = it.hashId,
                        id = it.id?.toString(),
                        isPosted = it.isPosted,
                        isPublic = it.isPublic,
                        likeCount = it.likeCount,
                        parentId = it.parentId?.toString(),
                        product = ReviewProductModel(
                            productName = it.product?.productName,
                            vendorTitle = it.product?.vendorTitle,
                            productId = it.productId,
                            price = it.product?.price,
                            primary_price = it.product?.primaryPrice,
                            vendor_id = it.product?.vendorId?.toString(),
                            photo = ReviewPhotoModel(
                                EXTRASMALL = it.product?.photo?.eXTRASMALL,
                                LARGE = it.product?.photo?.lARGE,
                                MEDIUM = it.product?.photo?.mEDIUM,
                                SMALL = it.product?.photo?.sMALL,
                            )
                        ),
                        historyCount = it.historyCount,
                        productId = it.productId,
                        reasonIds = it.reasonIds?.map { reason ->
                            ReviewReasonModel(
                                reason.id, reason.title, reason.type
                            )
                        },
                        star = it.star,
                        updatedAt = it.updatedAt,
                        user = ReviewUserModel(
                            hash_id = it.user?.hashId,
                            id = it.userId?.toString()
                        ),
                        userId = it.userId?.toString(),
                        variant = it.variationMetadata?.map { meta ->
                            Variant(
                                id = meta.id,
                                properties = meta.properties?.map { p ->
                                    VariationProperty(
                                        property = Property(
                                            id = p.property?.id,
                                            title = p.property?.title,
                                            type = when (p.property?.type) {
                                                "color" -> Type.COLOR
                                                "text" -> Type.TEXT
                                                else -> Type.TEXT
                                            }
                                        ),
                                        value = Value(
                                            id = p.value?.id,
                                            title = p.value?.title,
                                            value = p.value?.value
                                        )
                                    )
                                },
                            )
                        },
                    )
                }.orEmpty()

                //request status
                val statusRequest = mainModels.map { it.id!!.toInt() }
                // The repository takes a map with a single "ids" key, so two reviews with ids "12"
                // and "15" give ids = [12, 15]. Each id string must parse as an Int, since the
                // list is built with toInt.
                val status = hashMapOf<String, List<Int>>()
                status["ids"] = statusRequest
                // The when has only an else branch, so it just binds the returned status for the
                // block below, and the result is handled the same way whatever it is.
                when (val statusLikeReviews =
                    viewModel.vendorReviewRepository.getStatusLikeReviews(status)) {
                    else -> {
                        // A null status response, or a null or empty reviews list, leaves the
                        // flags as the review response gave them.
                        statusLikeReviews?.reviews.let {
                            if (it.isNullOrEmpty()) return@let
                            it.forEach {
                                // Matches the numeric review id against reviewId. Because find
                                // returns the first match, only the first of two mapped reviews
                                // with the same id is updated. A status entry with no matching
                                // review is ignored.
                                val matchingReview = mainModels.find { review -> review.id!!.toInt() == it.reviewId }
                                matchingReview?.apply {
                                    // Both flags are recomputed from the one value: "like" gives
                                    // liked true and disliked false, "dislike" gives the reverse,
                                    // and any other string clears both.
                                    isLikedByCurrentUser = it.value == "like"
                                    isDislikedByCurrentUser = it.value == "dislike"
                                }
                            }
                        }
                    }
                }

                //final model
                val finalModel = VendorReviewMainModel(
                    reviews = ArrayList(mainModels),
                    vendorRateModel = VendorRateModel(
                        rateCounts = value.data.vendorReviewsGroup?.groups?.let {
                            // The linked map keeps the keys in order from "1" to "5", and missing
                            // counts become 0. For example, x1 = 2 with x3 null gives 1→2, 2→0,
                            // 3→0. If groups itself is null, rateCounts is null rather than a map
                            // of zeros.
                            linkedMapOf<String, Int>().apply {
                                put("1", it.x1 ?: 0)
                                put("2", it.x2 ?: 0)
                                put("3", it.x3 ?: 0)
                                put("4", it.x4 ?: 0)
                                put("5", it.x5 ?: 0)
                            }
                        },
                        averageRate = value.data.vendorReviewsGroup?.starsAverage?.toFloat(),
                        totalRateCount = value.data.vendorReviewsGroup?.starsTotalCount
                    ),
                    totalCount = value.data.totalCount ?: 0
                )
                // Emitted only after the status pass, so the like flags in the reviews already
                // reflect the second call.
                downstream.emit(Resource.success(finalModel))
            }
        }
    }
}
