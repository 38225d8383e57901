package com.bratera.app.feature.basket.data

import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.core.v3.model.response.GetProductResponseModel
import com.bratera.app.api.order.service.model.response.AddToBasketLightResponseModel
import com.bratera.app.api.order.source.OrderDataSource
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import javax.inject.Inject

/**
 * Repository for variation-related operations in cart.
 *
 * Provides data access methods for fetching product variations
 * and adding items to cart via the lightweight API.
 *
 * @property coreDataSource Data source for core API operations (product fetching)
 * @property orderDataSource Data source for order API operations (basket management)
 */
class VariationRepository @Inject constructor(
    private val coreDataSource: CoreApiDataSource,
    private val orderDataSource: OrderDataSource
) {
    /**
     * Adds an item to the shopping cart using the lightweight API.
     *
     * @param productId The unique identifier of the product
     * @param variationId The variation ID if applicable, null for simple products
     * @param quantity The quantity to add to cart
     * @return DataWrapper containing the server response
     */
    suspend fun addToBasketLight(
        productId: Long,
        variationId: Long?,
        quantity: Long
    ): DataWrapper<AddToBasketLightResponseModel> {
        // Arguments pass through unchanged, with no checks here: a null variationId or a zero or
        // negative quantity reaches the order data source exactly as given.
        return orderDataSource.addToBasketLight(productId, variationId, quantity)
            ?: DataWrapper.Failure(DataError.API.EmptyResponse)
    }

    /**
     * Fetches product details including available variations.
     *
     * @param productId The unique identifier of the product
     * @return DataWrapper containing the server response with product data
     */
    suspend fun getProductVariants(productId: Long): DataWrapper<GetProductResponseModel> {
        // Variations are read from the full v3 product response, so callers get the whole product
        // model and must pick out the variations themselves.
        return coreDataSource.getProductV3(productId)
            ?: DataWrapper.Failure(DataError.API.EmptyResponse)
    }
}
