/*
 * Pages through a user's followers and followings and sends follow requests, turning each
 * repository result into a Resource state for the UI. Each public method merges a loading state
 * with the flow returned by fetchData, which wraps one repository call. It then maps the
 * UIDataWrapper result to an error, empty or success Resource. Both list methods share the single
 * offset field: a non-empty page moves it forward by the page size, and an empty page resets it to
 * zero. Because of this, pages must be requested one at a time, and switching from followers to
 * followings continues from the other list's position unless offset is reset first.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.data

import android.util.Log
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.service.model.response.GetUserFollowersResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowingsResponseModel
import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.old.UIDataWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import ir.bratera.app.common.base.Resource
import ir.bratera.app.feed.model.follow.AddFollow
import ir.bratera.app.profile.presentation.ui.fragment.userfollow.model.PersonItemUIModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * The injected repository is the only data source here, and every request is wrapped in fetchData,
 * so failures reach these methods as UIDataWrapper.Failure values rather than as exceptions.
 */
@HiltViewModel
class UserFollowViewModel @Inject constructor(
    private val userFollowRepository: UserFollowRepository
) : NewBaseViewModel() {

    /**
     * Counts the items already received by the list methods and is used as the start position of
     * the next request. For example, after two full pages of 10 it is 20, and an empty third page
     * sets it back to 0. It is public and mutable, so a caller can reset it before starting a
     * fresh list.
     */
    var offset = 0

    /**
     * Requests up to limit followers starting at offset and passes followerIds to the repository
     * unchanged. Only failure, empty and mapped success results come from the fetch, and the
     * loading Resource is merged alongside them.
     */
    fun getUserFollower(
        userId: Int,
        followerIds: List<Long>
    ): Flow<Resource<List<PersonItemUIModel>>> {
        return merge(
            flowOf(Resource.loading(null)), fetchData {
                // offset is read when this lambda runs, so its value at that moment decides which
                // page is fetched.
                userFollowRepository.getUserFollowers(userId, limit, offset, followerIds)
            }.map {
                Log.d("FFFF", "getUserFollower : response = $it")
                // A ViewError.General failure keeps its own message for the UI. Every other error
                // kind gets the generic text instead.
                when (it) {
                    is UIDataWrapper.Failure -> {
                        when (it.error) {
                            is ViewError.General -> {
                                Log.d("FFFF","getUserFollower : error = ${(it.error as ViewError.General).message}")
                                Resource.error(data = null, message = (it.error as ViewError.General).message, null)
                            }
                            else -> Resource.error(data = null, message = "Error Occurred!", null)
                        }
                    }
                    is UIDataWrapper.Success -> {
                        // For this cast to hold, the Success data must be an ArrayList of follower
                        // response models.
                        val getUserFollowingsResponseModel = it.data as ArrayList<GetUserFollowersResponseModel>
                        // An empty page is treated as the end of the list. The UI gets an empty
                        // Resource, and offset returns to 0 so the next call starts again from the
                        // first page.
                        if (getUserFollowingsResponseModel.isEmpty()) {
                            offset = 0
                            Resource.empty(data = null)
                        } else {
                            // Moves offset forward by the number of items actually received rather
                            // than by limit. For example, offset 10 with 7 returned items becomes
                            // 17.
                            offset = offset + getUserFollowingsResponseModel.size
                            Resource.success(
                                data = getUserFollowingsResponseModel.map {
                                    // Copies each response field one for one into the UI model.
                                    // The nested avatar, vendor and vendor status objects are
                                    // built only when the response has them and are otherwise left
                                    // null.
                                    PersonItemUIModel(
                                        avatar = it.avatar?.let {
                                            PersonItemUIModel.Avatar(
                                                extraSmall = it.extraSmall,
                                                large = it.large,
                                                medium = it.medium,
                                                small = it.small
                                            )
                                        },
                                        city = it.city,
                                        cityId = it.cityId,
                                        createdAt = it.createdAt,
                                        followerCount = it.followerCount,
                                        followingCount = it.followingCount,
                                        hashId = it.hashId,
                                        id = it.id,
                                        isFollowedByCurrentUser = it.isFollowedByCurrentUser,
                                        lastActivity = it.lastActivity,
                                        name = it.name,
                                        username = it.username,
                                        vendor = it.vendor?.let {
                                            PersonItemUIModel.Vendor(
                                                id = it.id,
                                                identifier = it.identifier,
                                                name = it.name,
                                                status = it.status?.let {
                                                    PersonItemUIModel.Vendor.Status(
                                                        id = it.id,
                                                        title = it.title
                                                    )
                                                }
                                            )
                                        },
                                        vendorId = it.vendorId
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Works like getUserFollower but fetches the users this user follows, with no id filter. It
     * reads and updates the same offset, so the two lists must not be paged at the same time.
     */
    fun getUserFollowing(
        userId: Int
    ): Flow<Resource<List<PersonItemUIModel>>> {
        return merge(
            flowOf(Resource.loading(null)), fetchData {
                userFollowRepository.getUserFollowings(userId, limit, offset)
            }.map {
                Log.d("FFFF", "getUserFollowing : response = $it")
                when (it) {
                    is UIDataWrapper.Failure -> {
                        when (it.error) {
                            is ViewError.General -> {
                                Log.d("FFFF","getUserFollowing : error = ${(it.error as ViewError.General).message}")
                                Resource.error(data = null, message = (it.error as ViewError.General).message, null)
                            }
                            else -> Resource.error(data = null, message = "Error Occurred!", null)
                        }
                    }
                    is UIDataWrapper.Success -> {
                        // For this cast to hold, the Success data must be an ArrayList of
                        // following response models.
                        val getUserFollowingsResponseModel = it.data as ArrayList<GetUserFollowingsResponseModel>
                        // As with followers, an empty page returns an empty Resource and sets
                        // offset back to 0.
                        if (getUserFollowingsResponseModel.isEmpty()) {
                            offset = 0
                            Resource.empty(data = null)
                        } else {
                            // For example, offset 0 with a full page of 10 becomes 10, and the
                            // next call asks for items from 10 onward.
                            offset = offset + getUserFollowingsResponseModel.size
                            Resource.success(
                                data = getUserFollowingsResponseModel.map {
                                    PersonItemUIModel(
                                        avatar = it.avatar?.let {
                                            PersonItemUIModel.Avatar(
                                                extraSmall = it.extraSmall,
                                                large = it.large,
                                                medium = it.medium,
                                                small = it.small
                                            )
                                        },
                                        city = it.city,
                                        cityId = it.cityId,
                                        createdAt = it.createdAt,
                                        followerCount = it.followerCount,
                                        followingCount = it.followingCount,
                                        hashId = it.hashId,
                                        id = it.id,
                                        isFollowedByCurrentUser = it.isFollowedByCurrentUser,
                                        lastActivity = it.lastActivity,
                                        name = it.name,
                                        username = it.username,
                                        vendor = it.vendor?.let {
                                            PersonItemUIModel.Vendor(
                                                id = it.id,
                                                identifier = it.identifier,
                                                name = it.name,
                                                status = it.status?.let {
                                                    PersonItemUIModel.Vendor.Status(
                                                        id = it.id,
                                                        title = it.title
                                                    )
                                                }
                                            )
                                        },
                                        vendorId = it.vendorId
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Sends a single follow request and never touches offset. A transport or server failure
     * becomes an error Resource, while a reply whose status is not success becomes an empty
     * Resource, so the UI can tell the two apart.
     */
    fun follow(postFollowRequestModel: PostFollowRequestModel): Flow<Resource<AddFollow>> =
        merge(
            flowOf(Resource.loading(null)),
            fetchData {
                userFollowRepository.follow(postFollowRequestModel)
            }.map {
                when (it) {
                    is UIDataWrapper.Failure -> {
                        when (it.error) {
                            is ViewError.General -> {
                                Resource.error(
                                    data = null,
                                    message = (it.error as ViewError.General).message,
                                    null
                                )
                            }
                            else -> Resource.error(data = null, message = "Error Occurred!", null)
                        }
                    }
                    is UIDataWrapper.Success -> {
                        // This is an exact, case-sensitive comparison, so any other status string,
                        // such as Success, counts as not successful.
                        val isSuccess = (it.data as PostFollowResponseModel).status == "success"
                        if (isSuccess) {
                            Resource.success(
                                data = AddFollow(AddFollow.Data(isSuccess))
                            )
                        } else {
                            // A reply that was received but whose status is not success produces
                            // an empty Resource with no data instead of an error.
                            Resource.empty(
                                data = null
                            )
                        }
                    }
                }
            }
        )

    companion object {
        // Page size sent with both list requests. Pages can come back shorter than this, and
        // offset still advances only by the real count.
        const val limit = 10
    }
}
