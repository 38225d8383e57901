package ir.bratera.app.product.data

import android.util.Log
import com.bratera.app.api.badge.source.BadgeDataSource
import com.bratera.app.api.badge.v1.model.response.GetProductBadgesResponseModel
import com.bratera.app.api.list.v2.model.GetProductLikesResponseModel
import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.bratera.app.uikit.extra.variation.VariationInitialModel
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductModel
import ir.bratera.app.product.model.ProductStatusModel
import ir.bratera.app.remotconfig.model.items.ChatRemoteConfig
import ir.bratera.app.remotconfig.model.items.CustomDeliveryConfig
import ir.bratera.app.remotconfig.model.items.PdpConfig
import ir.bratera.app.variation.data.model.Variant
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

@HiltViewModel
class ProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private var badgeDataSource: BadgeDataSource,
    private val currentUserManager: CurrentUserManager,
    private val featureFlagHelper: FeatureFlagHelper
) : NewBaseViewModel() {

    private var productStatusList: List<ProductStatusModel> = emptyList()

    val sharedFeatureViewModel: SharedFeatureViewModel by inject()

    /**
     * With no replay, a value emitted while nothing is collecting is lost.
     */
    private val cartSizesMutableLiveData: MutableSharedFlow<CartVendorSize?> by lazy {
        MutableSharedFlow()
    }

    /**
     * Every change to the page number is appended to the PDP log before it is stored.
     */
    var pageNumber = 1
        set(value) {
            BaseDebugMode.appendPdpV2Log(
                logFileName = PDP_V2_LOG_FILENAME,
                logData = "PageNumber From $field to $value"
            )
            field = value
        }

    private var currentWishListPage = 1
    private var currentRelatedProductsPage = 1
    var endOfWishListsReached = false
    var horizontalRelatedProductsOffset = 0
    var otherVendorProductsOffset = 0

    private val SIZE_OF_HORIZONTAL_RELATED_PRODUCTS_PER_PAGE = 12
    private val SIZE_OF_OTHER_VENDOR_PRODUCTS_PER_PAGE = 12

    val SIZE_OF_LIST = 10
    private val SIZE_OF_RELATED_PRODUCTS_PER_PAGE = 10
    private val MIN_ACCEPTABLE_PRODUCTS_FOR_LOADING_BIG_IMAGES = 3


    private lateinit var wishListsRequestJob: Job

    fun getInitialVariant(
        variants: List<Variant>,
        initialVariantId: Long?
    ): VariationInitialModel? {
        Log.d("PDP2","initialVariantId = ${initialVariantId}")
        Log.d("PDP2","productStatusList initialVariantId = ${productStatusList.getOrNull(0)?.variationId.toString()}")
        // A null initialVariantId can match a variant whose id is null, but the null-id check
        // below then still returns null.
        return variants.firstOrNull {
            it.id == initialVariantId
        }?.let {
            // A variant with no id or no price yields no initial model at all, rather than a
            // partial one.
            if (it.id == null || it.price == null) return@let null
            VariationInitialModel(
                id = it.id!!,
                order = it.order,
                price =  it.price!!,
                primaryPrice = it.primaryPrice,
                properties = it.properties?.mapNotNull { property ->
                    if (property?.property?.id == null || property.property?.title == null || property.value?.id == null || property.value?.title == null) return@mapNotNull null
                    // A property missing any of its four ids or titles is dropped, so the list may
                    // come out shorter than the input.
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

    fun getHorizontalRelatedProducts(
        productId: Long,
        productTitle: String,
        productStatus: Long
    ): Flow<Resource<SearchProduct>> {
        // has_more is requested only for the first page, when the offset is still 0.
        val query = GetRelatedProductsQueryModel(
            product_id = productId,
            offset = horizontalRelatedProductsOffset,
            limit = SIZE_OF_HORIZONTAL_RELATED_PRODUCTS_PER_PAGE,
            has_more = horizontalRelatedProductsOffset == 0,
            product_title = productTitle,
            product_status = productStatus
        )
        // The loading item and the fetched result arrive on one flow, so a collector sees both
        // from a single subscription.
        return merge(
            flowOf(Resource.loading(null)),
            fetchData {
                productRepository.getRelatedProduct(query)
            }.map {
                when (it) {
                    is DataWrapper.Success<GetRelatedProductsResponseModel> -> {
                        // The offset moves forward only after a successful page, so a failed
                        // request is retried with the same offset. For example, it goes 0, then
                        // 12, then 24. The query above was built before this runs, so the new
                        // offset only applies to the next call.
                        horizontalRelatedProductsOffset += SIZE_OF_HORIZONTAL_RELATED_PRODUCTS_PER_PAGE
                        val data = it.data
                        Resource.success(SearchProduct(
                            count = data.count ?: 0,
                            featuredCount = data.count ?: 0,
                            hasMore = data.has_more ?: false,
                            offset = data.offset ?: 0,
                            products = data.products
                        ))
                    }
                    is DataWrapper.Failure -> {
                        Resource.fail()
                    }

                    else -> Resource.fail()
                }
            }
        )
    }

    fun getProductCache(productId: String): Flow<ViewDataWrapper<ProductModel>> {
        return merge(
            flowOf(ViewDataWrapper.Loading),
            fetchData { productRepository.getProductCache(productId) }.map {
                // This `when` has no else branch, so Success and Failure must be every DataWrapper
                // case.
                return@map when (it) {
                    is DataWrapper.Success -> ViewDataWrapper.Success(it.data)
                    is DataWrapper.Failure -> ViewDataWrapper.Failure<ProductModel>(it.code)
                }
            }
        )
    }

    fun getProductLikes(productId: Long): Flow<Resource<GetProductLikesResponseModel>> {
        return fetchData {
            // Only the first page is fetched: offset 0, SIZE_OF_LIST items.
            productRepository.getProductLikes(productId, SIZE_OF_LIST, 0)
        }.map {
            when (it) {
                is DataWrapper.Success<GetProductLikesResponseModel> -> {
                    return@map Resource.success(it.data)
                }
                is DataWrapper.Failure -> {
                    return@map Resource.fail()
                }
                else -> Resource.fail()
            }
        }
    }

    fun getProductBadge(
        productId: Long,
        vendorId: Long?,
        categoryId: Long?
    ): Flow<Resource<GetProductBadgesResponseModel>> {
        return merge(
            flowOf(Resource.loading(null)),
            flow<GetProductBadgesResponseModel?> {
                // A Failure result and a thrown exception both end up as null, so the caller gets
                // the same Resource.fail() for either.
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

    fun getChatConfig(): ChatRemoteConfig {
        // When the flag is absent, this falls back to the built-in default config.
        return featureFlagHelper.getFeatureFlag<ChatRemoteConfig>("chat_client_configs") ?: ChatRemoteConfig.defaultConfig()
    }

    fun getShowCRMFlag(): Boolean {
        return featureFlagHelper.getFeatureFlag<Boolean>(FEATURE_FLAG_SHOW_CRM) ?: false
    }

    fun getVariantFlag(): Boolean {
        return featureFlagHelper.getFeatureFlag<Boolean>(FEATURE_FLAG_VARIANT) ?: false
    }

    fun getPDPConfig(): PdpConfig {
        return featureFlagHelper.getFeatureFlag<PdpConfig>("pdp_android_customer") ?: PdpConfig.defaultConfig()
    }

    fun getActiveEngagementSecondsFeatureFlag(): String {
        // The value stays a String, with "10" as the fallback. Callers must parse it themselves.
        return featureFlagHelper.getFeatureFlag<String>("active_engagement_seconds") ?: "10"
    }

    fun isUserAuthed(): Boolean = currentUserManager.isUserAuthed()

    fun getOrderCount(): Int {
        return currentUserManager.getUserOrderCount() ?: 0
    }

    fun getCustomDeliveryConfig() =
        featureFlagHelper.getFeatureFlag<Map<String, CustomDeliveryConfig>>("custom_delivery")

    fun initialCustomDeliveryConfig(vendorId: String?, cityId: Long?, productId: Long?) {
    }

    val cityDestinationsIdList: MutableList<Long> = mutableListOf()

    /**
     * replay = 1 lets a late collector get the most recent basket count at once.
     */
    val basketCount = MutableSharedFlow<Int?>(replay = 1)

    companion object
}
