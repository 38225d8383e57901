/*
 * Implements the activity data source by passing each call straight to one of two Retrofit
 * services. Follower, following and follow-state lookups go to the v1.4 service, and posting a
 * follow or unfollow goes to the v1.2 service. It adds no caching, mapping or error handling, so
 * the DataWrapper each service returns reaches the caller unchanged.
 */
package com.bratera.app.api_activity.source

import com.bratera.app.api_activity.v1_2.model.request.PostFollowRequestModel
import com.bratera.app.api_activity.v1_2.model.response.PostFollowResponseModel
import com.bratera.app.api_activity.v1_2.service.ActivityApiV12Service
import com.bratera.app.api_story.service.model.response.GetUserFollowersResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowingsResponseModel
import com.bratera.app.api_activity.v1_4.service.ActivityApiV14Service
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class ActivityApiDataSourceImpl @Inject constructor(
    private val apiV12Service: ActivityApiV12Service,
    private val apiV14Service: ActivityApiV14Service
) : ActivityApiDatasource {

    override suspend fun checkFollowUnFollowByCurrentUserV14(vendorUserId: Int): DataWrapper<Boolean> {
        return apiV14Service.checkFollowUnFollowByCurrentUser(vendorUserId)
    }

    /**
     * This returns a list of non-null models, which still satisfies the interface's
     * nullable-element return type because the wrapper is declared with an out projection.
     */
    override suspend fun getUserFollowersV14(
        userId: Int,
        limit: Int,
        offset: Int,
        followerIds: List<Long>?
    ): DataWrapper<out List<GetUserFollowersResponseModel>> {
        return apiV14Service.getUserFollowers(userId, limit, offset, followerIds)
    }

    override suspend fun getUserFollowingsV14(
        userId: Int,
        limit: Int,
        offset: Int
    ): DataWrapper<out List<GetUserFollowingsResponseModel>> {
        return apiV14Service.getUserFollowings(userId, limit, offset)
    }

    override suspend fun postFollowV12(
        userId: Int,
        requestBody: PostFollowRequestModel?
    ): DataWrapper<PostFollowResponseModel> {
        return apiV12Service.postFollow(userId, requestBody)
    }
}
