/*
 * Declares the suspending order operations callers use: adding a product to the basket, reading
 * the basket summary, fetching one factor by id, and listing unpaid invoices. Each result comes
 * back inside a DataWrapper rather than as a bare response model.
 */
package com.bratera.app.api.order.source

import com.bratera.app.api.order.service.model.response.AddToBasketLightResponseModel
import com.bratera.app.api.order.service.model.response.GetBasketSummaryResponseModel
import com.bratera.app.api.order.service.model.response.GetUnpaidInvoicesItemResponseModel
import com.bratera.app.api.order.v2.model.GetFactorResponseModel
import com.bratera.app.common.DataSource
import com.bratera.app.common.DataWrapper

interface OrderDataSource : DataSource {

    /**
     * variationId may be null when the product has no chosen variation; the implementation passes
     * it and quantity through unchanged.
     */
    suspend fun addToBasketLight(productId: Long, variationId: Long?, quantity: Long): DataWrapper<AddToBasketLightResponseModel>

    suspend fun getBasketSummary(): DataWrapper<GetBasketSummaryResponseModel>

    suspend fun getFactor(factorId: Long): DataWrapper<GetFactorResponseModel>

    suspend fun getUnpaidInvoices(): DataWrapper<List<GetUnpaidInvoicesItemResponseModel>>

}
