package ir.bratera.app.product.data

import com.bratera.app.api.badge.source.BadgeDataSource
import com.bratera.app.api.badge.v1.model.response.GetVendorBadgesResponseModel
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.IODispatcher
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.domain.story.SharedStoryDataUseCase
import com.bratera.app.feature_wishlist.data.WishListRepository
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.cart.basket.data.repository.BasketRepository
import ir.bratera.app.cart.basket.data.viewmodel.basket.BasketUseCases
import ir.bratera.app.product.feature.review.model.Photo
import ir.bratera.app.product.mapper.ProductsResponseToUIMapper
import ir.bratera.app.product.mapper.SearchedProductsResponseToUIMapper
import ir.bratera.app.product.model.CityFreeShippingState
import ir.bratera.app.product.model.FreeShippingState
import ir.bratera.app.product.model.IranFreeShippingState
import ir.bratera.app.product.model.ProductCategoryModel
import ir.bratera.app.product.model.ProductPhotoModel
import ir.bratera.app.product.model.ProductReviewsModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.reviewuser.data.NewReviewRepository
import ir.bratera.app.user.data.UserRepository
import ir.bratera.app.user.sharepreference.SharedPreferencesConnector
import ir.bratera.app.variation.domain.model.VariationNode
import ir.bratera.app.vendordetails.ui.products.filter.mlt.RelatedProductsResponseToUIMapper
import ir.bratera.app.vendordetails.ui.reviews.data.VendorReviewRepository
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewMainModel
import ir.bratera.app.vendordetails.ui.reviews.model.StatusReviewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import org.json.JSONArray
import org.json.JSONException
import javax.inject.Inject

@HiltViewModel
class ProductViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val productRepository: ProductRepository,
    internal val basketRepository: BasketRepository,
    private var newReviewRepository: NewReviewRepository,
    private val userRepository: UserRepository,
    internal var vendorReviewRepository: VendorReviewRepository,
    private var wishListRepository: WishListRepository,
    private val reviewApiDataSource: ReviewApiDataSource,
    private val sharedStoryDataUseCase: SharedStoryDataUseCase,
    internal val relatedProductsResponseToUIMapper: RelatedProductsResponseToUIMapper,
    internal val searchedProductsResponseToUIMapper: SearchedProductsResponseToUIMapper,
    internal val productResponseToUIMapper: ProductsResponseToUIMapper,
    private val eventHelper: EventHelper,
    private var badgeDataSource: BadgeDataSource,
    private val sharedPreferencesConnector: SharedPreferencesConnector,
    private val authTokenStore: AuthTokenStore,
    private val currentUserManager: CurrentUserManager,
    private val featureFlagHelper: FeatureFlagHelper,
    private val abTestingHelper: ABTestingHelper,
    private val basketUseCases: BasketUseCases
) : NewBaseViewModel() {

    companion object {
        private const val EVENT_ADD_TO_CART = "add_to_cart"
        private const val EVENT_PAGE_ACTIVE_ENGAGEMENT = "page_active_engagement"
        private const val EVENT_PRODUCT_REVIEW_VIEW = "product_reviews_view"
        private const val EVENT_PRODUCT_VIEWED = "product_view"
        private const val EVENT_PRICE_CHART_CLICK = "product_price_chart_click"
        private const val EVENT_VENDOR_MORE_INFO = "vendor_more_info"
        private const val EVENT_LEADERBOARD_STYLE_SOCIAL_PROOF_CLICK =
            "leaderboard_style_socialproof_click"
        private const val EVENT_PDP_BUTTON_CLICK = "pdp_button_click"
        private const val EVENT_PRODUCT_SEARCH_CLICK = "product_search_click"
    }

    private var endOfWishListsReached = false
    private var horizontalRelatedProductsOffset = 0
    private var otherVendorProductsOffset = 0
    private var provinceRelatedProductsOffset = 0
    private var relatedProductsOffset = 0
    private var reviewOffset = 0
    private var selectedVariationNode: VariationNode? = null
    private var similarPhotoProductOffset = 0
    private var similarProductProvinceOffset = 0
    private var verticalProductsOffset = 0
    private var wishListOffset = 0L

    private val RECENTLY_PRODUCTS = "recentlyProducts"
    private var pageNumber = 1
    private val cityDestinationsIdList = mutableListOf<Long>()
    private val SIZE_OF_LIST = 12
    private var productStatusList: MutableList<ProductStatusModel> = mutableListOf()

    /**
     * Initializers run in textual order, so properties declared below this block are not yet
     * assigned when it runs.
     */
    init {
        getBasketCount()
    }

    private val _basketCount: MutableSharedFlow<Int> =
        MutableSharedFlow()
    private val basketCount = _basketCount


    /**
     * Walks up the parent chain and returns true as soon as this category or any ancestor has an
     * id in similarPhotoCategories. It returns false once a category with no parent is reached, so
     * the chain must end.
     */
    private fun checkMachProductCategoryId(
        similarPhotoCategories: List<Long>,
        productCategory: ProductCategoryModel
    ): Boolean {
        if (similarPhotoCategories.find { it == productCategory.id } != null) {
            return true
        } else {
            return productCategory.parent?.let {
                checkMachProductCategoryId(
                    similarPhotoCategories, it
                )
            } ?: false
        }
    }

    /**
     * Returns null when the vendor is excluded from same-city shipping, the city name is blank, or
     * no minimum price is set. For example, a minimum of 500000 with a price of 300000 gives the
     * min-price variant, and a price of 600000 gives plain free shipping.
     */
    private fun getCityFreeShippingState(
        excludedFromSameCity: Boolean,
        minPriceToCityShipment: Long?,
        sameCityName: String,
        sameCityId: Long,
        productPrice: Long
    ): FreeShippingState? = minPriceToCityShipment.takeIf { !excludedFromSameCity && sameCityName.isNotBlank() }
        ?.let {
            when {
                // A zero minimum means no threshold, so it falls through to unconditional free
                // shipping, as does a minimum at or below the price.
                it != 0L && it > productPrice -> {
                    // Both branches record the city id as a side effect. Repeated calls append
                    // again, so the list can hold duplicates.
                    cityDestinationsIdList.add(sameCityId)
                    CityFreeShippingState.FreeShippingToSameCityWithMinPriceConstraint(
                        cityName = sameCityName,
                        minPriceToCityShipment = it
                    )
                }

                else -> {
                    cityDestinationsIdList.add(sameCityId)
                    CityFreeShippingState.FreeShippingToSameCity(sameCityName)
                }
            }
        }

    /**
     * A lost connection maps to an empty string rather than null. Only an API error carries a
     * message.
     */
    internal fun getErrorMessage(response: UIDataWrapper.Failure): String? {
        return when (val error = response.error) {
            is ViewError.API -> error.message
            is ViewError.NoNetworkConnection -> ""
        }
    }

    /**
     * A zero minimum, or one at or below the price, means free shipping anywhere. A higher minimum
     * yields the constrained state. Returns null when excluded or when no minimum is set.
     */
    private fun getIranFreeShippingState(
        excludedFromIran: Boolean,
        minPriceToIranShipment: Long?,
        productPrice: Long
    ): FreeShippingState? {
        var iranFreeShippingState: IranFreeShippingState? = null
        if (!excludedFromIran && minPriceToIranShipment != null) {
            iranFreeShippingState = when {
                minPriceToIranShipment <= productPrice || minPriceToIranShipment == 0L -> {
                    // 0L in cityDestinationsIdList marks the nationwide destination, as opposed to
                    // a real city id.
                    cityDestinationsIdList.add(0L)
                    IranFreeShippingState.FreeShippingToIran
                }

                minPriceToIranShipment > productPrice -> {
                    cityDestinationsIdList.add(0L)
                    IranFreeShippingState.FreeShippingToIranWithMinPriceConstraint(
                        minPriceToIranShipment
                    )
                }

                else -> null
            }
        }
        return iranFreeShippingState
    }

    /**
     * A null avatar still yields a Photo, with every size left null.
     */
    private fun mapAvatar(avatar: ProductPhotoModel?): Photo {
        val mainAvatar = Photo()
        mainAvatar.EXTRA_SMALL = avatar?.extraSmall
        mainAvatar.LARGE = avatar?.large
        mainAvatar.MEDIUM = avatar?.medium
        mainAvatar.SMALL = avatar?.small
        return mainAvatar
    }

    /**
     * The id comes from the caller, not the response. Missing fields become empty strings or zero,
     * so the UI model never holds nulls.
     */
    internal fun mapBadgeResponseToUIModel(
        badgeId: Long,
        from: GetVendorBadgesResponseModel
    ): VendorBadgeModel {
        return VendorBadgeModel(
            id = badgeId,
            title = from.title ?: "",
            description = from.description ?: "",
            groupId = from.groupId ?: 0L,
            vendorId = from.vendorId ?: 0L,
            assignedAt = from.assignedAt ?: "",
            summery = from.summery ?: "",
            entitiesCount = from.entitiesCount ?: 0,
            assignDescription = from.assignDescription ?: "",
            icons = BadgeIconModel(
                backgroundColor = from.icons?.backgroundColor ?: "",
                extraSmall = from.icons?.extraSmall ?: "",
                small = from.icons?.small ?: "",
                medium = from.icons?.medium ?: "",
                large = from.icons?.large ?: "",
            )
        )
    }

    /**
     * An index whose getString throws is logged and skipped, so the result can be shorter than the
     * array.
     */
    private fun toArrayList(idsJsonArray: JSONArray): ArrayList<String> {
        val idsArrayList: ArrayList<String> = ArrayList()
        val len = idsJsonArray.length()
        for (i in 0 until len) {
            try {
                idsArrayList.add(idsJsonArray.getString(i))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return idsArrayList
    }

    /**
     * Keeps the list order. Duplicates are written as they appear.
     */
    private fun toJsonArray(ids: ArrayList<String>): JSONArray {
        val idsJsonArray = JSONArray()
        ids.forEach {
            idsJsonArray.put(it)
        }
        return idsJsonArray
    }

    /**
     * Any non-success result returns the reviews unchanged, so a failed lookup never drops
     * reviews. A null details list becomes empty, a null review id becomes 0, and a null value
     * becomes an empty string.
     */
    internal suspend fun updateReviewLikeStatus(response: ProductReviewsModel): ProductReviewsModel {
        val reviewIds = getReviewIdList(response)

        return when (val result = productRepository.getStatusLikeReviews(reviewIds)) {
            is DataWrapper.Success -> {
                updateReviewsLike(
                    StatusReviewMainModel(result.data.details?.map {
                        StatusReviewModel(
                            it.reviewId ?: 0,
                            it.value ?: ""
                        )
                    } ?: emptyList()), response
                )
            }

            else -> {
                response
            }
        }
    }

    /**
     * Appends without checking for an existing entry, so calling it twice with the same id adds
     * two statuses.
     */
    fun addNewProductVariation(variationId: Long?) {
        productStatusList.add(
            ProductStatusModel(
                1,
                0L,
                variationId
            )
        )
    }
}
