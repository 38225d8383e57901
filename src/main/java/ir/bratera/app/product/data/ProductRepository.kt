/*
 * Collects the product screen's remote calls behind one injected class. Most methods pass their
 * arguments to a single data source and return its DataWrapper unchanged, so callers handle
 * Success or Failure without touching the sources. A few do more: two turn a null result into an
 * EmptyResponse failure, the search call adds values from the current user before building its
 * query map, and the story call picks one of two story endpoints and mappers by a feature flag.
 * The class holds no mutable fields, so its methods need no particular calling order.
 */
package ir.bratera.app.product.data


import com.bratera.api.automation.source.AutomationDataSource
import com.bratera.api.stats.source.StatsDataSource
import com.bratera.api.stats.v1.GetProductPriceHistoryResponseModel
import com.bratera.app.api.badge.source.BadgeDataSource
import com.bratera.app.api.badge.v1.model.response.GetVendorBadgesResponseModel
import com.bratera.app.api.chat.source.remote.ChatApiDataSource
import com.bratera.app.api.chat.v2.model.response.GetVendorChatResponseDataResponseModel
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.api.intheeye.source.IntheeyeApiDataSource
import com.bratera.app.api.intheeye.v1.model.request.AdsClickRequestModel
import com.bratera.app.api.list.source.WishListDataSource
import com.bratera.app.api.list.v1_3.model.request.AddProductToWishListRequestModel
import com.bratera.app.api.list.v1_3.model.response.AddProductToWishListResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListIDsResponseModel
import com.bratera.app.api.list.v1_3.model.response.GetProductWishListsResponseModel
import com.bratera.app.api.list.v2.model.GetProductLikesResponseModel
import com.bratera.app.api.list.v2.model.GetVendorShelvesResponseModel
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.api.review.v1.model.request.GetReviewsActionHistoryRequestModel
import com.bratera.app.api.review.v1.model.response.GetReviewsActionHistoryResponseModel
import com.bratera.app.api.review.v3.model.response.GetProductReviewsResponseModel
import com.bratera.app.api.search.source.SearchApiDataSource
import com.bratera.app.api.search.v2.model.request.GetRelatedProductsQueryModel
import com.bratera.app.api.search.v2.model.response.GetRelatedProductsResponseModel
import com.bratera.app.api.search.v2.model.response.GetSearchedProductsResponseModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.currentuser.CurrentUserManager
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.example.api.user.activity.source.UserActivityDataSource
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

import com.bratera.app.feature.webivew.webview.data.RealStoryUiModel
import ir.bratera.app.vendordetails.ui.highlightstory.domain.mapper.StoryMapper
import ir.bratera.app.vendordetails.ui.products.filter.ProductFilter

import ir.bratera.app.product.model.ProductVendorDiscountModel
import javax.inject.Inject

/**
 * Every dependency is a constructor-injected val; the class creates none of them itself.
 */
class ProductRepository @Inject constructor(
    private val intheeyeApiDataSource: IntheeyeApiDataSource,
    private val statsDataSource: StatsDataSource,
    private val wishListDataSource: WishListDataSource,
    private val automationDataSource: AutomationDataSource,
    private val chatDataSource: ChatApiDataSource,
    private val reviewApiDataSource: ReviewApiDataSource,
    private val searchApiDataSource: SearchApiDataSource,
    private val coreApiDataSource: CoreApiDataSource,
    private val badgeApiDataSource: BadgeDataSource,
    private val storyApiDatasource: StoryApiDatasource,
    private val storyMapper: StoryMapper,
    private val userLastActivityDataSource: UserActivityDataSource,
    private val currentUserManager: CurrentUserManager,
    private val featureFlagHelper: FeatureFlagHelper
) {

    suspend fun addProductToWishList(request: AddProductToWishListRequestModel): DataWrapper<AddProductToWishListResponseModel> {
        return wishListDataSource.addProductToWishListV13(request)
    }

    suspend fun adsClick(request: AdsClickRequestModel): DataWrapper<Unit> {
        return intheeyeApiDataSource.adsClickV1(request)
    }

    suspend fun getVendorDiscount(vendorId: String, page: Int): DataWrapper<List<ProductVendorDiscountModel>> {
        return coreApiDataSource.getVendorDiscountsV1(vendorId, page)
    }

    suspend fun getProductCache(productID: String): DataWrapper<GetProductResponseModel> {
        // productID must parse as a Long, or toLong throws NumberFormatException (for example
        // "12a"). A null from the source becomes a Failure with EmptyResponse, so callers never
        // receive null.
        return coreApiDataSource.getProductV3(productID.toLong())
            ?: DataWrapper.Failure(DataError.API.EmptyResponse)
    }

    suspend fun getProductLikes(
        productId: Long,
        limit: Int,
        offset: Int
    ): DataWrapper<GetProductLikesResponseModel> {
        return wishListDataSource.getProductLikesV2(productId, limit, offset)
    }

    suspend fun getProductPriceHistory(productId: Int): DataWrapper<List<GetProductPriceHistoryResponseModel>> {
        // productId is an Int here, while the other product calls take a Long or a String.
        return statsDataSource.getProductPriceHistoryV1(productId)
    }

    suspend fun getProductReminding(productID: String): DataWrapper<Boolean> {
        return automationDataSource.getProductRemindingV1(productID)
    }

    suspend fun getProductReview(
        productID: String,
        sortBy: String,
        hasDescription: Boolean
    ): DataWrapper<GetProductReviewsResponseModel> {
        // Sends the fixed values 10 and 0 together with the caller's sort and description filter.
        // productID must parse as a Long, or toLong throws before any request is made.
        return reviewApiDataSource.getProductReviewsV3(
            productID.toLong(),
            10,
            0, sortBy, hasDescription
        )
    }

    suspend fun getProductSearch(filter: ProductFilter): DataWrapper<GetSearchedProductsResponseModel> {
        // If no current user is returned, each of the three user values below becomes an empty
        // string instead of being left out.
        val user = currentUserManager.getCurrentUser()
        val searchQuery = ProductFilter.toMap(
            filter,
            user?.currentUserId?.toString() ?: "",
            user?.city?.id?.toString() ?: "",
            user?.orderCount?.toString() ?: ""
        )
        // Returns the dataWrapper property of the search result, not the result object itself.
        return searchApiDataSource.getSearchedProductsV2(searchQuery).dataWrapper
    }

    suspend fun getProductWishList(
        productID: String,
        size: Int,
        lastId: Long
    ): DataWrapper<GetProductWishListsResponseModel> {
        // productID stays a String here, whereas getProductWishListIDs takes a Long.
        return wishListDataSource.getProductWishListsV13(productID, size, lastId)
    }

    suspend fun getProductWishListIDs(productID: Long): DataWrapper<GetProductWishListIDsResponseModel> {
        return wishListDataSource.getProductWishListIDsV13(productID)
    }

    suspend fun getRelatedProduct(queryModel: GetRelatedProductsQueryModel): DataWrapper<GetRelatedProductsResponseModel> {
        return searchApiDataSource.getRelatedProductsV2(queryModel)
    }

    suspend fun getStatusLikeReviews(body: HashMap<String, List<Int>>): DataWrapper<GetReviewsActionHistoryResponseModel> {
        return reviewApiDataSource.getReviewsActionHistoryV1(
            GetReviewsActionHistoryRequestModel(body["ids"] ?: emptyList()))
    }

    suspend fun getUserLastActivity(userId: Long): DataWrapper<GetUserLastActivityResponseModel> {
        return userLastActivityDataSource.getUserLastActivityV1(userId)
    }

    suspend fun getUserStories(userId: Long): DataWrapper<RealStoryUiModel.UserItem?> {
        // Missing, empty or unparsable flag counts as enabled (uses the fixed-widget API)
        val valueFixedWidget: Boolean? =
            featureFlagHelper.growthBookSDK.getFeature("story_fixed_widget")?.let { feature ->
                var parsedFlag: Boolean? = null
                // A null flag value leaves parsedFlag null, which then falls through to the V3
                // branch below.
                if (feature.value != null) {
                    // The flag value is turned into text and parsed back with Gson as a Boolean,
                    // so a stored true or false yields that Boolean.
                    val jsonFlag = feature.value.toString()
                    try {
                        // Text that is not valid JSON throws JsonSyntaxException, which is caught
                        // below and leaves parsedFlag null.
                        parsedFlag = featureFlagHelper.gson.fromJson(jsonFlag, object : TypeToken<Boolean>(){}.type)
                    } catch (e: JsonSyntaxException) {
                        // The parse error is only printed. The method goes on with a null flag,
                        // which selects the V3 branch.
                        e.printStackTrace()
                    }
                }
                // This returns from the let block only, not from getUserStories.
                return@let parsedFlag
            }

        // Only an explicit false selects V1 with userStoryMapper; both true and null take the else
        // branch. Example: a flag value of false gives V1, and a missing feature makes the let
        // result null, so V3 is used.
        if (valueFixedWidget == false) {
            when (val response = storyApiDatasource.getUserStoriesV1(userId)) {
                is DataWrapper.Failure -> {
                    // Builds a new Failure carrying the same error, so the value matches this
                    // method's return type.
                    return DataWrapper.Failure(response.error)
                }
                is DataWrapper.Success -> {
                    // The Success may carry a null UserItem, as the declared return type allows.
                    return DataWrapper.Success(storyMapper.userStoryMapper(response.data))
                }
            }
        } else {
            // Also reached when the flag is true or could not be read.
            when (val response = storyApiDatasource.getUserStoriesV3(userId)) {
                is DataWrapper.Failure -> {
                    return DataWrapper.Failure(response.error)
                }
                is DataWrapper.Success -> {
                    // The V3 response always goes through the fixed-widget mapper, which keeps
                    // each endpoint paired with its own mapper.
                    return DataWrapper.Success(storyMapper.userStoryFixedWidgetMapper(response.data))
                }
            }
        }
    }

    suspend fun getVendorBadges(vendorId: Long): DataWrapper<List<GetVendorBadgesResponseModel>> {
        return badgeApiDataSource.getVendorBadges(vendorId)
    }

    suspend fun getVendorChatResponse(userId: Long): DataWrapper<GetVendorChatResponseDataResponseModel> {
        // Uses the same null-to-EmptyResponse guard as getProductCache, so this result is never
        // null.
        return chatDataSource.getVendorChatResponseDataV2(userId)
            ?: DataWrapper.Failure(DataError.API.EmptyResponse)
    }

    suspend fun getVendorShelves(
        vendorHashId: String,
        params: HashMap<String, String>
    ): DataWrapper<GetVendorShelvesResponseModel> {
        // params is forwarded unchanged alongside vendorHashId.
        return wishListDataSource.getVendorShelvesV2(vendorHashId, params)
    }

    suspend fun removeProductReminding(idMap: HashMap<String, String>): DataWrapper<Boolean> {
        return automationDataSource.removeProductRemindingV1(idMap)
    }

    /**
     * Mirrors removeProductReminding: both pass an id map straight through and return the source's
     * Boolean result.
     */
    suspend fun setProductReminding(idMap: HashMap<String, String>): DataWrapper<Boolean> {
        return automationDataSource.setProductRemindingV1(idMap)
    }


}
