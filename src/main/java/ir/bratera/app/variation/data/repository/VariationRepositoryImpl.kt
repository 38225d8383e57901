/*
 * Fetches a product's variation state by turning the numeric product id into a string and handing
 * it to the core API's cached-product v2 call.
 */
package ir.bratera.app.variation.data.repository

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.common.DataWrapper
import ir.bratera.app.variation.domain.repository.VariationRepository
import javax.inject.Inject

class VariationRepositoryImpl @Inject constructor(
    private val coreApiDataSource: CoreApiDataSource,
) : VariationRepository {
    override suspend fun getProductVariationState(productId: Int): DataWrapper<GetProductCacheResponseModel> {
        // The wrapped response is returned unchanged, so errors reach callers inside the
        // DataWrapper.
        return coreApiDataSource.getProductCacheV2(productId.toString())
    }
}
