/*
 * Groups the profile screen's network reads and the follow action behind one injectable class.
 * Calls go to three data sources: the core API for profiles, the story API for follow state and
 * stats, and the user-activity API for last activity. Each method is a suspend call that returns
 * the data source's DataWrapper unchanged. Methods taking an Int user id widen it to Long before
 * the call.
 */
package ir.bratera.app.profile.data.repository

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api_registration.v1.model.response.UserProfile
import com.bratera.app.api.core.v1.model.response.GetUserByHashIDResponseModel
import com.bratera.app.api.core.v1.model.response.GetUserByUserNameResponseModel
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.service.model.response.GetFollowStatsResponseModel
import com.bratera.app.api_story.service.model.response.HasFollowResponseModel
import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.common.DataWrapper
import com.example.api.user.activity.source.UserActivityDataSource
import com.example.api.user.activity.v1.model.response.GetUserLastActivityResponseModel

import javax.inject.Inject

/**
 * Keeps no state of its own, so calls can run in any order and a single instance can be shared by
 * its users.
 */
class ProfileRepository @Inject constructor(
    private val coreApiDataSource: CoreApiDataSource,
    private val userLastActivityDataSource: UserActivityDataSource,
    private val storyApiDatasource: StoryApiDatasource,

    ) {
    suspend fun getCurrentUserProfile(): DataWrapper<UserProfile> {
        return coreApiDataSource.getCurrentUserV1()
    }

    suspend fun follow(
        request: PostFollowRequestModel,

        ): DataWrapper<PostFollowResponseModel> {
        // The request model goes to the story API as given; follow stats are not refreshed here.
        return storyApiDatasource.postFollow(
            request
        )
    }

    suspend fun getFollowStats(
        userId: Int,

        ): DataWrapper<GetFollowStatsResponseModel> {
        // The Int id is widened with toLong, so an id of 42 is sent as 42L and no value is lost.
        return storyApiDatasource.getFollowStats(
            userId.toLong()
        )
    }

    suspend fun checkFollowUnFollowByCurrentUser(
        userId: Int,

        ): DataWrapper<HasFollowResponseModel> {
        // Asks the story API's hasFollowedV2 whether the signed-in user follows userId.
        return storyApiDatasource.hasFollowedV2(
            userId.toLong()
        )
    }

    suspend fun getUserLastActivity(userId: Int): DataWrapper<GetUserLastActivityResponseModel> {
        // Widens the id to Long like the story-API calls above.
        return userLastActivityDataSource.getUserLastActivityV1(userId.toLong())
    }

    suspend fun getUserProfileByUserName(
        userName: String,
    ): DataWrapper<GetUserByUserNameResponseModel> {
        // The profile can be looked up either by user name here or by hash id below; the two
        // return different response models.
        return coreApiDataSource.getUserByUserNameV1(userName)
    }

    suspend fun getUserProfileByHashId(
        hashId: String,
    ): DataWrapper<GetUserByHashIDResponseModel> {
        return coreApiDataSource.getUserByHashIdV1(hashId)
    }
}
