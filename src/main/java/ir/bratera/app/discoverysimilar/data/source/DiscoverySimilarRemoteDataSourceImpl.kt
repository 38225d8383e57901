/*
 * Turns a more-like-this request into a flow of ApiResponse. The flow calls the API with the
 * entity's fields, passes the raw Response through handleExceptions, then maps it to Success or
 * Failure. Failure details come from analyzeError, inherited from BaseDataSource, which is given
 * the whole Response.
 */
package ir.bratera.app.discoverysimilar.data.source

import ir.bratera.app.common.base.ApiResponse
import ir.bratera.app.common.base.BaseDataSource
import ir.bratera.app.common.base.handleExceptions
import ir.bratera.app.discoverysimilar.data.entity.MoreLikeThisDiscoveryRequestEntity
import ir.bratera.app.discoverysimilar.data.remote.DiscoverySimilarApiService
import ir.bratera.app.search.model.product.SearchProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DiscoverySimilarRemoteDataSourceImpl @Inject constructor(
    private val apiService: DiscoverySimilarApiService
) : BaseDataSource(), DiscoverySimilarRemoteDatasource {

    override suspend fun getSimilarProduct(mltBody: MoreLikeThisDiscoveryRequestEntity): Flow<ApiResponse<SearchProduct>> {
        // The flow is cold, so nothing is sent until it is collected, and each collection repeats
        // the request.
        return flow {
            val data = apiService.getSimilarProduct(
                productId = mltBody.productId,
                from = mltBody.from,
                size = mltBody.size,
                ads = mltBody.ads,
                title = mltBody.title,
                status = mltBody.status,
                provinceId = mltBody.provinceId,
                category_id = mltBody.category_id,
                comes_from = mltBody.comes_from
            )
            emit(data)
        }.handleExceptions().map {
            // A 2xx reply with no body, such as a 204, is treated as a failure rather than a
            // success.
            if (it.isSuccessful && it.body() != null) {
                // The !! holds because the body of this same Response was just checked as
                // non-null.
                ApiResponse.Success(data = it.body()!!)
            } else {
                ApiResponse.Failure(
                    analyzeError(it)
                )
            }

        }
    }
}
