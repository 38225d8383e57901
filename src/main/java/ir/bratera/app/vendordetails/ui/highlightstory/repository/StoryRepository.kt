/*
 * Wraps a story data source so callers can fetch highlight, user and own-story lists and send a
 * new highlight order. Each method passes its arguments unchanged to one data-source call and
 * returns that call's DataWrapper. The class keeps no state of its own. Each ...FixedWidget
 * variant differs from its plain twin only in calling the V3 route instead of V1.
 */
package ir.bratera.app.vendordetails.ui.highlightstory.repository

import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v1.model.request.PostReRankHighlightRequestModel
import com.bratera.app.api_story.v1.model.response.GetHighLightStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetMyStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.GetUserStoriesResponseModel
import com.bratera.app.api_story.v1.model.response.PostStatusResponseModel
import com.bratera.app.api_story.v3.model.GetUserStoriesV3ResponseModel
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

class StoryRepository @Inject constructor(
    private val storyApiDatasource: StoryApiDatasource
) {

    /**
     * lastRank and count are paging values passed straight through; this layer adds no defaults or
     * range checks.
     */
    suspend fun getHighLightStories(
        userId: Long,
        lastRank: Int,
        count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel> =
        storyApiDatasource.getHighLightStoriesV1(userId, lastRank, count)

    suspend fun getHighLightStoriesFixedWidget(
        userId: Long,
        lastRank: Int,
        count: Int
    ): DataWrapper<GetHighLightStoriesResponseModel> =
        storyApiDatasource.getHighLightStoriesV3(userId, lastRank, count)

    suspend fun getUserStories(userId: Long): DataWrapper<GetUserStoriesResponseModel> {
        return storyApiDatasource.getUserStoriesV1(userId)
    }

    /**
     * Unlike the other fixed-widget calls, this one returns a separate V3 response model rather
     * than the V1 type.
     */
    suspend fun getUserStoriesFixedWidget(userId: Long): DataWrapper<GetUserStoriesV3ResponseModel> {
        return storyApiDatasource.getUserStoriesV3(userId)
    }

    /**
     * oldResponse and activeOnly go to getMyStoriesV1 as given; the fixed-widget variant below
     * returns the same response type.
     */
    suspend fun getVendorStories(oldResponse: Boolean, activeOnly: Boolean): DataWrapper<GetMyStoriesResponseModel> {
        return storyApiDatasource.getMyStoriesV1(oldResponse, activeOnly)
    }

    suspend fun getVendorStoriesFixedWidget(oldResponse: Boolean, activeOnly: Boolean): DataWrapper<GetMyStoriesResponseModel> {
        return storyApiDatasource.getMyStoriesV3(oldResponse, activeOnly)
    }

    /**
     * Sends the reorder request exactly as built by the caller; only a V1 route exists for it.
     */
    suspend fun highlightReRank(requestBody: PostReRankHighlightRequestModel): DataWrapper<PostStatusResponseModel> {
        return storyApiDatasource.postHighlightReRankV1(requestBody)
    }
}
