package com.bratera.app.feature.chat.select_order_processing.domain

import com.bratera.app.api.orderprocessing.source.OrderProcessingApiDataSource
import com.bratera.app.api.review.source.ReviewApiDataSource
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.select_order_processing.domain.mapper.SelectOrderProcessingMapper
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import javax.inject.Inject

/**
 * One page of what a vendor can ask a customer about in chat: the customer's unreviewed items
 * (Review) or the customer's orders awaiting satisfaction (Satisfaction).
 */
class SelectOrderProcessingRepository @Inject constructor(
    private val reviewApiDataSource: ReviewApiDataSource,
    private val orderProcessingApiDataSource: OrderProcessingApiDataSource,
    private val selectReviewMapper: SelectOrderProcessingMapper,
) {

    suspend fun getItems(
        type: SelectOrderProcessingState.Type,
        vendorId: Long,
        customerId: Long,
        limit: Long,
        offset: Long,
    ): DataWrapper<List<SelectOrderProcessingState.Item>> = when (type) {
        SelectOrderProcessingState.Type.Review ->
            when (val result = reviewApiDataSource.getUnreviewItemsV1(vendorId, customerId, limit, offset)) {
                is DataWrapper.Success -> DataWrapper.Success(selectReviewMapper.mapReviewItems(result.data))
                is DataWrapper.Failure -> result
            }

        SelectOrderProcessingState.Type.Satisfaction ->
            when (val result = orderProcessingApiDataSource.getVendorOrdersV2(
                vendorId, customerId, SATISFACTION_TAB, limit, offset
            )) {
                is DataWrapper.Success -> DataWrapper.Success(selectReviewMapper.mapSatisfactionItems(result.data))
                is DataWrapper.Failure -> result
            }
    }

    companion object {
        /** The orders tab of those delivered and waiting for the customer's satisfaction. */
        const val SATISFACTION_TAB = "satisfaction"
    }
}
