/*
 * Gathers the data a vendor details screen needs from several injected sources and turns it into
 * this module's own models. Most methods are suspend calls that await one source, return a
 * DataWrapper.Failure untouched and rebuild or narrow the payload on success. The two vendor
 * loaders map two different response shapes onto the same VendorResponseModel, one looked up by
 * identifier string and one by numeric id, and fill missing parts with placeholder objects.
 * getBaleChannel instead returns a Flow of ApiResponse from the module's own endpoint and
 * classifies the raw response itself. The class declares no mutable state of its own, so its calls
 * do not depend on each other's order.
 */
package ir.bratera.app.vendordetails.data

import com.bratera.app.api.badge.source.BadgeDataSource
import com.bratera.app.api.badge.v1.model.response.GetVendorAllBadgesResponseModel
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper
import com.example.api.user.activity.source.UserActivityDataSource
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel
import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.handleExceptions
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.vendordetails.model.CityResponseModel
import ir.bratera.app.vendordetails.model.HomeTabSettingModel
import ir.bratera.app.vendordetails.model.PhotoResponseModel
import ir.bratera.app.vendordetails.model.ProductListVendorSuggestedSortType
import ir.bratera.app.vendordetails.model.ProvinceResponseModel
import ir.bratera.app.vendordetails.model.ReadVendorOwnerResponseModel
import ir.bratera.app.vendordetails.model.ResponseBaleChannel
import ir.bratera.app.vendordetails.model.VendorResponseModel
import ir.bratera.app.vendordetails.model.VendorStatusResponseModel
import ir.bratera.app.vendordetails.model.VendorVideo
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each constructor dependency is a separate remote source. Only endPoint hands back a raw response
 * that this class inspects; the other sources already return DataWrapper results.
 */
class VendorDetailsDataSource @Inject constructor(
    private val endPoint: VendorDetailsEndpoint,
    private val coreApiDataSource: CoreApiDataSource,
    private val userActivityDataSource: UserActivityDataSource,
    private val badgeApiDatasource: BadgeDataSource,
    private val storyApiDatasource: StoryApiDatasource,
) : BaseDataSource(), DataSource {

    /**
     * Loads a vendor by its text identifier through the V1 core call. A failure is returned as is.
     * On success, every nullable value the target needs as a number falls back to 0, so a response
     * with a null id yields id 0L rather than an error. Unlike getVendorById, this path fills
     * aboutYourProducts, passes no covers or eitaa, and takes the video URL from video.url.
     */
    suspend fun getVendorByIdentifier(identifier: String): DataWrapper<VendorResponseModel> =
        when (val result = coreApiDataSource.getVendorByIdentifierV1(identifier)) {
            is DataWrapper.Failure -> result
            is DataWrapper.Success -> DataWrapper.Success(
                result.data.run {
                    // Nested parts that may be absent (city, status, owner) are replaced with
                    // placeholder objects holding zeros and nulls, so the model never carries null
                    // for them. homeTabSettings is the exception and stays null when the response
                    // has none.
                    VendorResponseModel(
                        id = this.id?.toLong() ?: 0L,
                        identifier = this.identifier,
                        title = this.title,
                        createdAt = this.createdAt,
                        city = this.city?.run {
                            // In this response shape the city holds its province only as parentId
                            // and parent, so the province is rebuilt from them. For example,
                            // parentId 8 with a parent titled A gives ProvinceResponseModel(8, A).
                            // A city whose parent is missing still gets a province object, with
                            // name null.
                            CityResponseModel(
                                value = this.id?.toInt() ?: 0,
                                name = this.title,
                                province = ProvinceResponseModel(
                                    value = this.parentId?.toInt() ?: 0,
                                    name = this.parent?.title
                                )
                            )
                        } ?: CityResponseModel(value = 0,name = null, province = ProvinceResponseModel(0,null)),
                        summary = this.summary,
                        aboutYourProducts = this.aboutYourProducts,
                        status = this.status?.run {
                            // Status id and title become value and name. A missing status
                            // collapses to value 0 and name null, the same result getVendorById
                            // reaches by a different route.
                            VendorStatusResponseModel(
                                value = this.id?.toLong() ?: 0,
                                name = this.title
                            )
                        } ?: VendorStatusResponseModel(value = 0,name = null),
                        notice = this.notice?.toString(),
                        owner = this.owner?.run {
                            // The avatar object is built even when the owner has no avatar, with
                            // every size null. Only when owner itself is missing does the mapping
                            // fall back to the all-null placeholder below.
                            ReadVendorOwnerResponseModel(
                                id = this.id?.toLong() ?: 0L,
                                name = this.name,
                                registrationDate = this.createdAt,
                                username = this.username,
                                about = this.bio,
                                followerCount = this.userFollowerCount,
                                followingCount = this.userFollowingCount,
                                hashId = this.hashId,
                                avatar = PhotoResponseModel(
                                    id = this.id?.toLong() ?: 0L,
                                    extraSmall = this.avatar?.extraSmall,
                                    small = this.avatar?.small,
                                    medium = this.avatar?.medium,
                                    large = this.avatar?.large
                                ),
                                lastActivityDateTime = this.lastActivity
                            )
                        } ?: ReadVendorOwnerResponseModel(
                            id = 0L,
                            name = null,
                            registrationDate = null,
                            username = null,
                            about = null,
                            followerCount = null,
                            followingCount = null,
                            hashId = null,
                            avatar = PhotoResponseModel(
                                id = 0L,
                                extraSmall = null,
                                small = null,
                                medium = null,
                                large = null
                            ),
                            lastActivityDateTime = null
                        ),
                        orderCount = this.orderCount ?: 0,
                        productCount = this.productCount ?: 0,
                        lastActivity = this.lastActivity,
                        score = this.score ?: 0,
                        video = VendorVideo(
                            url = this.video?.url,
                            thumbnail = this.video?.thumbnail
                        ),
                        instagram = this.instagram,
                        telegramChannel = this.telegramChannel,
                        telegramId = this.telegramId?.toString(),
                        productListVendorSuggestedSortType = ProductListVendorSuggestedSortType(
                            value = this.productSortType?.id ?: 0,
                            name = this.productSortType?.title ?: "",
                            description = this.productSortType?.description ?: ""
                        ),
                        homeTabSettings = this.homeTabSettings?.map {
                            // Each tab setting keeps its name, order and active flag, and its
                            // extra data is flattened to a single-entry map under the key
                            // shelf_id. A shelfId of 12 gives mapOf(shelf_id to 12), while a
                            // missing extraData or shelfId gives shelf_id to 0, so the key is
                            // always present.
                            HomeTabSettingModel(
                                name = it.name,
                                order = it.order,
                                isActive = it.isActive,
                                extraData = mapOf("shelf_id" to (it.extraData?.shelfId?:0))
                            )
                        }
                    )
                }
            )
        }


    /**
     * Loads a vendor by numeric id through the V3 core call and maps it onto the same
     * VendorResponseModel as getVendorByIdentifier. The field names differ here: the city already
     * has value, name and province, image sizes are xs, sm, md and lg, the owner comes from user,
     * and the video URL comes from video.original. This path fills covers and eitaa but not
     * aboutYourProducts.
     */
    suspend fun getVendorById(id: Long): DataWrapper<VendorResponseModel> =
        when (val result = coreApiDataSource.getVendorV3(id)) {
            is DataWrapper.Failure -> result
            is DataWrapper.Success -> DataWrapper.Success(
                result.data.run {
                    // Here status is always constructed instead of falling back on a placeholder,
                    // so an absent status reads value and name as null and ends as value 0 and
                    // name null.
                    VendorResponseModel(
                        id = this.id?.toLong() ?: 0L,
                        identifier = this.identifier,
                        title = this.title,
                        createdAt = this.createdAt,
                        city = this.city?.run {
                            // A province object is always created. A city without a province keeps
                            // its own value and name but gets province value 0 and name null.
                            CityResponseModel(
                                value = this.value ?: 0,
                                name = this.name,
                                province = ProvinceResponseModel(
                                    value = this.province?.value ?: 0,
                                    name = this.province?.name
                                )
                            )
                        } ?: CityResponseModel(
                            value = 0,
                            name = null,
                            province = ProvinceResponseModel(value = 0, name = null)
                        ),
                        summary = this.summary,
                        status = VendorStatusResponseModel(
                            value = this.status?.value?.toLong() ?: 0,
                            name = this.status?.name
                        ),
                        notice = this.notice,
                        covers = this.covers?.map {
                            // covers keeps the response's order and its nullness: no covers gives
                            // null, an empty list gives an empty list, and a cover without an id
                            // gets id 0.
                            PhotoResponseModel(
                                id = it.id?.toLong() ?: 0L,
                                extraSmall = it.xs,
                                small = it.sm,
                                medium = it.md,
                                large = it.lg
                            )
                        },
                        owner = this.user?.run {
                            // Same owner mapping as in getVendorByIdentifier, read from the user
                            // field with the short size names. A missing user gives the same
                            // all-null placeholder.
                            ReadVendorOwnerResponseModel(
                                id = this.id?.toLong() ?: 0L,
                                name = this.name,
                                registrationDate = this.createdAt,
                                username = this.username,
                                about = this.bio,
                                followerCount = this.userFollowerCount,
                                followingCount = this.userFollowingCount,
                                hashId = this.hashId,
                                avatar = PhotoResponseModel(
                                    id = this.id?.toLong() ?: 0L,
                                    extraSmall = this.avatar?.xs,
                                    small = this.avatar?.sm,
                                    medium = this.avatar?.md,
                                    large = this.avatar?.lg,
                                ),
                                lastActivityDateTime = this.lastActivity
                            )
                        } ?: ReadVendorOwnerResponseModel(
                            id = 0,
                            registrationDate = null,
                            name = null,
                            username = null,
                            about = null,
                            followerCount = null,
                            followingCount = null,
                            hashId = null,
                            avatar = PhotoResponseModel(
                                id = 0L,
                                extraSmall = null,
                                small = null,
                                medium = null,
                                large = null,
                            ),
                            lastActivityDateTime = null
                        ),
                        orderCount = this.orderCount ?: 0,
                        productCount = this.productCount ?: 0,
                        lastActivity = this.lastActivity,
                        score = this.score ?: 0,
                        video = VendorVideo(
                            url = this.video?.original,
                            thumbnail = this.video?.thumbnail
                        ),
                        instagram = this.instagram,
                        telegramChannel = this.telegramChannel,
                        telegramId = this.telegramId,
                        eitaa = this.eitaa,
                        productListVendorSuggestedSortType = ProductListVendorSuggestedSortType(
                            value = this.productSortType?.value ?: 0,
                            name = this.productSortType?.name ?: "",
                            description = this.productSortType?.description ?: ""
                        ),
                        homeTabSettings = this.homeTabSettings?.map {
                            // Same shelf_id flattening as the identifier path, with 0 as the
                            // default.
                            HomeTabSettingModel(
                                name = it.name,
                                order = it.order,
                                isActive = it.isActive,
                                extraData = mapOf("shelf_id" to (it.extraData?.shelfId ?: 0))
                            )
                        }
                    )
                }
            )
        }

    /**
     * Unlike the other methods, this returns a cold Flow. Nothing is requested until it is
     * collected, and each collection calls endPoint.getBaleChannel again. A response that reaches
     * the map step becomes exactly one ApiResponse.
     */
    fun getBaleChannel(vendorId: Long): Flow<ApiResponse<ResponseBaleChannel>> {
        // handleExceptions is applied to the upstream that performs the request, before the map
        // step. Errors thrown while fetching are therefore in its hands and never reach the
        // success check.
        return flow { emit(endPoint.getBaleChannel(vendorId)!!) }.handleExceptions().map { response ->
            if (response.isSuccessful && response.body() != null) {
                // A success needs both a successful status and a non-null body. The null check in
                // the condition is what lets the second body() call be asserted non-null here.
                ApiResponse.Success(response.body()!!)
            } else {
                // Anything else becomes a failure built by analyzeError from the whole response,
                // including a successful status that arrives with no body.
                ApiResponse.Failure(analyzeError(response))
            }
        }
    }


    /**
     * Passes the user activity result through: success data is rewrapped unchanged and a failure
     * is returned as is.
     */
    suspend fun getUserLastActivity(userId: Long): DataWrapper<GetUserLastActivityResponseModel> =
        when (val result = userActivityDataSource.getUserLastActivityV1(userId)) {
            is DataWrapper.Failure -> result
            is DataWrapper.Success -> DataWrapper.Success(result.data)
        }


    /**
     * badgePage is forwarded verbatim to the V1 badge call, with no paging or validation here. The
     * result is passed through the same way as in getUserLastActivity.
     */
    suspend fun getVendorBadges(
        vendorId: Long,
        badgePage: String,
    ): DataWrapper<GetVendorAllBadgesResponseModel> =
        when (val result = badgeApiDatasource.getVendorAllBadgesV1(vendorId, badgePage)) {
            is DataWrapper.Failure -> result
            is DataWrapper.Success -> DataWrapper.Success(result.data)
        }

    /**
     * A successful check whose hasFollowed is null reads as not followed. A failed request, by
     * contrast, stays a Failure, so callers can tell an error apart from false.
     */
    suspend fun checkIfVendorFollowedByMe(vendorUserId: Long): DataWrapper<Boolean> =
        when (val result = storyApiDatasource.hasFollowedV2(vendorUserId)) {
            is DataWrapper.Failure -> result
            is DataWrapper.Success -> DataWrapper.Success(result.data.hasFollowed ?: false)
        }

    /**
     * Only an exact, case-sensitive status of success counts. The value success gives AddFollow
     * data true, while Success, any other text or null gives false, all still inside
     * DataWrapper.Success. A failure from postFollow is returned as is.
     */
    suspend fun followUserWith(postFollowRequestModel: PostFollowRequestModel): DataWrapper<AddFollow> =
        when (val result = storyApiDatasource.postFollow(postFollowRequestModel)) {
            is DataWrapper.Failure -> result
            is DataWrapper.Success -> DataWrapper.Success(
                AddFollow(data = AddFollow.Data(result.data.status == "success"))
            )
        }
}
