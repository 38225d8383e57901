/*
 * Contract for remote story access: each call yields a flow of ApiResponse results for a feed page
 * or one user's stories.
 */
package ir.bratera.app.realstory_feed.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.realstory.data.entity.UserRealStoryModel
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel
import kotlinx.coroutines.flow.Flow

interface FeedStoryRemoteDatasource {
    suspend fun getStories(nextIds: Int, count: Int): Flow<ApiResponse<FeedStoryModel>>
    suspend fun getUserStories(userId: Int): Flow<ApiResponse<UserRealStoryModel>>
}
