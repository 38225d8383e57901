/*
 * Turns repository results for a product's reviews into observable screen state, and maps network
 * models into the review screen's own models. getProduct runs its call through the base class's
 * callback-style fetchData and posts Loading, Success or Failure into a fresh LiveData.
 * getReviewsWithPicture and likeOrDislikeReview use the flow-returning fetchData instead, merging
 * a loading Resource with the mapped result. Each call builds its own stream, and the view model
 * keeps no state between calls beyond the injected repository and string helper.
 */
package ir.bratera.app.reviewuser.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.common.features.old.utils.StringUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.R
import ir.bratera.app.common.base.Resource
import ir.bratera.app.reviewuser.model.GetProductReviewsWithPictureResponse
import ir.bratera.app.reviewuser.model.NewReviewModel
import ir.bratera.app.reviewuser.model.ReviewAnswerModel
import ir.bratera.app.reviewuser.model.ReviewPhotoModel
import ir.bratera.app.reviewuser.model.ReviewProductModel
import ir.bratera.app.reviewuser.model.ReviewReasonModel
import ir.bratera.app.reviewuser.model.ReviewUserModel
import com.bratera.app.feature.review.variation.data.model.Property
import com.bratera.app.feature.review.variation.data.model.Type
import com.bratera.app.feature.review.variation.data.model.Value
import com.bratera.app.feature.review.variation.data.model.Variant
import com.bratera.app.feature.review.variation.data.model.VariationProperty
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Hilt supplies the repository and StringUtils; StringUtils only resolves the shared error message
 * shown for failed calls.
 */
@HiltViewModel
class ReviewWithPictureViewModel @Inject constructor(
    private val newReviewRepository: NewReviewRepository,
    private val stringUtils: StringUtils
) : NewBaseViewModel() {

    /**
     * Returns at once with a LiveData that already holds Loading; the product arrives later
     * through fetchData's success callback, so observers must expect at least two values.
     */
    fun getProduct(productId: String): LiveData<ViewDataWrapper<ReviewProductModel>> {
        // A new LiveData is made on each call, so calling twice gives two separate streams and two
        // requests.
        val productLiveData = MutableLiveData<ViewDataWrapper<ReviewProductModel>>()
        productLiveData.postValue(ViewDataWrapper.Loading)
        // The three lambdas are passed in order as the request, the success handler and the
        // failure handler.
        fetchData(
            {
                newReviewRepository.getProduct(productId)
            },
            { product ->
                val newProduct = ReviewProductModel(
                    productName = product.title,
                    productId = product.id?.toString(),
                    price = product.price,
                    primary_price = product.primaryPrice?.toLongOrNull(),
                    photo = ReviewPhotoModel(
                        SMALL = product.photo?.small
                    )
                )

                // postValue is used because it may be called from any thread, so the handlers do
                // not need to run on the main thread.
                productLiveData.postValue(
                    ViewDataWrapper.Success(
                        newProduct
                    )
                )
            },
            {
                // The failure carries fetchData's own error value through unchanged, unlike the
                // Resource methods below, which swap it for a fixed string.
                productLiveData.postValue(ViewDataWrapper.Failure(it))
            }
        )
        // This is returned before the request finishes, so the first value an observer sees is
        // Loading, not the product.
        return productLiveData
    }

    /**
     * limit is passed straight to the repository; the response's total counts come from the server
     * and are not derived from the list size.
     */
    fun getReviewsWithPicture(
        productId: Long,
        limit: Int
    ): LiveData<Resource<GetProductReviewsWithPictureResponse>> {
        // A one-value flow whose loading Resource has no data, so the screen can show progress
        // without waiting for the request.
        val first = flowOf(Resource.loading(null))
        // merge collects both flows at the same time, so the loading value and the mapped response
        // reach the same collector; asLiveData at the end starts collecting only while the
        // LiveData has active observers.
        return merge(
            first,
            fetchData(
                call = {
                    newReviewRepository.getReviewsWithPicture(productId, limit)
                }).map { response ->
                when (response) {
                    is UIDataWrapper.Failure -> Resource.error(
                        data = null,
                        message = stringUtils.getStringResource(R.string.error_occurred)

                    )
                    is UIDataWrapper.Success -> {
                        // A null reviews list becomes an empty list, and null totals become 0, so
                        // the screen never receives null counts.
                        Resource.success(
                            GetProductReviewsWithPictureResponse(
                                response.data.reviews?.map {

                                    // Review and answer ids are turned into strings here, and any
                                    // missing id stays null rather than becoming a string.
                                    NewReviewModel(
                                        productId = it.productId,
                                        star = it.star,
                                        userId = it.userId?.toString(),
                                        description = it.description,
                                        reasonIds = it.reasonIds?.map {
                                            ReviewReasonModel(
                                                id = it.id,
                                                title = it.title,
                                                type = it.type
                                            )
                                        },
                                        id = it.id?.toString(),
                                        createdAt = it.createdAt,
                                        updatedAt = it.updatedAt,
                                        hashId = it.hashId,
                                        answers = it.answers?.map {
                                            // Each answer's user is built from the nested user
                                            // object, including its id. The review's own user
                                            // below takes its id from the review's userId field
                                            // instead.
                                            ReviewAnswerModel(
                                                createdAt = it.createdAt,
                                                description = it.description,
                                                id = it.id?.toString(),
                                                parentId = it.parentId?.toString(),
                                                updatedAt = it.updatedAt,
                                                user = ReviewUserModel(
                                                    hash_id = it.user?.hashId,
                                                    id = it.user?.id?.toString(),
                                                    name = it.user?.name,
                                                    photo = ReviewPhotoModel(
                                                        EXTRASMALL = it.user?.photo?.EXTRASMALL,
                                                        LARGE = it.user?.photo?.LARGE,
                                                        MEDIUM = it.user?.photo?.MEDIUM,
                                                        SMALL = it.user?.photo?.SMALL

                                                    )
                                                )
                                            )
                                        },
                                        isPosted = it.isPosted,
                                        isPublic = it.isPublic,
                                        isDislikedByCurrentUser = it.isDislikedByCurrentUser,
                                        isLikedByCurrentUser = it.isLikedByCurrentUser,
                                        dislikeCount = it.dislikeCount,
                                        likeCount = it.likeCount,
                                        user = ReviewUserModel(
                                            hash_id = it.user?.hashId,
                                            id = it.userId?.toString(),
                                            name = it.user?.name,
                                            photo = ReviewPhotoModel(
                                                EXTRASMALL = it.user?.photo?.EXTRASMALL,
                                                LARGE = it.user?.photo?.LARGE,
                                                MEDIUM = it.user?.photo?.MEDIUM,
                                                SMALL = it.user?.photo?.SMALL
                                            )
                                        ),
                                        variant = it.variationMetadata?.map {
                                            // variationMetadata is mapped one-to-one into Variant;
                                            // if it is null, variant stays null rather than
                                            // becoming an empty list.
                                            Variant(
                                                id = it.id,
                                                properties = it.properties?.map {
                                                    // The property type string picks the enum: "color"
                                                    // gives COLOR, while "text", any other string and
                                                    // null all give TEXT, so an unknown type like "size"
                                                    // is shown as text.
                                                    VariationProperty(
                                                        property = Property(
                                                            it.property?.id,
                                                            it.property?.title,
                                                            when(it.property?.type) {
                                                                "color" -> Type.COLOR
                                                                "text" -> Type.TEXT
                                                                else -> {Type.TEXT}
                                                            }
                                                        ),
                                                        value = Value(
                                                            it.value?.id,
                                                            it.value?.title,
                                                            it.value?.value
                                                        )
                                                    )
                                                }
                                            )
                                        },
                                        attachments = NewReviewModel.Attachments(
                                            photos = it.attachments?.photos?.map {
                                                // When attachments or its photos are missing, photos
                                                // becomes an empty list, so Attachments is always
                                                // created even when the review has no pictures.
                                                NewReviewModel.Attachments.Photo(
                                                    EXTRASMALL = it.EXTRASMALL,
                                                    LARGE = it.LARGE,
                                                    MEDIUM = it.MEDIUM,
                                                    SMALL = it.SMALL
                                                )
                                            } ?: emptyList()
                                        )
                                    )

                                } ?: emptyList(),
                                totalCount = response.data.totalCount ?: 0,
                                totalPhotosCount = response.data.totalPhotosCount ?: 0

                            )
                        )
                    }
                }
            }
        ).asLiveData()
    }

    /**
     * Returns a cold Flow rather than LiveData, so nothing is requested until the caller collects
     * it, and each collection makes its own request.
     */
    fun likeOrDislikeReview(action: String, reviewId: String): Flow<Resource<Boolean>> {
        val first = flowOf(Resource.loading(null))
        return merge(
            first,
            fetchData(
                call = {
                    newReviewRepository.likeOrDislikeReview(action, reviewId)
                }).map { result ->
                when (result) {
                    is UIDataWrapper.Failure -> Resource.error(
                        data = null,
                        message = stringUtils.getStringResource(R.string.error_occurred)
                    )
                    is UIDataWrapper.Success -> {
                        // The delay suspends inside map, so the success or error Resource for a
                        // successful call arrives 300 ms after the response.
                        delay(300)
                        // Only a response value of exactly 1L counts as success; for example 0L or
                        // 2L falls through to the same error as a failed request.
                        if (result.data == 1L)
                            Resource.success(true)
                        else {
                            // This error has no data and uses the generic message, so a caller
                            // cannot tell a rejected action from a network failure.
                            Resource.error(
                                data = null,
                                message = stringUtils.getStringResource(R.string.error_occurred)
                            )
                        }
                    }

                }
            }
        )


    }


}
