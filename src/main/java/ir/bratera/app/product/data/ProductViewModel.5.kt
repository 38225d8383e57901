package ir.bratera.app.product.data

import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.RealStoryUiModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.product.model.ProductReviewsModel
import ir.bratera.app.remotconfig.model.items.SearchConfig
import ir.bratera.app.user.data.UserRepository
import ir.bratera.app.variation.domain.model.VariationNode
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter
import ir.bratera.app.vendordetails.ui.products.filter.SearchProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge

@HiltViewModel
class ProductViewModel @Inject constructor(
    private val productRepository: ProductRepository,
    private val userRepository: UserRepository,
    private val featureFlagHelper: FeatureFlagHelper
) :
    NewBaseViewModel() {

    /**
     * Paging start positions are read when each query is built, so callers must update them before
     * requesting the next page.
     */
    var otherVendorProductsOffset: Int = 0
    val SIZE_OF_LIST=12

    var similarProductProvinceOffset = 0
    var similarPhotoProductOffset = 0


    /**
     * Inside run, this is the view model, which is passed to the result mapper.
     */
    fun getRelatedVendorProduct(vendorIdentifier: String): Flow<Resource<SearchProduct>> = run {
        val productFilter = ProductFilter()
        productFilter.filters.vendorIdentifier = vendorIdentifier
        productFilter.from = otherVendorProductsOffset
        // Same page size as SIZE_OF_LIST.
        productFilter.size = 12
        productFilter.productAds = false

        // The loading state is merged with the fetch result rather than emitted before it in
        // sequence.
        merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getProductSearch(productFilter) }.relatedVendorProductMap(
                this
            )
        )
    }


    private var reviewOffset: Int = 0

    /**
     * Throws if reviews is null. Reviews with a null id are skipped, so ids 5, null, 7 give
     * {"ids": [5, 7]}.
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
     * Falls back to the default config when the flag is missing, has no value, or holds malformed
     * JSON. Only JsonSyntaxException is caught.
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
     * Returns null when the flag is missing, has no value, or fails to parse.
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

    fun getReviewOffset(): Int = reviewOffset

    var selectedVariationNode: VariationNode? = null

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
            productAds = false,
            text = productTitle,
            status = productStatus,
            shopProvinceId = null,
            photoSearch = categoryId,
            category = null
        )




        merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getRelatedProduct(getRelatedProductQuery) }.similarPhotoProductMap(
                this
            )
        )
    }

    fun getSimilarProductInProvince(
        productId: Long,
        provinceId: Long?
    ): Flow<Resource<SearchProduct>> = run {

      // Province search uses no title text and a fixed status of 1. A null provinceId leaves the
      // province unset.
      val  getRelatedProductQuery = GetRelatedProductsQueryModel(
            productId = productId,
            from = similarProductProvinceOffset,
            size = 12,
            productAds = false,
            text = "",
            status = 1,
            shopProvinceId = provinceId,
            photoSearch = null,
            category = null
        )


        merge(
            flowOf(Resource.loading(null)),
            fetchData { productRepository.getRelatedProduct(getRelatedProductQuery) }.similarProductInProvinceMap(
                this
            )
        )
    }

    fun getTypeOfUser(): String? {
        return userRepository.getUserTypeAccordingOrderCount()
    }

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

    fun getUserStories(userId: Long) =
        flow<Resource<RealStoryUiModel.UserItem?>> {
            emit(Resource.loading(null))
            val data = productRepository.getUserStories(userId)
            if (data is DataWrapper.Failure) {
                // Failures carry an empty message. Any other DataWrapper state emits nothing after
                // loading.
                emit(Resource.error(null, ""))
            } else if (data is DataWrapper.Success) {
                if (data.data != null && data.data!!.stories.isNotEmpty()) {
                    // Marks the user's stories as seen only when every story has a seenAt. For
                    // example, 3 of 4 seen leaves seen false.
                    val seenStories =
                        (data.data!! as RealStoryUiModel.UserItem).stories.filter { m -> m.seenAt != null }
                            .size
                    (data.data as RealStoryUiModel.UserItem?)?.itemUiMetaData?.seen =
                        seenStories == data.data!!.stories.size
                    emit(
                        Resource.success(
                            data.data
                        )
                    )
                } else {
                    // A null user item or one with no stories emits empty, not an error.
                    emit(Resource.empty(null))
                }
            }
        }.catch { emit(Resource.error(null, "")) }

    companion object
}
