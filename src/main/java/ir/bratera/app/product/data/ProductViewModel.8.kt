package ir.bratera.app.product.data

import androidx.lifecycle.viewModelScope
import com.bratera.app.api.list.v1_3.model.response.DeleteBulkItemToWishListResponseModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature_wishlist.data.WishListRepository
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.event.TrackingTargets
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.EventProduct
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductReviewsModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.variation.domain.model.VariationNode
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewMainModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

@HiltViewModel
class ProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private var wishListRepository: WishListRepository,
    private val eventHelper: EventHelper,
    private val abTestingHelper: ABTestingHelper,
    private val basketUseCases: BasketUseCases
) : NewBaseViewModel() {

    /**
     * The paging offsets live in the ViewModel so they survive configuration changes.
     */
    var reviewOffset = 0
    var pageNumber = 0

    var relatedProductsOffset = 0
    var otherVendorProductsOffset = 0
    var verticalProductsOffset = 0
    var similarProductProvinceOffset = 0
    var similarPhotoProductOffset = 0
    var provinceRelatedProductsOffset = 0
    var horizontalRelatedProductsOffset = 0



    /**
     * Unlike the other offsets, this one is a Long.
     */
    var wishListOffset = 0L
    var endOfWishListsReached = false
    var selectedVariationNode: VariationNode? = null

    private val cityDestinationsIdList = mutableListOf<Long>()
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var productStatusList: List<ProductStatusModel>
    fun sendProductReminderClickEvent(
        eventName: String,
        product: ProductModel,
        comesFrom: ComesFromModel,
        freeShippingArea: String,
        isBookmarked: Boolean?,
        productState: ProductFragment2.ProductState
    ) {
        // The comes-from values go both into the event body and into the ComesFromData passed with
        // it. This call uses the tracker's default targets.
        val eventProduct = EventProduct(product, freeShippingArea, isBookmarked, productState)
        eventProduct.comes_from_page = comesFrom.comesFrom
        eventProduct.comes_from_component = comesFrom.comesFromComponent
        eventProduct.comes_from_meta = comesFrom.comesFromMeta

        eventHelper.trackEvent(
            eventName,
            TrackerUtils.toJsonObject(eventProduct),
            ComesFromData(
                comesFrom.comesFrom,
                comesFrom.comesFromComponent,
                comesFrom.comesFromMeta
            )
        )
    }

    fun sendProductViewedEvent(
        product: ProductModel,
        comesFrom: ComesFromModel,
        freeShippingArea: String,
        isBookmarked: Boolean?,
        productState: ProductFragment2.ProductState
    ) {
        val eventProduct = EventProduct(product, freeShippingArea, isBookmarked, productState)
        eventProduct.comes_from_page = comesFrom.comesFrom
        eventProduct.comes_from_component = comesFrom.comesFromComponent
        eventProduct.comes_from_meta = comesFrom.comesFromMeta
        // Unlike the reminder event, product_view is sent to every tracking target.
        eventHelper.trackEvent(
            "product_view",
            TrackerUtils.toJsonObject(eventProduct),
            ComesFromData(
                comesFrom.comesFrom,
                comesFrom.comesFromComponent,
                comesFrom.comesFromMeta
            ),
            TrackingTargets.ALL
        )
    }

    fun sendViewedExperiment(featureName: String, optionalParams: HashMap<String, Any>, orderCount: Int) {
        abTestingHelper.sendViewedExperiment(featureName, optionalParams, orderCount)
    }

    // Shipping area ids of the product; a missing id is stored as -1.
    fun setCityDestinationsIdList(product: ProductModel) {
        product.shippingAreas?.forEach {
            // Appends without clearing, so calling this twice for one product stores its ids
            // twice.
            cityDestinationsIdList.add(it.id ?: -1)
        }
    }

    fun setProductReminding(productId: String): Flow<Resource<Boolean>> {
        val productIdMap = hashMapOf<String, String>()
        productIdMap["product_id"] = productId

        // The caller gets a Loading value from flowOf alongside whatever the repository flow
        // emits.
        return merge(
            flowOf(Resource.loading(data = null)),
            fetchData { productRepository.setProductReminding(productIdMap) }.map { resource ->
                when (resource) {
                    is Resource.Success -> {
                        Resource.success(data = resource.data, message = resource.message)
                    }
                    is Resource.Error -> {
                        // An error passes on only its message and drops any data.
                        Resource.error(
                            message = resource.message,
                            data = null
                        )
                    }
                    is Resource.Loading -> Resource.loading(data = null)
                }
            }
        )
    }

    fun unlikeProduct(
        productId: Int,
        wishlistIds: List<Int>
    ): Flow<ViewDataWrapper<DeleteBulkItemToWishListResponseModel>> =
        merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData {
                wishListRepository.deleteBulkItemFromWishList(
                    wishlistIds,
                    productId
                )
            }.map {
                // Maps Resource to ViewDataWrapper, and an error keeps only its message.
                when (it) {
                    is Resource.Success -> {
                        ViewDataWrapper.Success(data = it.data)
                    }
                    is Resource.Loading -> {
                        ViewDataWrapper.Loading
                    }
                    is Resource.Error -> {
                        ViewDataWrapper.Error(it.message)
                    }
                }
            }
        )

    fun updateReviewsLike(
        statusModel: StatusReviewMainModel,
        reviewModel: ProductReviewsModel
    ): ProductReviewsModel {

        statusModel.reviews.forEach {
            // Mutates the passed reviewModel in place and returns that same instance. Every review
            // in it needs a non-null id, because the !! throws otherwise.
            val foundedReviews =
                reviewModel.reviews?.firstOrNull { item -> item.id!!.toInt() == it.reviewId }

            foundedReviews?.let { review ->
                review.isLikedByCurrentUser = it.value == "like"
                review.isDislikedByCurrentUser = it.value == "dislike"

                // The count is raised only when it is 0 or below, so a fresh like on a zero count
                // shows 1, while a count of 5 stays 5. A null count stays null.
                if (review.isLikedByCurrentUser)
                    if ((review.likeCount ?: 0) <= 0)
                        review.likeCount = review.likeCount?.plus(1)
            }
        }
        return reviewModel
    }

    fun vendorMoreInfo(
        vendorProductsCount: Int?,
        vendorLifeTime: Int?,
        responseRate: String?,
        timeResponse: String?,
        orderCount: Int,
        typeOfUser: String,
        hasVendorScoreBadge: Boolean?,
        hasReviewBadge: Boolean?,
        hasSaleBadge: Boolean?
    ) {
        // Null arguments stay in the map as null values rather than being left out.
        val vendorInfo = mapOf(
            "order_count" to orderCount,
            "type_of_user" to typeOfUser,
            "time_to_response_prediction" to timeResponse,
            "response_rate" to responseRate,
            "vendor_life_time" to vendorLifeTime,
            "vendor_products_count" to vendorProductsCount,
            "has_vendor_score_badge" to hasVendorScoreBadge,
            "has_review_badge" to hasReviewBadge,
            "has_sale_badge" to hasSaleBadge
        )
        eventHelper.trackEvent("vendor_more_info", vendorInfo)
    }

    private fun getBasketCount(): Job {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared. The returned
        // Job lets a caller cancel it sooner.
        return viewModelScope.launch {
            basketUseCases.getBasketSummary.invoke().collect {
                // Only Loading and Refresh act here; Success and Error are ignored. Refresh is
                // matched by equality rather than by type.
                when (it) {
                    is ViewDataWrapper.Success -> {

                    }
                    is ViewDataWrapper.Loading, ViewDataWrapper.Refresh -> {
                        getProductV3Loading()
                    }
                    is ViewDataWrapper.Error -> {
                    }
                }
            }

        }
    }

    companion object
}
