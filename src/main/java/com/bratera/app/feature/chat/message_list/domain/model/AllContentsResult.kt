/*
 * Holds raw response items from the core, order-processing and story APIs in one immutable value,
 * so mixed chat content can travel as a single result.
 */
package com.bratera.app.feature.chat.message_list.domain.model

import com.bratera.app.api.core.v1.model.response.GetVendorsByIdResponseModel
import com.bratera.app.api.core.v3.model.response.GetProductsResponseModel
import com.bratera.app.api.orderprocessing.model.response.AgreementItem
import com.bratera.app.api.orderprocessing.model.response.GetBuyerOrdersByIdResponseModel
import com.bratera.app.api.orderprocessing.model.response.GetSellerOrdersByIdResponseModel
import com.bratera.app.api_story.v1.model.response.GetStoriesByIdResponseModel

/**
 * Only reviews can be null; every other field is a list that may be empty. Older buyer and seller
 * orders use different response types, Parcel and Order.
 */
data class AllContentsResult(
    val products: List<GetProductsResponseModel.Product>,
    val vendors: List<GetVendorsByIdResponseModel.Vendor>,
    val reviews: ChatReviewsModel?,
    val stories: List<GetStoriesByIdResponseModel.Story>,
    val orders: List<AgreementItem>,
    val oldBuyerOrders: List<GetBuyerOrdersByIdResponseModel.Parcel>,
    val oldSellerOrders: List<GetSellerOrdersByIdResponseModel.Order>
)
