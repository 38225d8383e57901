/*
 * Translates each Retrofit follow response into an ApiResponse<Boolean> and emits it to the
 * wrapped collector, one output per input, in arrival order.
 */
package ir.bratera.app.realstory.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.feed.model.follow.AddFollow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StoryRemoteDataSourceImplFollowCollector<T>(
    val collector: FlowCollector<ApiResponse<Boolean>>,
    val repository: StoryRemoteDataSourceImpl
): FlowCollector<Response<AddFollow>> {
    override suspend fun emit(value: Response<AddFollow>) {
        val response =
            if (value.isSuccessful && value.body() != null)
                // A 2xx reply whose body has a null data or result throws here instead of reaching
                // the Failure branch.
                ApiResponse.Success(value.body()?.data?.result!!)
            else
                ApiResponse.Failure(repository.analyzeError(value))


        collector.emit(response)

    }
}
