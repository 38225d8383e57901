/*
 * Declares the suspend operations the activity data source offers, each returning its result in a
 * DataWrapper. The V12 and V14 suffixes name which service version the implementation sends the
 * call to.
 */
package com.bratera.app.api_activity.source

import com.bratera.app.api_activity.v1_2.model.request.PostFollowRequestModel
import com.bratera.app.api_activity.v1_2.model.response.PostFollowResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowersResponseModel
import com.bratera.app.api_story.service.model.response.GetUserFollowingsResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface ActivityApiDatasource : DataSource {

    suspend fun checkFollowUnFollowByCurrentUserV14(vendorUserId: Int): DataWrapper<Boolean>

    /**
     * List elements are typed nullable here, so callers must handle null entries even though the
     * implementation declares non-null ones.
     */
    suspend fun getUserFollowersV14(
        userId: Int,
        limit: Int,
        offset: Int,
        followerIds: List<Long>?
    ): DataWrapper<out List<GetUserFollowersResponseModel?>>

    suspend fun getUserFollowingsV14(
        userId: Int,
        limit: Int,
        offset: Int
    ): DataWrapper<out List<GetUserFollowingsResponseModel?>>

    suspend fun postFollowV12(
        userId: Int,
        requestBody: PostFollowRequestModel?
    ): DataWrapper<PostFollowResponseModel>

}
