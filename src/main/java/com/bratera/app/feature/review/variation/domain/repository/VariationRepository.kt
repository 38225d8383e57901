/*
 * Declares a suspending lookup of a product's variation state by product id, with the result
 * wrapped in a DataWrapper.
 */
package com.bratera.app.feature.review.variation.domain.repository

import com.bratera.app.api.core.v2.model.response.GetProductCacheResponseModel
import com.bratera.app.common.DataWrapper

interface VariationRepository {
    suspend fun getProductVariationState(productId: Int): DataWrapper<GetProductCacheResponseModel>
}
