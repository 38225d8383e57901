/*
 * Forwards product-state requests for a product id straight to VariationService, one method per
 * host, with no mapping or error handling.
 */
package ir.bratera.app.variation.data.datasource

import javax.inject.Inject

class RemoteDataSource @Inject constructor(val api: VariationService) {

    suspend fun getProductState(productId: String) = api.getProductState(productId)

    suspend fun getStagingProductState(productId: String) = api.getStagingProductState(productId)
}
