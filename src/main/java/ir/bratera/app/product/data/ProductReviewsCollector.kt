/*
 * Converts a wrapped review-list response into the Resource states that product review screens
 * collect. A failure becomes an error resource. A success with no reviews becomes an empty
 * resource that still carries paging fields and star breakdowns. A success with reviews is mapped
 * into review, answer, attachment and variation models. Only that last case passes through
 * ProductViewModel.updateReviewLikeStatus before it is emitted. The product and vendor star maps
 * are built identically in four places, so a change to one copy must be repeated in the other
 * three.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
import com.bratera.app.common.features.old.UIDataWrapper
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.feature.review.model.Answer
import ir.bratera.app.product.feature.review.model.Attachments
import ir.bratera.app.product.feature.review.model.Photo
import ir.bratera.app.product.feature.review.model.ProductReviewModel
import ir.bratera.app.product.feature.review.model.ReasonId
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.model.ProductReviewsGroupModel
import ir.bratera.app.product.model.ProductReviewsModel
import ir.bratera.app.reviewuser.model.VendorRateModel
import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts each upstream UIDataWrapper into exactly one Resource emission on downstream, so each
 * response yields a single state for downstream collectors.
 */
class ProductReviewsCollector<T>(private val downstream: FlowCollector<Resource<ProductReviewsModel>>, private val viewModel: ProductViewModel) : FlowCollector<UIDataWrapper<GetProductReviewsResponseModel>> {
    /**
     * Each call builds one Resource and then suspends in downstream.emit until the downstream
     * collector has handled it. Results therefore reach the collector in the same order the
     * responses arrived.
     */
    override suspend fun emit(value: UIDataWrapper<GetProductReviewsResponseModel>) {
        // The when is an expression, so the Resource is fully built before anything is emitted. A
        // failure always yields null data and the fixed text "Error", whatever the failure held.
        downstream.emit(when (value) {
            is UIDataWrapper.Failure -> Resource.error(null, "Error")
            is UIDataWrapper.Success -> {
                // A null reviews list and an empty one are treated the same. Both lead to the
                // empty state rather than a success with no items, so collectors can show an empty
                // view while still reading totals and rating summaries.
                if (value.data.reviews.isNullOrEmpty()) {
                    // This model omits the reviews argument and is never passed to
                    // viewModel.updateReviewLikeStatus, unlike the success path below.
                    Resource.empty(ProductReviewsModel(
                        totalCount = value.data.totalCount,
                        offset = value.data.offset,
                        limit = value.data.limit,
                        hasReviewsWithPhoto = value.data.hasReviewsWithPhoto ?: false,
                        productReviewsGroupModel = ProductReviewsGroupModel(value.data.productReviewsGroup?.groups?.let {
                            // Builds the product star histogram keyed by the strings "1" to "5". A
                            // missing bucket count becomes 0, but if groups itself is null the
                            // whole map is null. For example, x1=null and x5=7 give "1" to 0 and
                            // "5" to 7. The average is narrowed to Float, so 4.25 becomes 4.25f.
                            mapOf(
                                "1" to (it.x1 ?: 0),
                                "2" to (it.x2 ?: 0),
                                "3" to (it.x3 ?: 0),
                                "4" to (it.x4 ?: 0),
                                "5" to (it.x5 ?: 0),
                            )
                        },
                            value.data.productReviewsGroup?.starsAverage?.toFloat(),
                            value.data.productReviewsGroup?.starsTotalCount),
                        vendorReviewsGroupModel = VendorRateModel(value.data.vendorReviewsGroup?.groups?.let {
                            // Same mapping as the product histogram, but read from
                            // vendorReviewsGroup and wrapped in VendorRateModel. Null buckets
                            // become 0, and a null groups object gives a null map.
                            mapOf(
                                "1" to (it.x1 ?: 0),
                                "2" to (it.x2 ?: 0),
                                "3" to (it.x3 ?: 0),
                                "4" to (it.x4 ?: 0),
                                "5" to (it.x5 ?: 0),
                            )
                        },
                            value.data.vendorReviewsGroup?.starsAverage?.toFloat(),
                            value.data.vendorReviewsGroup?.starsTotalCount)))
                } else {
                    // The model built here goes through viewModel.updateReviewLikeStatus, and
                    // downstream receives whatever model that call returns, not the freshly built
                    // one.
                    Resource.success(
                        viewModel.updateReviewLikeStatus(
                            ProductReviewsModel(
                                totalCount = value.data.totalCount,
                                offset = value.data.offset,
                                limit = value.data.limit,
                                hasReviewsWithPhoto = value.data.hasReviewsWithPhoto ?: false,
                                productReviewsGroupModel = ProductReviewsGroupModel(
                                    value.data.productReviewsGroup?.groups?.let {
                                        // Must stay identical to the product histogram in the
                                        // empty branch. Otherwise the rating summary would look
                                        // different depending on whether the page held reviews.
                                        mapOf(
                                            "1" to (it.x1 ?: 0),
                                            "2" to (it.x2 ?: 0),
                                            "3" to (it.x3 ?: 0),
                                            "4" to (it.x4 ?: 0),
                                            "5" to (it.x5 ?: 0),
                                        )
                                    },
                                    value.data.productReviewsGroup?.starsAverage?.toFloat(),
                                    value.data.productReviewsGroup?.starsTotalCount
                                ),
                                vendorReviewsGroupModel = VendorRateModel(
                                    value.data.vendorReviewsGroup?.groups?.let {
                                        // Must stay identical to the vendor histogram in the empty
                                        // branch, for the same reason as the product map above.
                                        mapOf(
                                            "1" to (it.x1 ?: 0),
                                            "2" to (it.x2 ?: 0),
                                            "3" to (it.x3 ?: 0),
                                            "4" to (it.x4 ?: 0),
                                            "5" to (it.x5 ?: 0),
                                        )
                                    },
                                    value.data.vendorReviewsGroup?.starsAverage?.toFloat(),
                                    value.data.vendorReviewsGroup?.starsTotalCount
                                ),
                                reviews = value.data.reviews?.map {
                                    // Each review is mapped field by field. Numeric ids become
                                    // strings, and reason ids are parsed with toLongOrNull, so
                                    // "12" becomes 12L while a non-numeric id becomes null instead
                                    // of throwing. Missing flags default to false and a missing
                                    // historyCount to 0. likeCount and dislikeCount stay nullable.
                                    // The user's id comes from the review's own userId, not from
                                    // the nested user object, whereas each answer's user id comes
                                    // from answer.user.id. Missing attachment photos become an
                                    // empty list, but missing variationMetadata leaves variation
                                    // null.
                                    ProductReviewModel(
                                        productId = it.productId,
                                        star = it.star,
                                        user_id = it.userId?.toString(),
                                        description = it.description,
                                        reasonIds = it.reasonIds?.map { reasonId ->
                                            ReasonId(
                                                id = reasonId.id?.toLongOrNull(),
                                                title = reasonId.title,
                                                type = reasonId.type,
                                            )
                                        },
                                        parentId = it.parentId?.toString(),
                                        id = it.id?.toString(),
                                        createdAt = it.createdAt,
                                        updatedAt = it.updatedAt,
                                        hashId = it.hashId,
                                        historyCount = it.historyCount ?: 0,
                                        isPosted = it.isPosted ?: false,
                                        isPublic = it.isPublic ?: false,
                                        isDislikedByCurrentUser = it.isDislikedByCurrentUser ?: false,
                                        isLikedByCurrentUser = it.isLikedByCurrentUser ?: false,
                                        likeCount = it.likeCount,
                                        dislikeCount = it.dislikeCount,
                                        user = User(
                                            hash_id = it.user?.hashId,
                                            id = it.userId?.toString(),
                                            name = it.user?.name,
                                            photo = Photo(
                                                EXTRA_SMALL = it.user?.photo?.EXTRASMALL,
                                                LARGE = it.user?.photo?.LARGE,
                                                MEDIUM = it.user?.photo?.MEDIUM,
                                                SMALL = it.user?.photo?.SMALL
                                            )
                                        ),
                                        answers = it.answers?.map { answer ->
                                            Answer(
                                                created_at = answer.createdAt,
                                                description = answer.description,
                                                id = answer.id?.toString(),
                                                parent_id = answer.parentId?.toString(),
                                                updated_at = answer.updatedAt,
                                                user = User(
                                                    hash_id = answer.user?.hashId,
                                                    id = answer.user?.id?.toString(),
                                                    name = answer.user?.name,
                                                    photo = Photo(
                                                        EXTRA_SMALL = answer.user?.photo?.EXTRASMALL,
                                                        LARGE = answer.user?.photo?.LARGE,
                                                        MEDIUM = answer.user?.photo?.MEDIUM,
                                                        SMALL = answer.user?.photo?.SMALL
                                                    ),
                                                )
                                            )
                                        },
                                        attachments = Attachments(
                                            it.attachments?.photos?.map { photo ->
                                                Attachments.Photo(
                                                    eXTRASMALL = photo.EXTRASMALL,
                                                    lARGE = photo.LARGE,
                                                    mEDIUM = photo.MEDIUM,
                                                    sMALL = photo.SMALL,
                                                )
                                            } ?: emptyList()
                                        ),
                                        variation = it.variationMetadata?.map { m -> Variant(
                                            id = m.id,
                                            properties = m.properties?.map { p ->
                                                VariationProperty(
                                                    value = Value(
                                                        id = p.value?.id,
                                                        value = p.value?.value,
                                                        title = p.value?.title
                                                    ),
                                                    property = Property(
                                                        id = p.property?.id,
                                                        title = p.property?.title,
                                                        type = when (p.property?.type) {
                                                            // The raw type string is matched against the
                                                            // lowercase enum name. Kotlin's lowercase() does not
                                                            // depend on the locale, so "color" maps to COLOR on
                                                            // any device. An upper-case "COLOR" does not match
                                                            // this branch.
                                                            Type.COLOR.name.lowercase() -> Type.COLOR

                                                            // "text" matches here. Any other value, including
                                                            // null or an unknown type, also falls through to
                                                            // TEXT, so an unrecognised property type is shown as
                                                            // text rather than rejected.
                                                            Type.TEXT.name.lowercase() -> Type.TEXT

                                                            else -> Type.TEXT
                                                        }
                                                    )
                                                )
                                            }
                                        ) }
                                    )
                                } ?: emptyList()
                            )
                        )
                    )
                }
            }
        })
    }
}
