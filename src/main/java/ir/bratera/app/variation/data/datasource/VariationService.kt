/*
 * Declares Retrofit calls that fetch a ProductStateModel for a product id from a production host
 * and a staging host; each path's {product_id} is filled from the @Path argument.
 */
package ir.bratera.app.variation.data.datasource

import ir.bratera.app.product.model.ProductStateModel
import retrofit2.http.GET
import retrofit2.http.Path

interface VariationService {
    companion object {
        /**
         * These are absolute URLs, so Retrofit ignores the injected base URL for both calls.
         */
        private const val ROW_CORE = "https://core.marketplace.example/api_v2/product/{product_id}/state"
        private const val STAGING_CORE = "https://variations-core.marketplace-staging.example/api_v2/product/{product_id}/state"
    }

    @GET(ROW_CORE)
    suspend fun getProductState(
        @Path(value = "product_id")
        id: String
    ): ProductStateModel

    @GET(STAGING_CORE)
    suspend fun getStagingProductState(
        @Path(value = "product_id")
        id: String
    ): ProductStateModel
}
