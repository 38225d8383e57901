/*
 * Declares the one suspend call that loads a product's variation state, wrapped in DataWrapper.
 */
package ir.bratera.app.variation.domain.repository

import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.common.DataWrapper

interface VariationRepository {
    suspend fun getProductVariationState(productId: Int): DataWrapper<GetProductCacheResponseModel>
}
