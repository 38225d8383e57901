/*
 * Thin layer over StoryApiDatasource for the follow screens. Each method makes one datasource call
 * and returns its DataWrapper unchanged, with no caching or error handling here.
 */
package ir.bratera.app.profile.presentation.ui.fragment.userfollow.data

import com.bratera.app.api_story.service.model.request.GetFollowRequestModel
import com.bratera.app.api_story.service.model.request.PostFollowRequestModel
import com.bratera.app.api_story.service.model.response.GetUserFollowersResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowingsResponseModel
import com.bratera.app.api_story.service.model.response.PostFollowResponseModel
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class UserFollowRepository @Inject constructor(
    private val storyApiDatasource: StoryApiDatasource
) {
    /**
     * Sends the request body as given. Any failure reaches the caller only through the returned
     * DataWrapper.
     */
    suspend fun follow(
        postFollowBody: PostFollowRequestModel
    ): DataWrapper<PostFollowResponseModel> {
        return storyApiDatasource.postFollow(postFollowBody)
    }

    /**
     * userId, limit and offset go into a GetFollowRequestModel in that order for the followers
     * request. For example, limit 20 with offset 40 asks for the third page of twenty.
     */
    suspend fun getUserFollowers(
        userId: Int,
        limit: Int,
        offset: Int,
        followerIds: List<Long>
    ): DataWrapper<ArrayList<GetUserFollowersResponseModel>> {
        return storyApiDatasource.getFollowersList(GetFollowRequestModel(userId, limit, offset))
    }

    /**
     * Uses the same GetFollowRequestModel layout as the followers call but targets the followings
     * endpoint.
     */
    suspend fun getUserFollowings(
        userId: Int,
        limit: Int,
        offset: Int
    ): DataWrapper<ArrayList<GetUserFollowingsResponseModel>> {
        return storyApiDatasource.getFollowingList(GetFollowRequestModel(userId, limit, offset))
    }
}
