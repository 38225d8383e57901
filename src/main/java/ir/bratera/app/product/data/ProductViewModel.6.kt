package ir.bratera.app.product.data

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import com.bratera.app.api.list.v1_3.model.request.AddProductToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.response.AddProductToWishListResponseModel
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.network.auth.AuthTokenStore
import com.bratera.app.tracker.common.EventHelper
import com.bratera.app.tracker.domain.abTesting.ABTestingHelper
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.uikit.extra.variation.VariationInitialModel
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.feature.review.model.User
import ir.bratera.app.product.model.ProductOwnerModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.remotconfig.model.items.VideoConfig
import ir.bratera.app.variation.data.model.Variant
import ir.bratera.app.vendordetails.ui.reviews.model.VendorReviewMainModel
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class ProductViewModel @Inject constructor(
    application: Application,
    private val productRepository: ProductRepository,
    private val adRepository: AdRepository,
    private val reviewApiDataSource: ReviewApiDataSource,
    private val eventHelper: EventHelper,
    private val authTokenStore: AuthTokenStore,
    private val featureFlagHelper: FeatureFlagHelper,
    private val abTestingHelper: ABTestingHelper,
    private val wishListRepository: ForceWishListRepository,
    private val variationRepository: VariationRepository,
    private val cartRepository: ForceCartRepository,
    private val refreshCartUseCase: RefreshCartUseCase,
    private val productAdditionalInfoMapper: ProductAdditionalInfoMapper,
    private val reformatUrlUseCase: ReformatUrlUseCase,
    private val profileRepository: ProfileRepository,
    private val pinRepository: PinRepository,
    private val videoViewTracker: VideoViewTracker
) : NewBaseViewModel(application) {
    init {
        // Sits before the property initializers, so productRepository already has adRepository
        // when any of them, or any later call, runs.
        productRepository.adRepository = adRepository
    }

    private val stockNotifProductStatusLiveData = MutableLiveData<MyResult<GetProdctStockNotifStatusModel?>?>()
    @JvmField
    val likeStateStore: LikeStateStore = LikeStateStore({ productId ->
        wishListRepository.isProductWish(productId)
    }, viewModelScope)

    private var isProductClick = false
    private var shelf_id: Long? = null
    private var discoveryId: String? = null
    private var artistVideoIds: List<String>? = null
    private var order_id: String? = ""
    private var wishListId: Long = 0
    private var userHashId: String? = null
    var verticalProductsOffset: Int = 0
        private set
    var wishListOffset: Long = 0
        private set

    var cartInputModel: GetCartData? = null

    companion object {
        const val EVENT_PRODUCT_CLICK_ADVERTISE = "product_click_advertise"
        const val EVENT_PRODUCT_SEE_ADVERTISE = "product_see_advertise"
        private const val TAG = "ProductViewModel"
    }


    fun getPrimaryPriceFromVariation(variationExtra: VariationExtraModel): Long {
        // A variationId of -1 means no variation is selected, so the passed model's primary price
        // is used. A null result becomes 0.
        return (if (variationId != -1L) {
            // A matching variation with no primary price of its own falls back to the passed
            // model's price.
            conductVariationList.find { variationExtraModel ->
                variationId == variationExtraModel.simpleVariationId && variationExtraModel.simpleVariationId != null
            }?.let { finalVariation ->
                finalVariation.primaryPrice ?: variationExtra.primaryPrice
            } ?: variationExtra.primaryPrice
        } else variationExtra.primaryPrice)?.toLong() ?: 0
    }


    private lateinit var pageName: String
    private lateinit var pagePosition: String
    private lateinit var product: ProductInfoModel
    private var productStatusList: MutableList<ProductStatusModel> = mutableListOf()
    private val _addProductToWishListLiveData =
        SingleLiveEvent<MyResult<AddProductToWishListResponseModel?>?>()

    fun getVendorChatResponse(userId: Long): Flow<Resource<GetVendorChatResponseDataResponseModel?>> =
        fetchData { productRepository.getVendorChatResponse(userId) }
            .map { result ->
                when (result.status) {
                    // Unwraps the response's inner data field. A success with no body is passed on
                    // as success(null).
                    Status.SUCCESS -> Resource.success(result.data?.data)
                    Status.ERROR -> Resource.error(null, result.message)
                    Status.LOADING -> Resource.loading(null)
                }
            }

    fun getVendorReviews(
        vendorIdentifier: String,
        sortBy: String,
        filterHasDescription: Boolean
    ): Flow<Resource<VendorReviewMainModel>> = merge(
        flowOf(Resource.loading(null)),
        fetchData {
            // Asks for the first page only: five reviews at offset 0.
            reviewApiDataSource.getVendorReviewsV3(
                vendorIdentifier,
                5,
                0,
                sortBy,
                filterHasDescription
            )
        }
            .map { result ->
                when (result.status) {
                    Status.SUCCESS -> Resource.success(
                        result.data?.let { response -> VendorReviewMainModel.fromResponseModel(response) }
                    )
                    Status.ERROR -> Resource.error(null, result.message)
                    Status.LOADING -> Resource.loading(null)
                }
            }
    ) as Flow<Resource<VendorReviewMainModel>>

    fun getVendorShelves(vendorHashId: String): Flow<Resource<GetVendorShelvesResponseModel?>> {
        val params = HashMap<String, String>()
        // Only the first twelve shelves are requested, starting at offset 0.
        params["limit"] = "12"
        params["offset"] = "0"
        return fetchData {
            productRepository.getVendorShelves(
                vendorHashId,
                params
            )
        }.map { result ->
            when (result.status) {
                Status.SUCCESS -> Resource.success(result.data)
                Status.ERROR -> Resource.error(null, result.message)
                Status.LOADING -> Resource.loading(null)
            }
        }
    }

    /**
     * As with reviews, a loading state is emitted before the request's own results.
     */
    fun getVendorBadges(vendorId: Long): Flow<Resource<List<VendorBadgeModel>?>> = merge(
        flowOf(Resource.loading(null)),
        fetchData { productRepository.getVendorBadges(vendorId) }
            .map { result ->
                when (result.status) {
                    // A null payload gives a success carrying null rather than an empty list.
                    Status.SUCCESS -> Resource.success(
                        result.data?.data
                            ?.map { serverItem -> VendorBadgeModel.fromServer(serverItem) }
                    )
                    Status.ERROR -> Resource.error(null, result.message)
                    Status.LOADING -> Resource.loading(null)
                }
            }
    )

    /**
     * Read again from the feature flags on every access. A missing feature, a null value or
     * malformed JSON gives the default config. Only JsonSyntaxException is caught, so other parse
     * failures propagate.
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
     * Bumps the quantity of the existing entry for this variation. With no entry yet, a new one is
     * added instead, so each variation appears at most once.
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
     * Variants without an id or a price are dropped. A null stock becomes 0, and null properties
     * become an empty list.
     */
    fun getVariants(variants: List<Variant>): List<VariationInitialModel> {
        return variants.mapNotNull { variant ->
            if (variant.id != null && variant.price != null) {
                VariationInitialModel(
                    variantId = variant.id!!,
                    order = variant.order,
                    price = variant.price!!,
                    primary_price = variant.primaryPrice,
                    properties = variant.properties?.mapNotNull { variationProperty ->
                        if (
                            variationProperty.property?.id != null &&
                            variationProperty.property?.title != null &&
                            variationProperty.value?.id != null &&
                            variationProperty.value?.title != null
                        ) {
                            // A property is kept only when its property and value both have an id
                            // and a title. Otherwise it is dropped, not partly filled.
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
    fun isLogin(): Boolean
        = authTokenStore.doesTokenExist()

    // Statuses 2978, 2977 and 3790 mark the product as unavailable regardless of stock
    fun isProductExist(statusId: Long?, stock: Int):
            Boolean = !((statusId != null) && (statusId == 2978L || statusId == 2977L || statusId == 3790L)) &&
                stock > 0

    fun likeProduct(productId: Long): Flow<Resource<AddProductToWishListResponseModel?>> {
        // Every like goes to the same fixed list title. No list is chosen per call.
        val request = AddProductToWishListRequestModel(
            productId,
            "لیست علاقه مندی ها"
        )
        return fetchData {
            productRepository.addProductToWishList(request)
        }.map { result ->
            when (result.status) {
                Status.SUCCESS -> Resource.success(result.data?.data)
                Status.ERROR -> Resource.error(null, result.message)
                Status.LOADING -> Resource.loading(null)
            }
        }
    }



    /**
     * A null owner still yields a User, with null fields and an empty Photo.
     */
    fun mapToUser(owner: ProductOwnerModel?): User {
        return User().apply {
            this.hash_id = owner?.hashId
            // With a null owner this sets id to the string "null", because toString on a null
            // reference returns "null".
            this.id = owner?.id.toString()
            this.name = owner?.name
            this.photo = mapAvatar(avatar = owner?.avatar)
        }
    }

    private fun mapAvatar(avatar: ProductPhotoModel?): Photo {
        return Photo().apply {
            this.MID = avatar?.MID
            this.S = avatar?.S
            this.XS = avatar?.XS
        }
    }

    /**
     * Cancels the A/B testing helper's coroutine before the base class clears the rest of the view
     * model.
     */
    override fun onCleared() {
        abTestingHelper.cancelCoroutine()
        super.onCleared()
    }

    fun priceChartClick(productId: Int) {
        eventHelper.trackEvent(
            "product_price_chart_click",
            mapOf(
                "product_id" to productId
            )
        )
    }
}

object ProductAdditionalInfoKeys {
    const val TITLE = "title"
    const val VALUE = "value"
}
