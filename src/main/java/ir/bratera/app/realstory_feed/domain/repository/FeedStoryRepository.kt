/*
 * Contract for loading a page of the story feed and one user's stories, each delivered as a Flow
 * of ApiResponse holding either data or a failure.
 */
package ir.bratera.app.realstory_feed.domain.repository

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.realstory.data.entity.UserRealStoryModel
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel
import kotlinx.coroutines.flow.Flow

interface FeedStoryRepository {
    suspend fun getStories(
        nextIds: Int, count: Int
    ): Flow<ApiResponse<FeedStoryModel>>

    suspend fun getUserStories(
        userId: Int
    ): Flow<ApiResponse<UserRealStoryModel>>
}
