/*
 * Wraps product-related repository calls in cold flows that each emit loading and then success,
 * empty or error, for a product screen to observe. Each call builds a new flow, and the repository
 * is only called once that flow is collected; the LiveData variants just convert the same flows
 * with asLiveData. The only state shared between calls is the page counter, which
 * getVendorDiscount reads and advances. applyReviewLikes is synchronous: it merges a like/dislike
 * status response into an already loaded reviews model.
 */
package ir.bratera.app.product.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import reviewlike.StatusReviewLike
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.extension.logError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import productmodel.Coupon
import productmodel.ProductListing
import productmodel.ProductModel
import productmodel.ProductReviews
import productmodel.ProductState
import productmodel.Promotion
import productmodel.ReviewMetaData
import productmodel.VendorDiscount

class ProductViewModelKt(private val productRepositoryKt: ProductRepository) :
    ViewModel() {
        /**
         * Next vendor-discount page to request; starts at 1, is shared by every getVendorDiscount
         * call on this instance and is not reset anywhere in this class.
         */
        var page = 1
    fun getProductState(productId: String): Flow<Resource<ProductState?>> =
        flow {
            // Loading is emitted before the suspending repository call, so collectors see it
            // first.
            emit(Resource.loading(null))
            // A null result from the repository becomes empty rather than error; only a thrown
            // exception reaches catch.
            productRepositoryKt.getProductState(productId)?.let {
                    emit(Resource.success(it))
                } ?: emit(Resource.empty(null))

        }
            .catch { e ->
                logError("${e.message} get product error")
                // catch only sees exceptions thrown upstream, mainly by the repository call, and
                // turns them into an error Resource whose message falls back to a fixed string
                // when the exception has none.
                emit(Resource.error(null, e.message ?: "Error"))
            }

    fun getPromotion(productId: String?): Flow<Resource<Promotion?>> {
        return flow {
            emit(Resource.loading(null))
            productRepositoryKt.getPromotion(productId)?.let {
                // Success needs both a non-null response and a non-null data field; a response
                // whose data is null is reported the same way as no response, as empty.
                if (it.data != null) {
                    emit(Resource.success(it))
                } else {
                    emit(Resource.empty(null))
                }
            } ?: emit(Resource.empty(null))
        }.catch { e ->
            logError("${e.message} get promotion error")
            emit(Resource.error(null, e.message ?: "Error"))
        }
    }

    /**
     * Each call creates a fresh flow and LiveData, so the repository is queried again for every
     * LiveData obtained this way.
     */
    fun getPromotionLiveData(productId: String) = getPromotion(productId).asLiveData()

    fun getVendorDiscount(vendorId: String): Flow<Resource<List<VendorDiscount>?>> {
        return flow {
            emit(Resource.loading(null))
            // The current page is sent with the vendor id: the first successful call asks for page
            // 1 and leaves page at 2.
            productRepositoryKt.getVendorDiscount(vendorId, page)?.let {
                emit(Resource.success(it))
                // The counter advances only after a success is emitted, so an empty result or an
                // exception leaves it unchanged and the next call asks for the same page again.
                page++
            } ?: emit(Resource.empty(null))
        }.catch { e ->
            logError("${e.message} get vendor discount error")
            emit(Resource.error(null, e.message ?: "ERRor"))
        }
    }

    fun setProductAvailabilityLiveData(productId: String, status: Boolean) =
        setProductAvailability(productId, status).asLiveData()

    fun setProductAvailability(productId: String?, status: Boolean): Flow<Resource<Boolean?>> =
        flow {
            emit(Resource.loading(null))
            // The request body holds the single key product_id; a null productId is sent as a null
            // value, not dropped.
            val hashMap = hashMapOf("product_id" to productId)
            productRepositoryKt.setProductAvailability(hashMap, status)?.let {
                    emit(Resource.success(it))
                } ?: emit(Resource.empty(null))
        }
            .catch { e ->
                logError("${e.message} set product availability error")
                emit(Resource.error(null, e.message ?: "ERRor"))
            }

    fun getProductRemindingLiveData(productId: String) =
        getProductReminding(productId).asLiveData()

    fun getProductReminding(productId: String?): Flow<Resource<Boolean?>> =
        flow {
            emit(Resource.loading(null))
            productRepositoryKt.getProductReminding(productId)?.let {
                    emit(Resource.success(it))
                } ?: emit(Resource.empty(null))
        }
            .catch { e ->
                logError("${e.message} get product reminding error")
                emit(Resource.error(null, e.message ?: "ERRor"))
            }

    fun getDefaultCoupon(productId: String?): Flow<Resource<Coupon?>> {
        return flow {
            emit(Resource.loading(null))
            productRepositoryKt.getDefaultCoupon(productId)?.let {
                if (it.data != null) {
                    emit(Resource.success(it))
                } else {
                    emit(Resource.empty(null))
                }
            } ?: emit(Resource.empty(null))
        }.catch { e ->
            logError("${e.message} meta data error")
            emit(Resource.error(null, e.message ?: "ERRor"))
        }
    }

    fun getDefaultCouponLiveData(productId: String) = getDefaultCoupon(productId).asLiveData()

    fun getReviewMetaDataLiveData(productId: String) =
        getReviewMetaData(productId).asLiveData()

    fun getReviewMetaData(productId: String?): Flow<Resource<ReviewMetaData?>> {
        return flow {
            emit(Resource.loading(null))
            productRepositoryKt.getReviewMetaData(productId)?.let {
                if (it.data != null) {
                    emit(Resource.success(it))
                } else {
                    emit(Resource.empty(null))
                }
            } ?: emit(Resource.empty(null))


        }.catch { e ->
            logError("${e.message} meta data error")
            emit(Resource.error(null, e.message ?: "ERRor"))
        }

    }

    fun getStatusReviewLikeLiveData(body: HashMap<String, List<Int>?>) =
        getStatusReviewLike(body).asLiveData()

    /**
     * Unlike the other loaders, this keeps the response in a local variable and emits that
     * variable on success; the outcome is the same.
     */
    fun getStatusReviewLike(body: HashMap<String, List<Int>?>?): Flow<Resource<StatusReviewLike?>> {
        return flow {
            emit(Resource.loading(null))
            val response = productRepositoryKt.getStatusReviewLike(body)
            response?.let {
                if (it.data != null) {
                    emit(Resource.success(response))
                } else {
                    emit(Resource.empty(null))
                }
            } ?: emit(Resource.empty(null))


        }.catch { e ->
            logError("${e.message} meta data error")
            emit(Resource.error(null, e.message ?: "ERRor"))
        }

    }

    fun getProductReviewsLiveData(productId: String) =
        getProductReviews(productId).asLiveData()

    fun getProductReviews(productId: String?): Flow<Resource<ProductReviews?>> {
        return flow {
            emit(Resource.loading(null))
            productRepositoryKt.getProductReviews(productId)?.let {
                if (it.data != null) {
                    emit(Resource.success(it))
                } else {
                    emit(Resource.empty(null))
                }
            } ?: emit(Resource.empty(null))
        }.catch { e ->
            logError("${e.message} get review error")
            emit(Resource.error(null, e.message ?: "ERRor"))
        }

    }

    fun applyReviewLikes(
        statusModel: StatusReviewLike,
        reviewModel: ProductReviews
    ): ProductReviews {
        // reviewModel is changed in place and the same instance is returned; if its reviews list
        // is null, nothing is changed.
        val reviews = reviewModel.reviews
        for (i in statusModel.items) {
            // Review ids are strings parsed to Int to match the status item ids. This needs every
            // review examined before a match to have a numeric, non-null id, otherwise the call
            // throws. Only the first review with a matching id is updated.
            val selectedModel = reviews?.firstOrNull { it.id!!.toInt() == i.id }
            // The two flags are set from one type string: "like" gives liked=true, disliked=false;
            // "dislike" gives the reverse; any other type clears both.
            selectedModel?.liked = i.type == "like"
            selectedModel?.disliked = i.type == "dislike"
        }
        return reviewModel
    }

    fun getProductListingLiveData(productId: String) =
        getProductListing(productId).asLiveData()

    fun getProductListing(productId: String?): Flow<Resource<ProductListing?>> {
        return flow {
            emit(Resource.loading(null))
            productRepositoryKt.getProductListing(productId)?.let {
                if (it.data != null) {
                    emit(Resource.success(it))
                } else {
                    emit(Resource.empty(null))
                }
            } ?: emit(Resource.empty(null))
        }.catch { e ->
            logError("${e.message} get listing error")
            emit(Resource.error(null, e.message ?: "error"))
        }

    }

    /**
     * No data check is made here: any non-null model from the repository counts as success.
     */
    fun getProductCache(productId: String): Flow<Resource<ProductModel?>> {
        return flow {
            emit(Resource.loading(null))
            productRepositoryKt.getProductCache(productId)?.let {
                emit(Resource.success(it))
            } ?: emit(Resource.empty(null))
        }.catch { e ->
            logError("${e.message} get product error")
            emit(Resource.error(null, e.message ?: "Error"))
        }
    }

}
