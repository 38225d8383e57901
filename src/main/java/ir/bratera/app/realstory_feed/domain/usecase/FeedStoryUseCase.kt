/*
 * Use case between callers and the story repository: it requests the repository's flow and maps
 * each emitted response into a new ApiResponse of the same kind. It adds no filtering or error
 * handling of its own.
 */
package ir.bratera.app.realstory_feed.domain.usecase

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.realstory.data.entity.UserRealStoryModel
import ir.bratera.app.realstory_feed.data.entity.FeedStoryModel
import ir.bratera.app.realstory_feed.domain.repository.FeedStoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeedStoryUseCase @Inject constructor(
    private val storyRepository: FeedStoryRepository,
) {

    suspend fun getStories(nextIds: Int, count: Int): Flow<ApiResponse<FeedStoryModel>> {
        // The repository call runs when this suspend function is invoked, but the map body runs
        // only once per emission while the returned flow is collected.
        return storyRepository.getStories(nextIds, count).map { response ->
            when (response) {
                is ApiResponse.Failure -> {
                    // The when has to be exhaustive, so every response is either Failure or
                    // Success, and this branch keeps the original exception.
                    ApiResponse.Failure(response.exception)
                }

                is ApiResponse.Success -> {
                    ApiResponse.Success(response.data)
                }
            }
        }
    }

    /**
     * Follows the same pattern for one user's stories, keyed by userId.
     */
    suspend fun getUserStories(userId: Int): Flow<ApiResponse<UserRealStoryModel>> {
        return storyRepository.getUserStories(userId).map { response ->
            when (response) {
                is ApiResponse.Failure -> {
                    ApiResponse.Failure(response.exception)
                }

                is ApiResponse.Success -> {
                    ApiResponse.Success(response.data)
                }
            }
        }
    }
}
