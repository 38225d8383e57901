/*
 * Holds the state and data calls behind a product page: it loads the product cache, reviews,
 * badges, wish lists, related and similar products, vendor data, stories and price history, and
 * sends tracking events through EventHelper. Most loaders wrap a repository or data-source call in
 * fetchData and merge a leading loading value in. They then pass the stream to a wrapper flow
 * class, some built with this view model, so results reach the UI as Resource or ViewDataWrapper
 * values. Paging offsets, the per-variation list productStatusList and cityDestinationsIdList are
 * public mutable state shared between the page and these methods. Construction starts a coroutine
 * that follows the basket summary for the view model's lifetime, and most feature-flag readers
 * fall back to a default when a flag is missing or unreadable.
 */
package ir.bratera.app.product.data

import com.bratera.app.api.badge.source.BadgeDataSource
import com.bratera.app.api.badge.v1.model.response.GetVendorBadgesResponseModel
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v2.model.response.GetUserUnreviewedResponse
import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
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
import ir.bratera.app.product.model.ProductVendorDiscountModel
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
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.intheeye.v1.model.request.Meta
import com.bratera.app.navigation.route.StoriesData
import com.bratera.app.tracker.domain.abTesting.ExperimentFeatureModel
import ir.bratera.app.cart.basket.model.AddToBasketLightModel
import ir.bratera.app.cart.basket.model.AddressSummaryModel
import ir.bratera.app.cart.basket.model.DeleteFromBasketLightModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.common.base.Status
import ir.bratera.app.product.model.ProductModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import android.util.Log
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.list.v2.model.GetProductLikesResponseModel
import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.feature.basket.presentation.variation_selection.model.VariationUIModel as VariationInitialModel
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.CustomDeliveryConfig
import ir.bratera.app.remotconfig.model.items.PdpConfig
import com.bratera.app.feature.review.variation.data.model.Variant
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import androidx.compose.runtime.internal.StabilityInferred
import com.bratera.api.stats.v1.GetProductPriceHistoryResponseModel
import ir.bratera.app.product.feature.wishlist.model.WishLists
import ir.bratera.app.product.model.ProductWishLists
import ir.bratera.app.reviewuser.model.UserUnReviewModel
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.remotconfig.model.items.SearchConfig
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import com.bratera.app.api.list.v1_3.model.request.AddProductToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.response.AddProductToWishListResponseModel
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.model.ProductOwnerModel
import ir.bratera.app.remotconfig.model.items.VideoConfig
import ir.bratera.app.vendordetails.ui.reviews.model.VendorReviewMainModel
import java.lang.reflect.Type
import com.bratera.app.khabarchin.core.ComesFromData
import com.bratera.app.tracker.domain.TrackerUtils
import com.bratera.app.tracker.domain.event.TrackingTargets
import ir.bratera.app.common.utils.other.model.Product
import ir.bratera.app.product.model.EventProduct
import ir.bratera.app.product.model.EventProductAddToCartModel
import ir.bratera.app.product.presenter.fragment.ProductFragment2
import ir.bratera.app.tracker.model.ComesFromModel
import ir.bratera.app.tracker.model.EventCartProduct
import ir.bratera.app.tracker.model.EventProductSearchClick
import kotlinx.serialization.json.JsonObject
import com.bratera.app.api.list.v1_3.model.response.DeleteBulkItemToWishListResponseModel

/**
 * Every dependency arrives through Hilt constructor injection; the class mostly picks request
 * parameters, keeps page-level counters and lists, and passes the rest to repositories, use cases,
 * the tracker and the flow classes it builds around its own fetches.
 */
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

        /**
         * Limits the recently viewed list in addRecentlyProduct: older ids beyond this count are
         * dropped before the current id goes in front, so at most ten ids are ever written.
         */
        const val MAX_SAVED_SIZE = 9

        const val EVENT_PRODUCT_CLICK_ADVERTISE = "product_click_advertise"
        const val EVENT_PRODUCT_SEE_ADVERTISE = "product_see_advertise"
        private const val TAG = "ProductViewModel"
    }

    var endOfWishListsReached = false
    /**
     * Paging offsets for the list loaders below. Within this class the loaders only read them into
     * their queries, and nothing here advances them; only wishListOffset and reviewOffset are set
     * back to zero, by the reset methods.
     */
    var horizontalRelatedProductsOffset = 0
    var otherVendorProductsOffset = 0
    var provinceRelatedProductsOffset = 0
    var relatedProductsOffset = 0
    var reviewOffset = 0
    var selectedVariationNode: VariationNode? = null
    var similarPhotoProductOffset = 0
    var similarProductProvinceOffset = 0
    var verticalProductsOffset = 0
    var wishListOffset = 0L

    /**
     * Shared-preferences key under which addRecentlyProduct stores the viewed product ids as a
     * JSON array of strings, newest first.
     */
    private val RECENTLY_PRODUCTS = "recentlyProducts"
    /**
     * Destination ids gathered by setCityDestinationsIdList and the two free-shipping helpers.
     * Every call appends and nothing here clears the list, so calling extractFreeShippingState
     * twice for one product adds the same ids twice.
     */
    val cityDestinationsIdList = mutableListOf<Long>()
    /**
     * Page size for getProductLikes, which always asks from offset 0.
     */
    val SIZE_OF_LIST = 12
    /**
     * One ProductStatusModel per chosen variation, maintained by increaseVariationQuantity,
     * decreaseVariationQuantity, addNewProductVariation and removeProductVariation;
     * getInitialVariant only logs its first entry.
     */
    var productStatusList: MutableList<ProductStatusModel> = mutableListOf()

    /**
     * A replay of one means a collector that subscribes late still receives the most recent basket
     * count instead of waiting for the next change.
     */
    internal val _basketCount: MutableSharedFlow<Int> =
        MutableSharedFlow(replay = 1)
    val basketCount = _basketCount

    /**
     * Initializers run in textual order, so this block comes after _basketCount, which the
     * basket count it starts emits into.
     */
    init {
        getBasketCount()
    }


    /**
     * Walks up the category tree: true as soon as the category or any ancestor id is in the list,
     * false once a category without a parent is reached. Example: list [5], category 12 whose
     * parent is 5 → 12 misses, the recursive call on 5 matches, result true.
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
     * Builds the same-city free-shipping state and records sameCityId in cityDestinationsIdList
     * whenever it produces one. Returns null, adding nothing, when the product is excluded from
     * same-city shipping, the city name is blank or no minimum is given.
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
                // A nonzero minimum above the price gives the constrained state; zero, or a
                // minimum the price already reaches, gives plain free shipping. Example with price
                // 500: minimum 1000 → constrained with minPrice 1000; minimum 300 or 0 →
                // FreeShippingToSameCity.
                it != 0L && it > productPrice -> {
                    cityDestinationsIdList.add(sameCityId)
                    CityFreeShippingState.FreeShippingToSameCityWithMinPriceConstraint(
                        name = sameCityName,
                        minPrice = it
                    )
                }

                else -> {
                    cityDestinationsIdList.add(sameCityId)
                    CityFreeShippingState.FreeShippingToSameCity(sameCityName)
                }
            }
        }

    /**
     * Turns a failure into text for the UI: API errors give their own message, a missing network
     * connection gives an empty string rather than null.
     */
    internal fun getErrorMessage(response: UIDataWrapper.Failure): String? {
        return when (val error = response.error) {
            is ViewError.API -> error.message
            is ViewError.NoNetworkConnection -> ""
        }
    }

    /**
     * Builds the nationwide free-shipping state and appends 0L to cityDestinationsIdList whenever
     * it returns one. No state and no entry when the product is excluded from nationwide shipping
     * or has no minimum.
     */
    private fun getIranFreeShippingState(
        excludedFromIran: Boolean,
        minPriceToIranShipment: Long?,
        productPrice: Long
    ): FreeShippingState? {
        var iranFreeShippingState: IranFreeShippingState? = null
        if (!excludedFromIran && minPriceToIranShipment != null) {
            iranFreeShippingState = when {
                // A minimum of zero, or one the price already reaches, means unconditional free
                // shipping; a higher minimum gives the constrained state. Example with price 800:
                // minimum 800 or 0 → FreeShippingToIran; minimum 1200 → constrained with 1200.
                minPriceToIranShipment <= productPrice || minPriceToIranShipment == 0L -> {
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
     * Copies the four size URLs into a new Photo; a null avatar still gives a Photo, with every
     * size null.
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
     * Fills every missing field with an empty string or zero, icon fields included, so the UI
     * model carries no nulls; the badge id comes from the caller, not from the response.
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
     * Keeps a most-recent-first list of viewed product ids in shared preferences. Unreadable
     * stored JSON is logged and treated as an empty list, so the following write replaces it with
     * the current id alone.
     */
    fun addRecentlyProduct(productId: String) {
        val ids: ArrayList<String> = ArrayList()
        if (sharedPreferencesConnector.exist(RECENTLY_PRODUCTS)) {
            val json = sharedPreferencesConnector.readString(RECENTLY_PRODUCTS, null)
            // TextUtils.isEmpty is true for both null and empty text, so either case leaves ids
            // empty and the current id is then saved on its own.
            if (!TextUtils.isEmpty(json)) {
                try {
                    ids.addAll(toArrayList(JSONArray(json)))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            // Move the product to the front and keep at most MAX_SAVED_SIZE older entries
            ids.remove(productId)
            // Example: 12 stored ids without this one → nothing removed, trimmed to the first 9,
            // new id inserted at index 0, 10 ids written. 10 stored ids including this one →
            // removed to 9, no trim, re-inserted in front, still 10.
            if (ids.size > MAX_SAVED_SIZE)
                ids.subList(MAX_SAVED_SIZE, ids.size).clear()
            ids.add(0, productId)
            sharedPreferencesConnector.writeString(
                RECENTLY_PRODUCTS,
                toJsonArray(ids).toString()
            )

        } else {
            // First save: the key does not exist yet, so a one-element array is written.
            val ids = ArrayList<String>()
            ids.add(productId)
            sharedPreferencesConnector.writeString(
                RECENTLY_PRODUCTS,
                toJsonArray(ids).toString()
            )

        }
    }

    /**
     * Copies the JSON array into strings; an element that getString rejects is logged and skipped,
     * so the result can be shorter than the array.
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
     * Puts each id into a new JSONArray in list order, so the front of the list stays the front of
     * the stored array.
     */
    private fun toJsonArray(ids: ArrayList<String>): JSONArray {
        val idsJsonArray = JSONArray()
        ids.forEach {
            idsJsonArray.put(it)
        }
        return idsJsonArray
    }

    /**
     * Asks the server how the current user rated each review on the page and merges that into the
     * model. Only a success changes anything; any other result returns the response untouched.
     * reviews must be non-null, since getReviewIdList dereferences them with !!.
     */
    internal suspend fun updateReviewLikeStatus(response: ProductReviewsModel): ProductReviewsModel {
        val reviewIds = getReviewIdList(response)

        return when (val result = productRepository.getStatusLikeReviews(reviewIds)) {
            is DataWrapper.Success -> {
                // Null details or missing fields become reviewId 0 and value "", which sets
                // neither flag on any review they match.
                updateReviewsLike(
                    StatusReviewMainModel(result.data.details?.map {
                        StatusReviewModel(
                            it?.reviewId ?: 0,
                            it?.value ?: ""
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
     * Appends a ProductStatusModel built from 1, 0L and the given id without checking whether that
     * variation is already listed; increaseVariationQuantity checks first and calls this only for
     * a new id.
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


    /**
     * Delegates to the basket use case and returns its flow unchanged; by default one unit of the
     * product with no variation.
     */
    fun addToCart(
        productId: Long,
        variationId: Long? = null,
        quantity: Int = 1,
    ): Flow<Resource<AddToBasketLightModel>> = basketUseCases
        .addToBasket
        .invoke(
            productId = productId,
            variationId = variationId,
            quantity = quantity,
        )


    /**
     * Sends the ad click from viewModelScope and ignores the result, so the caller gets no
     * feedback; the request is cancelled if the view model is cleared first.
     */
    fun adsClick(productId: String?, offerId: String, userId: String?, query: String?, rank: Int) {
        val adsClickModel = AdsClickRequestModel(offerId, productId, Meta(userId, query, rank))
        viewModelScope.launch {
            productRepository.adsClick(adsClickModel)
        }
    }

    /**
     * Stores the story list through the shared use case; onCached is handed to the use case, which
     * decides when to run it.
     */
    fun cacheStoriesData(data: List<StoriesData>, onCached: () -> Unit) {
        viewModelScope.launch {
            sharedStoryDataUseCase.setStoriesData(data, onCached = onCached)
        }
    }

    /**
     * Nothing runs until the returned flow is collected; changeAddressSummaryFlow then does the
     * work with this view model. It takes cityId before name, the reverse of this method's
     * parameter order.
     */
    fun changeAddressSummary(name: String, cityId: String): Flow<Resource<AddressSummaryModel>> =
        flow {
            changeAddressSummaryFlow(cityId, name, this@ProductViewModel)
        }


    /**
     * Guards the recursive match: an empty category list or a missing product category gives false
     * without walking the tree.
     */
    fun checkProductCategory(
        similarPhotoCategories: List<Long>,
        productCategory: ProductCategoryModel?
    ) =
        if (similarPhotoCategories.isNotEmpty() && productCategory != null) checkMachProductCategoryId(
            similarPhotoCategories,
            productCategory
        ) else false

    /**
     * Lowers the listed variation's quantity by one, removing the entry instead when the quantity
     * is 1 or less. Example: quantity 3 → 2; quantity 1 → entry removed; an id not in the list
     * changes nothing.
     */
    fun decreaseVariationQuantity(variationId: Long) {
        productStatusList.find { it.variationId == variationId }?.let { productStatusModel ->
            if (productStatusModel.quantity > 1) {
                productStatusModel.quantity -= 1
            } else {
                productStatusList.remove(productStatusModel)
            }
        }
    }

    /**
     * Emits exactly one value, with no loading value first: success with Unit, or an error with
     * null data and an empty message. Exceptions from the data source are not caught here.
     */
    fun deleteAnswer(answerId: Long): Flow<Resource<Unit>> = flow {
        when (val result =
            reviewApiDataSource.deleteAnswerV1(answerId)) {
            is DataWrapper.Success -> {
                emit(Resource.success(Unit))
            }
            is DataWrapper.Failure -> {
                emit(Resource.error(null, ""))
            }
        }
    }

    /**
     * Returns the basket use case's deletion flow as is; nothing here touches productStatusList or
     * the basket count.
     */
    fun deleteFromCart(productId: Long): Flow<Resource<DeleteFromBasketLightModel>> = basketUseCases
        .deleteFromBasket
        .invoke(productId)

    /**
     * Same shape as deleteAnswer, for questions: one success or one error with an empty message.
     */
    fun deleteQuestion(questionId: Long): Flow<Resource<Unit>> = flow {
        when (val result =
            reviewApiDataSource.deleteQuestionV1(questionId)) {
            is DataWrapper.Success -> {
                emit(Resource.success(Unit))
            }
            is DataWrapper.Failure -> {
                emit(Resource.error(null, ""))
            }
        }
    }

    /**
     * Returns the nationwide state first and the same-city state second, dropping whichever is
     * null, so the list has zero, one or two entries. product.price must be set, as the !! throws
     * otherwise. With no free-shipping data both minimums are null and the list is empty.
     */
    fun extractFreeShippingState(product: ProductModel): List<FreeShippingState> {
        val minPriceToIranShipment =
            product.freeShipping?.metaData?.limits?.minimumFreeShippingAmountToIran
        val minPriceToCityShipment =
            product.freeShipping?.metaData?.limits?.minimumFreeShippingAmountToSameCity
        val excludedFromIran =
            product.freeShipping?.metaData?.illegals?.fromIran ?: false
        val excludedFromSameCity =
            product.freeShipping?.metaData?.illegals?.fromSameCity ?: false

        // Without a vendor city the name is blank, which suppresses the same-city state, and the
        // id falls back to 0.
        val sameCityName = product.vendor?.city?.title ?: ""
        val sameCityId = product.vendor?.city?.id ?: 0L

        return listOfNotNull(
            getIranFreeShippingState(
                excludedFromIran,
                minPriceToIranShipment,
                product.price!!
            ),
            getCityFreeShippingState(
                excludedFromSameCity,
                minPriceToCityShipment,
                sameCityName,
                sameCityId,
                product.price!!
            )
        )
    }

    /**
     * Hands the experiment to the A/B helper; this method returns nothing itself.
     */
    fun fetchIsFeatureOn(model: ExperimentFeatureModel<Boolean>) {
        abTestingHelper.fetchFeatureIsOn(model)
    }

    var pageNumber = 1

    /**
     * The vendor's discounts on page [pageNumber]. The page moves on after each page that arrives;
     * an empty or failed answer leaves it, so the next call asks for the same page again.
     */
    fun getVendorDiscount(vendorId: String): Flow<Resource<List<ProductVendorDiscountModel>?>> = flow {
        emit(Resource.loading(null))
        // pageNumber is a single counter for every vendorId passed in, so a request for another
        // vendor continues from the page the previous one reached.
        when (val result = productRepository.getVendorDiscount(vendorId, pageNumber)) {
            is DataWrapper.Success -> if (result.data.isEmpty()) emit(Resource.empty(null)) else {
                emit(Resource.success(result.data))
                pageNumber++
            }
            is DataWrapper.Failure -> emit(Resource.error(null, result.error.toString(), result.error))
        }
    }

    private var currentWishListPage = 1

    private var currentRelatedProductsPage = 1

    private val SIZE_OF_HORIZONTAL_RELATED_PRODUCTS_PER_PAGE = 12

    private val SIZE_OF_OTHER_VENDOR_PRODUCTS_PER_PAGE = 12

    private val SIZE_OF_RELATED_PRODUCTS_PER_PAGE = 10

    private val MIN_ACCEPTABLE_PRODUCTS_FOR_LOADING_BIG_IMAGES = 3


    private lateinit var wishListsRequestJob: Job

    /**
     * Builds the UI model for the variant whose id equals initialVariantId. Null when no variant
     * matches or the match lacks an id or price; a null initialVariantId can match a variant with
     * a null id, which then also yields null.
     */
    fun getInitialVariant(
        variants: List<Variant>,
        initialVariantId: Long?
    ): VariationInitialModel? {
        Log.d("PDP2","initialVariantId = ${initialVariantId}")
        Log.d("PDP2","productStatusList initialVariantId = ${productStatusList.getOrNull(0)?.variationId.toString()}")
        return variants.firstOrNull {
            it.id == initialVariantId
        }?.let {
            if (it.id == null || it.price == null) return@let null
            VariationInitialModel(
                id = it.id!!,
                order = it.order,
                price =  it.price!!,
                primaryPrice = it.primaryPrice,
                properties = it.properties?.mapNotNull { property ->
                    if (property?.property?.id == null || property.property?.title == null || property.value?.id == null || property.value?.title == null) return@mapNotNull null
                    // Reached only when property id, property title, value id and value title are
                    // all present; a property missing any of them is dropped while the variant
                    // itself is kept, with missing stock read as 0.
                    VariationInitialModel.PropertyValue(
                        property = VariationInitialModel.PropertyValue.Property(
                            id = property.property?.id!!,
                            title = property.property?.title!!
                        ),
                        value = VariationInitialModel.PropertyValue.Value(
                            id = property.value?.id!!,
                            title = property.value?.title!!
                        )
                    )
                } ?: emptyList(),
                stock = it.stock ?: 0
            )
        }
    }

    /**
     * One page of 12 related products for the horizontal row, from
     * horizontalRelatedProductsOffset; ads are requested only when that offset is 0. The loading
     * value is merged with the HorizontalRelatedProductsFlow built from the fetch and this view
     * model.
     */
    fun getHorizontalRelatedProducts(
        productId: Long,
        productTitle: String,
        productStatus: Long
    ): Flow<Resource<SearchProduct>> {
        val query = GetRelatedProductsQueryModel(
            productId = productId,
            from = horizontalRelatedProductsOffset,
            size = SIZE_OF_HORIZONTAL_RELATED_PRODUCTS_PER_PAGE,
            isAds = horizontalRelatedProductsOffset == 0,
            title = productTitle,
            status = productStatus,
            provinceId = null,
            categoryId = null,
            comesFrom = null
        )
        return merge(
            flowOf(Resource.loading(null)),
            fetchData {
                productRepository.getRelatedProduct(query)
            }.let { HorizontalRelatedProductsFlow(it, this) }
        )
    }

    /**
     * Cached product for the page, led by ViewDataWrapper.Loading rather than a Resource loading
     * value.
     */
    fun getProductCache(productId: String): Flow<ViewDataWrapper<ProductModel>> {
        return merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData { productRepository.getProductCache(productId) }.let { ProductCacheFlow(it, this) }
        )
    }

    /**
     * First SIZE_OF_LIST likes of the product; unlike most loaders here, no loading value is
     * merged in.
     */
    fun getProductLikes(productId: Long): Flow<Resource<GetProductLikesResponseModel>> {
        return fetchData {
            productRepository.getProductLikes(productId, SIZE_OF_LIST, 0)
        }.let { ProductLikesFlow(it) }
    }

    /**
     * Loads the product's badges straight from the badge data source. A failure or a thrown
     * exception becomes null, and null maps to Resource.fail(), so callers see one failure shape
     * for both.
     */
    fun getProductBadge(
        productId: Long,
        vendorId: Long?,
        categoryId: Long?
    ): Flow<Resource<GetProductBadgesResponseModel>> {
        return merge(
            flowOf(Resource.loading(null)),
            flow<GetProductBadgesResponseModel?> {
                when (val dataWrapper =
                    badgeDataSource.getProductBadgesV1(productId, vendorId, categoryId)) {
                    is DataWrapper.Failure -> {
                        emit(null)
                    }
                    is DataWrapper.Success -> {
                        emit(dataWrapper.data)
                    }
                }
            }.catch {
                emit(null)
            }.map {
                when (it) {
                    null -> Resource.fail()
                    else -> Resource.success(it)
                }
            }
        )
    }

    /**
     * Reads the chat settings flag, falling back to ChatRemoteConfig.defaultConfig() when
     * getFeatureFlag returns null.
     */
    fun getChatConfig(): ChatRemoteConfig {
        return featureFlagHelper.getFeatureFlag<ChatRemoteConfig>("chat_client_configs") ?: ChatRemoteConfig.defaultConfig()
    }

    /**
     * Same fallback pattern for the product page settings, with PdpConfig.defaultConfig().
     */
    fun getPDPConfig(): PdpConfig {
        return featureFlagHelper.getFeatureFlag<PdpConfig>("pdp_android_customer") ?: PdpConfig.defaultConfig()
    }

    /**
     * The value stays text; "10" comes back when the flag gives null, and callers must parse it
     * themselves.
     */
    fun getActiveEngagementSecondsFeatureFlag(): String {
        return featureFlagHelper.getFeatureFlag<String>("active_engagement_seconds") ?: "10"
    }

    fun isUserAuthed(): Boolean = currentUserManager.isUserAuthed()

    /**
     * An unknown order count reads as 0.
     */
    fun getOrderCount(): Int {
        return currentUserManager.getUserOrderCount() ?: 0
    }

    /**
     * Unlike most flag readers here, this has no default and can return null.
     */
    fun getCustomDeliveryConfig() =
        featureFlagHelper.getFeatureFlag<Map<String, CustomDeliveryConfig>>("custom_delivery")

    fun initialCustomDeliveryConfig(vendorId: String?, cityId: Long?, productId: Long?) {
    }

    /**
     * lateinit: reading it before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var productStatus: String

    /**
     * Zeroes only the wish-list and review offsets; the related-product, province, vendor and
     * similar-product offsets keep their values.
     */
    fun resetProductData() {
        resetWishListOffset()
        resetReviewOffset()
    }

    /**
     * Price history of the product, passed through PriceHistoryFlow after a loading value.
     */
    fun getProductPriceHistory(productId: Int): Flow<Resource<List<GetProductPriceHistoryResponseModel>>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductPriceHistory(productId) }.mapPriceHistory()
        )
    }

    /**
     * Whether a reminder is set for this product, passed through RemindingFlow after a loading
     * value.
     */
    fun getProductReminding(productId: String): Flow<Resource<Boolean>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductReminding(productId) }.mapReminding()
        )
    }

    /**
     * Loads reviews ordered by sortBy, optionally only those with text; no offset is passed here,
     * unlike the unreviewed and wish-list loaders.
     */
    fun getProductReviews(
        productId: String,
        sortBy: String,
        hasDescription: Boolean
    ): Flow<Resource<ProductReviewsModel>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductReview(productId, sortBy, hasDescription) }.mapReviews(
                this
            )
        )
    }


    /**
     * Ten unreviewed items per request starting at reviewOffset, mapped by mapUnreviewed below, so
     * an empty result becomes Resource.empty.
     */
    fun getProductUnreviewed(productId: String): Flow<Resource<List<UserUnReviewModel>>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { newReviewRepository.getProductUnreviewed(productId, 10, reviewOffset) }.mapUnreviewed(
                this
            )
        )
    }


    /**
     * Twelve wish lists for the product per request, starting at wishListOffset, which
     * resetWishListOffset sets back to 0.
     */
    fun getProductWishList(productID: String): Flow<Resource<List<WishLists>>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductWishList(productID, 12, wishListOffset) }
                .mapWishList(this)
        )
    }

    /**
     * Ids of the wish lists holding the product, wrapped as ProductWishLists after a loading
     * value.
     */
    fun getProductWishListIDs(productId: Long): Flow<Resource<ProductWishLists>> {
        return merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductWishListIDs(productId) }
                .mapWishListIds()
        )
    }


    /**
     * Positional arguments follow the query's order as named in getHorizontalRelatedProducts:
     * productId, from, size 12, isAds, title, status, then null province, category and comesFrom.
     */
    fun getRelatedProducts(
        productId: Long,
        productTitle: String?,
        productStatus: Long?
    ): Flow<Resource<SearchProduct>> {
        // The first page also asks for the extra flag (offset == 0)
        val model = GetRelatedProductsQueryModel(
            productId,
            relatedProductsOffset,
            12,
            relatedProductsOffset == 0,
            productTitle,
            productStatus,
            null,
            null,
            null
        )
        return merge(
            flowOf(
                Resource.loading(null)
            ),
            fetchData { productRepository.getRelatedProduct(model) }.mapRelatedProducts(
                this
            )
        )
    }


    /**
     * Related products limited to one province, never with ads, 12 per request from
     * provinceRelatedProductsOffset.
     */
    fun getRelatedProvinceProduct(
        productId: Long,
        provinceId: Long,
        productTitle: String,
        productStatus: Long
    ): Flow<Resource<SearchProduct>> {
        val model = GetRelatedProductsQueryModel(
            productId,
            provinceRelatedProductsOffset,
            12,
            false,
            productTitle,
            productStatus,
            provinceId,
            null,
            null
        )
        return merge(
            flowOf(
                Resource.loading(null)
            ),
            fetchData { productRepository.getRelatedProduct(model) }.mapRelatedProvinceProducts(
                this
            )
        )
    }


    /**
     * Other products of the same vendor, loaded through the search endpoint rather than the
     * related-products one: a ProductFilter by vendorIdentifier, 12 from
     * otherVendorProductsOffset, with product ads switched off.
     */
    fun getRelatedVendorProduct(vendorIdentifier: String): Flow<Resource<SearchProduct>> = run {
        val productFilter = ProductFilter()
        productFilter.filters.vendorIdentifier = vendorIdentifier
        productFilter.from = otherVendorProductsOffset
        productFilter.size = SIZE_OF_OTHER_VENDOR_PRODUCTS_PER_PAGE
        productFilter.productAds = false

        merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductSearch(productFilter) }.relatedVendorProductMap(
                this
            )
        )
    }

    /**
     * Collects review ids into the request body shape {"ids": [...]}; reviews without an id are
     * skipped. Example: ids 7, null, 9 → {"ids": [7, 9]}. reviews must be non-null, as the !!
     * throws otherwise.
     */
    fun getReviewIdList(model: ProductReviewsModel): HashMap<String, List<Int>> {
        val ids = ArrayList<Int>()
        for (review in model.reviews!!) {
            if (null != review.id) {
                ids.add(review.id!!.toInt())
            }

        }
        val reviewIds = HashMap<String, List<Int>>()
        reviewIds["ids"] = ids
        return reviewIds
    }

    /**
     * Reads the raw value of the search.config flag and parses its text with Gson. A missing flag
     * or malformed JSON gives SearchConfig.defaultConfig(); only JsonSyntaxException is caught, so
     * other parsing errors propagate.
     */
    fun getSearchConfig(): SearchConfig {
        val feature = featureFlagHelper.growthBookSDK.getFeature("search.config")
        var config: SearchConfig? = null
        if (feature != null && feature.value != null) {
            try {
                // Gson needs the full generic type to parse the flag value
                val type = object : TypeToken<SearchConfig>() {}.type
                config = featureFlagHelper.gson.fromJson(feature.value.toString(), type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return config ?: SearchConfig.defaultConfig()
    }

    /**
     * Same parsing as getSearchConfig, into a map of booleans, but with no default: a missing or
     * malformed flag returns null.
     */
    fun getShowRealDiscountFeatureFlag(): Map<String, Boolean>? {
        val feature = featureFlagHelper.growthBookSDK.getFeature("show_real_discount")
        var showRealDiscount: Map<String, Boolean>? = null
        if (feature != null && feature.value != null) {
            try {
                val type = object : TypeToken<Map<String, Boolean>>() {}.type
                showRealDiscount = featureFlagHelper.gson.fromJson(feature.value.toString(), type)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        return showRealDiscount
    }

    /**
     * Related products restricted to categoryId, 12 per request from similarPhotoProductOffset,
     * never with ads.
     */
    fun getSimilarPhotoProduct(
        productId: Long,
        categoryId: Long,
        productTitle: String,
        productStatus: Long
    ): Flow<Resource<SearchProduct>> = run {

        val getRelatedProductQuery = GetRelatedProductsQueryModel(
            productId = productId,
            from = similarPhotoProductOffset,
            size = 12,
            isAds = false,
            title = productTitle,
            status = productStatus,
            provinceId = null,
            categoryId = categoryId,
            comesFrom = null
        )




        merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getRelatedProduct(getRelatedProductQuery) }.similarPhotoProductMap(
                this
            )
        )
    }

    /**
     * Related products within a province, 12 from similarProductProvinceOffset, sent with an empty
     * title and status 1 regardless of the current product; a null provinceId is passed on as is.
     */
    fun getSimilarProductInProvince(
        productId: Long,
        provinceId: Long?
    ): Flow<Resource<SearchProduct>> = run {

      val  getRelatedProductQuery = GetRelatedProductsQueryModel(
            productId = productId,
            from = similarProductProvinceOffset,
            size = 12,
            isAds = false,
            title = "",
            status = 1,
            provinceId = provinceId,
            categoryId = null,
            comesFrom = null
        )


        merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getRelatedProduct(getRelatedProductQuery) }.similarProductInProvinceMap(
                this
            )
        )
    }

    /**
     * Delegates to the user repository for a type derived from the user's order count; the result
     * may be null.
     */
    fun getTypeOfUser(): String? {
        return userRepository.getUserTypeAccordingOrderCount()
    }

    /**
     * Last activity of the given user, passed through UserLastActivityFlow after a loading value.
     */
    fun getUserLastActivity(
        userId: Long
    ): Flow<Resource<GetUserLastActivityResponseModel>> = run {
        merge(
            flowOf(Resource.loading(null)),
            fetchData {
                productRepository.getUserLastActivity(
                    userId
                )
            }.userLastActivityMap()
        )
    }

    /**
     * Loads a user's stories: loading first, then an error with empty text on failure, empty when
     * there is no data or no story, otherwise success with isSeen set. Any exception, including a
     * failed cast to RealStoryUiModel.UserItem, becomes an error through catch.
     */
    fun getUserStories(userId: Long) =
        flow<Resource<RealStoryUiModel.UserItem?>> {
            emit(Resource.loading(null))
            val data = productRepository.getUserStories(userId)
            if (data is DataWrapper.Failure) {
                emit(Resource.error(null, ""))
            } else if (data is DataWrapper.Success) {
                if (data.data != null && data.data!!.stories.isNotEmpty()) {
                    // isSeen is true only when every story has seenAt. Example: 3 stories, 2 with
                    // seenAt → 2 != 3, isSeen false; all 3 seen → true.
                    val seenStories =
                        (data.data!! as RealStoryUiModel.UserItem).stories.filter { m -> m.seenAt != null }
                            .size
                    (data.data as RealStoryUiModel.UserItem?)?.itemUiMetaData?.isSeen =
                        seenStories == data.data!!.stories.size
                    emit(
                        Resource.success(
                            data.data
                        )
                    )
                } else {
                    emit(Resource.empty(null))
                }
            }
        }.catch { emit(Resource.error(null, "")) }

    private var isProductClick = false

    private var shelf_id: Long? = null

    private var discoveryId: String? = null

    private var artistVideoIds: List<String>? = null

    private var order_id: String? = ""
    private var wishListId: Long = 0

    private var userHashId: String? = null


    private lateinit var pageName: String

    private lateinit var pagePosition: String


    /**
     * No loading value is merged in; VendorChatResponseMapFlow turns the fetch into Resources.
     */
    fun getVendorChatResponse(userId: Long): Flow<Resource<GetVendorChatResponseDataResponseModel?>> =
        fetchData { productRepository.getVendorChatResponse(userId) }
            .let { VendorChatResponseMapFlow(it) }

    /**
     * First 5 vendor reviews from offset 0 with the given sort and description filter, read from
     * the v3 review source.
     */
    fun getVendorReviews(
        vendorIdentifier: String,
        sortBy: String,
        filterHasDescription: Boolean
    ): Flow<Resource<VendorReviewMainModel>> = merge(
        flowOf(Resource.loading(null)),
        fetchData {
            reviewApiDataSource.getVendorReviewsV3(
                vendorIdentifier,
                5,
                0,
                sortBy,
                filterHasDescription
            )
        }
            .let { VendorReviewsFlow(it, this) }
    )

    /**
     * First 12 shelves of the vendor; limit and offset are sent as text values in the parameter
     * map.
     */
    fun getVendorShelves(vendorHashId: String): Flow<Resource<GetVendorShelvesResponseModel?>> {
        val params = HashMap<String, String>()
        params["limit"] = "12"
        params["offset"] = "0"
        return fetchData {
            productRepository.getVendorShelves(
                vendorHashId,
                params
            )
        }.let { VendorShelvesFlow(it) }
    }

    /**
     * Vendor badges after a loading value, converted by VendorBadgesMapFlow, which is built with
     * this view model.
     */
    fun getVendorBadges(vendorId: Long): Flow<Resource<List<VendorBadgeModel>?>> = merge(
        flowOf(Resource.loading(null)),
        fetchData { productRepository.getVendorBadges(vendorId) }
            .let { VendorBadgesMapFlow(it, this) }
    )

    /**
     * Read and parsed again on every access, nothing is cached; a missing flag or a
     * JsonSyntaxException falls back to VideoConfig.defaultConfig().
     */
    val videoConfig: VideoConfig
        get() {
            val videoConfigFeature =
                featureFlagHelper.growthBookSDK.getFeature("video_config")

            val videoConfigJson = videoConfigFeature?.value?.toString()
            var videoConfig: VideoConfig? = null
            videoConfigJson?.let {
                try {
                    val type: Type = object : TypeToken<VideoConfig>() {}.type
                    videoConfig = featureFlagHelper.gson.fromJson(it, type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
            return videoConfig ?: VideoConfig.defaultConfig()
        }

    /**
     * Adds one to the listed variation, or adds a new entry through addNewProductVariation when
     * the id isn't listed yet. Example: absent id → new entry; a second call → that entry's
     * quantity goes up by one.
     */
    fun increaseVariationQuantity(variationId: Long) {
        productStatusList.find { productStatusModel ->
            productStatusModel.variationId == variationId
        }?.let {
            it.quantity += 1
        } ?: run {
            addNewProductVariation(variationId)

        }
    }



    /**
     * Maps every variant with the same rules as getInitialVariant: variants lacking id or price
     * are dropped, properties lacking any of their four fields are dropped, and missing stock
     * counts as 0.
     */
    fun getVariants(variants: List<Variant>): List<VariationInitialModel> {
        return variants.mapNotNull { variant ->
            if (variant.id != null && variant.price != null) {
                VariationInitialModel(
                    id = variant.id!!,
                    order = variant.order,
                    price = variant.price!!,
                    primaryPrice = variant.primaryPrice,
                    properties = variant.properties?.mapNotNull { variationProperty ->
                        if (
                            variationProperty.property?.id != null &&
                            variationProperty.property?.title != null &&
                            variationProperty.value?.id != null &&
                            variationProperty.value?.title != null
                        ) {
                            VariationInitialModel.PropertyValue(
                                property = VariationInitialModel.PropertyValue.Property(
                                    id = variationProperty.property!!.id!!,
                                    title = variationProperty.property!!.title!!
                                ),
                                value = VariationInitialModel.PropertyValue.Value(
                                    id = variationProperty.value!!.id!!,
                                    title = variationProperty.value!!.title!!
                                )
                            )
                        } else {
                            null
                        }
                    }.orEmpty(),
                    stock = variant.stock ?: 0
                )
            } else null
        }
    }

    private var isUserLogin = false

    /**
     * Answers from the auth token store: true when a token exists, whereas isUserAuthed asks the
     * current user manager.
     */
    fun isLogin(): Boolean
        = authTokenStore.doesTokenExist()

    // Statuses 2978, 2977 and 3790 mark the product as unavailable regardless of stock
    fun isProductExist(statusId: Long?, stock: Int):
            Boolean = !((statusId != null) && (statusId == 2978L || statusId == 2977L || statusId == 3790L)) &&
                stock > 0

    /**
     * Adds the product to a wish list named by the fixed title in the request, so the caller does
     * not choose the list. No loading value is merged in.
     */
    fun likeProduct(productId: Long): Flow<Resource<AddProductToWishListResponseModel?>> {
        val request = AddProductToWishListRequestModel(
            productId,
            "لیست علاقه مندی ها"
        )
        return fetchData {
            productRepository.addProductToWishList(request)
        }.let { LikeProductFlow(it) }
    }



    /**
     * Builds a review User from the owner. When owner or its id is null, id becomes the text
     * "null", since toString on a null value gives that; the photo comes from mapAvatar in every
     * case.
     */
    fun mapToUser(owner: ProductOwnerModel?): User {
        return User().apply {
            this.hash_id = owner?.hashId
            this.id = owner?.id.toString()
            this.name = owner?.name
            this.photo = mapAvatar(avatar = owner?.avatar)
        }
    }

    /**
     * Cancels the A/B helper's coroutine before the base clean-up; viewModelScope jobs, such as
     * the basket count collector, are cancelled by the framework when the view model is cleared.
     */
    override fun onCleared() {
        abTestingHelper.cancelCoroutine()
        super.onCleared()
    }

    /**
     * Tracks a price chart click with only the product id in the payload.
     */
    fun priceChartClick(productId: Int) {
        eventHelper.trackEvent(
            "product_price_chart_click",
            mapOf(
                "product_id" to productId
            )
        )
    }

    /**
     * The source page goes both into the payload as comes_from and, with component and meta, into
     * ComesFromData.
     */
    fun productReviewsView(productId: Long, comeFrom: ComesFromModel) {
        eventHelper.trackEvent(
            "product_reviews_view",
            mapOf(
                "product_id" to productId,
                "comes_from" to comeFrom.comesFrom
            ),
            comesFromData = ComesFromData(
                comesFromPage = comeFrom.comesFrom,
                comesFromComponent = comeFrom.comesFromComponent,
                comesFromMeta = comeFrom.comesFromMeta
            )
        )
    }

    /**
     * Copies each field of the search click model under its tracking key; only the source page
     * goes into ComesFromData.
     */
    fun productSearchClick(param: EventProductSearchClick) {
        eventHelper.trackEvent(
            "product_search_click",
            mapOf(
                "position_clicked" to param.position_clicked,
                "product_id" to param.product_id,
                "product_name" to param.product_name,
                "price" to param.price,
                "primary_price" to param.primary_price,
                "product_category_id" to param.product_category_id,
                "product_category_name" to param.product_category_name,
                "product_category_2_id" to param.product_category_2_id,
                "product_category_2_name" to param.product_category_2_name,
                "product_category_3_id" to param.product_category_3_id,
                "product_category_3_name" to param.product_category_3_name,
                "vendor_city_name" to param.vendor_city_name,
                "vendor_city_id" to param.vendor_city_id,
                "vendor_province_id" to param.vendor_province_id,
                "vendor_province_name" to param.vendor_Province_name,
                "vendor_sales_count" to param.vendor_sales_count,
                "is_vendor_online" to param.is_vendor_online,
                "vendor_name" to param.vendor_name,
                "vendor_id" to param.vendor_id,
                "vendor_status" to param.vendor_status,
                "is_saleable" to param.is_saleable,
                "sales_count" to param.sales_count,
                "product_status" to param.product_status,
                "rating_count" to param.rating_count,
                "rating" to param.rating,
                "preparation_days" to param.preparation_days,
                "inventory" to param.inventory,
                "is_free_shipping" to param.is_free_shipping,
                "promotion" to param.promotion,
                "is_vendor" to param.is_vendor,
                "vendor_identifier" to param.vendor_identifier,
                "has_video" to param.has_video,
                "order_count" to param.order_count,
                "type_of_user" to param.type_of_user,
                "is_in_user_wishlist" to param.is_in_user_wishlist,
                "is_ads" to param.is_ads,
                "comes_from_page" to param.comes_from_page,
                "discount_percent" to param.discount_percent,
                "aov_from_vendor_for_free_shipping_to_iran" to param.aov_from_vendor_for_free_shipping_to_iran,
                "aov_from_vendor_for_free_shipping_to_same_city" to param.aov_from_vendor_for_free_shipping_to_same_city,
                "free_shipping_area" to param.free_shipping_area,
                "can_delivery_to_user_city" to param.can_delivery_to_user_city,
                "vendor_score" to param.vendor_score,
                "is_in_user_cart" to param.is_in_user_cart,
                "keyword" to param.keyword,
                "sort" to param.sort,
                "page_layout" to param.page_layout,
                "results_count" to param.results_count,
                "page" to param.page,
                "per_page" to param.per_page,
                "metadata_search_id" to param.metadata_search_id,
                "metadata_config_id" to param.metadata_config_id,
                "metadata_experiment_tags" to param.metadata_experiment_tags,
                "matchtype" to param.matchType,
                "dynamic_facets" to param.dynamicFacets
                ),
            comesFromData = ComesFromData(comesFromPage = param.comes_from_page)
        )
    }

    /** Emits a loading state first, then the repository's result. */
    fun removeProductReminding(productId: String): Flow<Resource<Boolean>> {
        val products = hashMapOf(
            "product_id" to productId
        )
        val actionLoading = flowOf(
            Resource.loading<Boolean>(null)
        )
        val actionResult = fetchData {
            productRepository.removeProductReminding(products)
        }
        return merge(
            actionLoading,
            RemoveProductRemindingFlow(actionResult)
        )
    }

    /**
     * Removes this variation's entry whatever its quantity; an unknown id does nothing.
     */
    fun removeProductVariation(variationId: Long) {
        productStatusList.find {
            it.variationId == variationId
        }?.also {
            productStatusList.remove(it)
        }

    }

    /**
     * Both experiment runners hand the model to the A/B helper; they differ only in the result
     * type.
     */
    fun runExperimentWithIntResult(model: ExperimentFeatureModel<Int?>) {
        abTestingHelper.runExperiment(model)
    }

    fun runExperimentWithJsonResult(model: ExperimentFeatureModel<JsonObject?>) {
        abTestingHelper.runExperiment(model)
    }

    /**
     * Tracks the add-to-cart click on the product page to every target, with quantity fixed at 1,
     * source page "pdp" and the given invoice ids, which may be null.
     */
    fun sendAddToBasketClickEvent(
        product: ProductModel,
        invoiceId: Long?,
        invoiceItemId: Long?
    ) {
        eventHelper.trackEvent(
            eventName = "add_to_cart",
            eventData = TrackerUtils.toJsonObject(EventProductAddToCartModel(product).apply {
                comes_from_page = "pdp"
                quantity = 1
                this.invoiceId = invoiceId
                this.invoiceItemId = invoiceItemId
            }),
            comesFromData = ComesFromData(comesFromPage = "pdp"),
            trackingTargets = TrackingTargets.ALL
        )
    }

    /**
     * A null comesFrom becomes an empty string in the payload but stays null in ComesFromData.
     */
    fun sendAddToCartEvent(
        product: Product,
        comesFrom: String?
    ) {
        eventHelper.trackEvent(
            "add_to_cart",
            TrackerUtils.toJsonObject(EventCartProduct(product).apply { comes_from_page = comesFrom ?: "" }),
            comesFromData = ComesFromData(comesFromPage = comesFrom)
        )
    }

    /**
     * Tracks a vendor badge tap as a product page button click, with the component fixed to
     * "vendor" and the badge name as button name.
     */
    fun sendBadgeClickEvent(
        badgeName: String,
        product: ProductModel,
        comesFrom: ComesFromModel,
        freeShippingArea: String,
        isBookmarked: Boolean?,
        productState: ProductFragment2.ProductState
    ) {
        eventHelper.trackEvent(
            "pdp_button_click",
            TrackerUtils.toJsonObject(
                EventProduct(product, freeShippingArea, isBookmarked, productState).apply {
                    comes_from_page = comesFrom.comesFrom
                    comes_from_component = comesFrom.comesFromComponent
                    comes_from_meta = comesFrom.comesFromMeta
                    button_component = "vendor"
                    button_name = badgeName
                }
            ),
            comesFromData = ComesFromData(
                comesFromPage = comesFrom.comesFrom,
                comesFromComponent = comesFrom.comesFromComponent,
                comesFromMeta = comesFrom.comesFromMeta
            )
        )
    }

    /**
     * Sends an event with no payload; the khabarchin target is always off and the webEngage target
     * follows sendToWebEngage.
     */
    fun sendDefaultEvent(eventName: String, sendToWebEngage: Boolean = true) {
        eventHelper.trackEvent(
            eventName,
            trackingTargets = TrackingTargets(
                webEngage = sendToWebEngage,
                khabarchin = false
            )
        )
    }

    /**
     * Category fields run from the top: category_id is the grandparent, category_2 the parent,
     * category_3 the product's own category, so a shallower tree leaves the higher levels null.
     * Order count and user type are read at send time.
     */
    fun sendLeaderboardItemRowClickedEvent(
        product: ProductModel,
        leaderboardItem: GetProductBadgesResponseModel.Data.LeaderboardItem
    ) {
        eventHelper.trackEvent(
            "leaderboard_style_socialproof_click",
            mapOf(
                "category_id" to product.category?.parent?.parent?.id,
                "category_name" to product.category?.parent?.parent?.title,
                "category_2_id" to product.category?.parent?.id,
                "category_2_name" to product.category?.parent?.title,
                "category_3_id" to product.category?.id,
                "category_3_name" to product.category?.title,
                "order_count" to getOrderCount(),
                "type_of_user" to getTypeOfUser(),
                "vendor_city_id" to product.vendor?.city?.id,
                "vendor_city_name" to product.vendor?.city?.title,
                "vendor_id" to product.vendor?.id,
                "vendor_identifier" to product.vendor?.identifier,
                "vendor_is_active" to product.vendor?.isActive,
                "vendor_last_activity" to product.vendor?.owner?.lastActivity,
                "vendor_name" to product.vendor?.title,
                "vendor_province_id" to product.vendor?.city?.parent?.id,
                "vendor_province_name" to product.vendor?.city?.parent?.title,
                "vendor_sales_count" to product.vendor?.orderCount,
                "vendor_score" to product.vendor?.score,
                "is_saleable" to product.isSaleable,
                "sales_count" to product.salesCount,
                "has_video" to (product.video != null),
                "rating" to product.rating,
                "rating_count" to product.reviewsRateCounts,
                "badge_id" to leaderboardItem.badgeId,
                "leaderboard_id" to leaderboardItem.leaderboardId,
                "rank" to leaderboardItem.rank,
            ),
        )
    }

    /**
     * Reports how long the product page was actively used, with page_type fixed to "PDP" and the
     * product as entity.
     */
    fun sendPageActiveEngagementEvent(productId: Long, activeSeconds: Long) {
        eventHelper.trackEvent(
            "page_active_engagement",
            mapOf(
                "page_type" to "PDP",
                "entity_id" to productId,
                "active_seconds" to activeSeconds,
            ),
        )
    }

    /**
     * Same payload as sendProductViewedEvent, but under a caller-chosen event name and the
     * tracker's default targets.
     */
    fun sendProductReminderClickEvent(
        eventName: String,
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

    /**
     * Tracks the product view to every target, with source page, component and meta in both the
     * payload and ComesFromData.
     */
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

    /**
     * Passes the viewed-experiment report straight to the A/B helper.
     */
    fun sendViewedExperiment(featureName: String, optionalParams: HashMap<String, Any>, orderCount: Int) {
        abTestingHelper.sendViewedExperiment(featureName, optionalParams, orderCount)
    }

    // Shipping area ids of the product; a missing id is stored as -1.
    fun setCityDestinationsIdList(product: ProductModel) {
        // Appends without clearing, next to the entries the free-shipping helpers add.
        product.shippingAreas?.forEach {
            cityDestinationsIdList.add(it.id ?: -1)
        }
    }

    /**
     * Turns on the reminder for the product; the body is a map holding product_id, and
     * SetProductRemindingFlow maps the result after a loading value.
     */
    fun setProductReminding(productId: String): Flow<Resource<Boolean>> {
        val productIdMap = hashMapOf<String, String>()
        productIdMap["product_id"] = productId

        return merge(
            flowOf(Resource.loading(data = null)),
            fetchData { productRepository.setProductReminding(productIdMap) }.let { SetProductRemindingFlow(it) }
        )
    }

    /**
     * Removes the product from each of the given wish lists in one bulk request, led by
     * ViewDataWrapper.Loading.
     */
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
            }.let { UnlikeProductFlow(it) }
        )

    /**
     * For each status, finds the review with that id and sets its flags: "like" sets liked,
     * "dislike" sets disliked, any other value clears both. Statuses without a matching review are
     * ignored.
     */
    fun updateReviewsLike(
        statusModel: StatusReviewMainModel,
        reviewModel: ProductReviewsModel
    ): ProductReviewsModel {

        statusModel.reviews.forEach {
            // Mutates the passed reviewModel in place and returns that same instance. Reviews
            // without an id never match.
            val foundedReviews =
                reviewModel.reviews?.firstOrNull { item -> item.id?.toInt() == it.reviewId }

            foundedReviews?.let { review ->
                review.isLikedByCurrentUser = it.value == "like"
                review.isDislikedByCurrentUser = it.value == "dislike"

                if (review.isLikedByCurrentUser)
                    if ((review.likeCount ?: 0) <= 0)
                        review.likeCount = review.likeCount?.plus(1)
            }
        }
        return reviewModel
    }

    /**
     * Tracks the vendor info panel; every argument goes into the payload under its key, null
     * values included.
     */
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

    /**
     * Collects the basket summary for the whole life of viewModelScope, skipping null summaries,
     * and passes each one to BasketCountCollector; the returned Job is not kept by the caller.
     */
    private fun getBasketCount(): Job {
        return viewModelScope.launch {
            basketUseCases.getBasketSummary.invoke().filterNotNull().collect(BasketCountCollector(this@ProductViewModel))

        }
    }

    fun resetWishListOffset() {
        wishListOffset = 0L
    }

    fun resetReviewOffset() {
        reviewOffset = 0
    }

    // The map steps of the fetches above; each hands the results to its collector in this package.
    private fun Flow<UIDataWrapper<List<GetProductPriceHistoryResponseModel>>>.mapPriceHistory() = PriceHistoryFlow(this)
    private fun Flow<UIDataWrapper<Boolean>>.mapReminding() = RemindingFlow(this)
    private fun Flow<UIDataWrapper<GetProductReviewsResponseModel>>.mapReviews(viewModel: ProductViewModel) =
        ReviewsFlow(this, viewModel)
    private fun Flow<*>.mapWishList(viewModel: ProductViewModel) =
        ProductWishListsFlow(this, viewModel)
    private fun Flow<UIDataWrapper<*>>.mapWishListIds() = ProductWishListIdsFlow(this)
    private fun Flow<UIDataWrapper<*>>.mapRelatedProducts(viewModel: ProductViewModel) =
        RelatedProductsFlow(this, viewModel)
    private fun Flow<UIDataWrapper<*>>.mapRelatedProvinceProducts(viewModel: ProductViewModel) =
        RelatedProvinceProductsFlow(this, viewModel)
    private fun Flow<*>.relatedVendorProductMap(viewModel: ProductViewModel) = RelatedVendorProductFlow(this, viewModel)
    private fun Flow<*>.similarPhotoProductMap(viewModel: ProductViewModel) = SimilarPhotoProductFlow(this, viewModel)
    private fun Flow<*>.similarProductInProvinceMap(viewModel: ProductViewModel) =
        SimilarProductInProvinceFlow(this, viewModel)
    private fun Flow<*>.userLastActivityMap() = UserLastActivityFlow(this)
    // A success carries the unreviewed items; none gives EMPTY, which hides the page's row.
    private fun Flow<UIDataWrapper<*>>.mapUnreviewed(viewModel: ProductViewModel): Flow<Resource<List<UserUnReviewModel>>> =
        map {
            // A success whose data is not a GetUserUnreviewedResponse makes the safe cast give
            // null, which is treated like an empty list.
            when (it) {
                is UIDataWrapper.Success -> (it.data as? GetUserUnreviewedResponse)?.unreviewedItems
                    .let { items -> if (items.isNullOrEmpty()) Resource.empty(null) else Resource.success(items) }
                is UIDataWrapper.Failure -> Resource.error(null, viewModel.getErrorMessage(it))
            }
        }
}

object ProductAdditionalInfoKeys {
    const val TITLE = "title"
    const val VALUE = "value"
}
