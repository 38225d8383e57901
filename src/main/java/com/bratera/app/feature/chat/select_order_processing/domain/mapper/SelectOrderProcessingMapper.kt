package com.bratera.app.feature.chat.select_order_processing.domain.mapper

import com.bratera.app.api.orderprocessing.v2.model.response.GetVendorOrdersResponseModel
import com.bratera.app.api.review.v1.model.response.GetUnreviewItemsResponseModel
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import javax.inject.Inject

/**
 * Turns the unreviewed items and the vendor's orders into the rows of the selection list, all
 * unselected. Entries without an id are dropped, as a row is selected by its id.
 */
class SelectOrderProcessingMapper @Inject constructor() {

    fun mapReviewItems(response: GetUnreviewItemsResponseModel): List<SelectOrderProcessingState.Item> =
        response.items.orEmpty().mapNotNull { item ->
            SelectOrderProcessingState.Item.Review(
                id = item.id ?: return@mapNotNull null,
                productId = item.productId ?: 0L,
                invoiceItemId = item.invoiceItemId ?: 0L,
                productPhoto = item.photo.orEmpty(),
                productName = item.productName.orEmpty(),
                productPrice = (item.price ?: 0L).toString(),
                selected = false
            )
        }

    fun mapSatisfactionItems(response: GetVendorOrdersResponseModel): List<SelectOrderProcessingState.Item> =
        response.orders.orEmpty().mapNotNull { order ->
            SelectOrderProcessingState.Item.Satisfaction(
                id = order.id ?: return@mapNotNull null,
                productPhotos = order.productPhotos.orEmpty(),
                orderPrice = (order.totalPrice ?: 0L).toString(),
                orderCode = order.code ?: 0L,
                date = order.createdAt.orEmpty(),
                selected = false
            )
        }
}
