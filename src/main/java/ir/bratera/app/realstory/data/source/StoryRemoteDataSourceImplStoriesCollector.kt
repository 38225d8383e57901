/*
 * Turns each Retrofit stories response into an ApiResponse<RealStoryModel> and emits it
 * downstream. Status and body presence decide between Success and Failure, and analyzeError
 * supplies the failure content.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.realstory.data.entity.RealStoryModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StoryRemoteDataSourceImplStoriesCollector<T>(
    val collector: FlowCollector<ApiResponse<RealStoryModel>>,
    val repository: StoryRemoteDataSourceImpl
): FlowCollector<Response<RealStoryModel>> {
    override suspend fun emit(value: Response<RealStoryModel>) {
        val response =
            if (value.isSuccessful && value.body() != null)
                // body() was checked for null just above, so !! does not throw on this branch.
                ApiResponse.Success(value.body()!!)
            else
                ApiResponse.Failure(repository.analyzeError(value))


        collector.emit(response)

    }
}
