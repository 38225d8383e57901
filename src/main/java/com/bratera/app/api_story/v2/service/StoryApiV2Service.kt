/*
 * Retrofit interface for v2 story calls: both methods are suspend functions and return results
 * wrapped in DataWrapper. Each takes a full address through @Url, which Retrofit uses instead of
 * building the address from its base URL.
 */
package com.bratera.app.api_story.v2.service

import com.bratera.app.api_story.v1.model.UserStoriesItemModel
import com.bratera.app.api_story.v1.model.request.GetStoriesRequestModel
import com.bratera.app.api_story.v2.model.response.GetSingleStoryResponseModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.network.BaseHosts
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface StoryApiV2Service {
    /**
     * Posts the request body to the user-feed path on BaseHosts.storyHost unless the caller passes
     * another URL.
     */
    @POST
    suspend fun getUserFeed(
        @Body body: GetStoriesRequestModel,
        @Url url: String = "${BaseHosts.storyHost}/api_v2.0/user-feed"
    ): DataWrapper<List<UserStoriesItemModel>>

    /**
     * Has no default URL, so each caller must build the full single-story address.
     */
    @GET
    suspend fun getSingleStory(
        @Url url: String
    ): DataWrapper<GetSingleStoryResponseModel>
}
