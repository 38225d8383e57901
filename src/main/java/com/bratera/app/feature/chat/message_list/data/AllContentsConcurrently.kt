/*
 * Builds the content for a chat message list by starting seven repository fetches as child
 * coroutines of the receiver scope and combining their results into one AllContentsResult. Every
 * fetch is started before any await, so they all run at the same time, and the awaits only collect
 * the results.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.core.v1.model.response.GetVendorsByIdResponseModel
import com.bratera.app.api.orderprocessing.model.request.GetOrderAgreementsRequestModel
import com.bratera.app.common.DataWrapper
import com.bratera.app.feature.chat.message_list.domain.model.AllContentsResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Fetches all data sources concurrently.
 * Returns all results when all are done.
 */
internal suspend fun CoroutineScope.getAllContentsConcurrently(
    repository: ChatMessagesRepository,
    productIds: List<Long>,
    perPage: Int,
    vendorIds: List<Long>,
    invoiceItemIds: List<Long>,
    storyIds: List<Long>,
    orderAgreementsRequestModel: GetOrderAgreementsRequestModel,
    oldBuyerOrders: List<Long>,
    vendorId: Long?,
    oldSellerOrders: List<Long>,
    customerId: Long?,
): AllContentsResult {
    val productsDeferred = async { repository.fetchProducts(productIds, perPage) }
    // When no vendor ids are given, the repository call is skipped. A Failure or a null vendors
    // list becomes an empty list, and null entries are dropped, so vendor errors never reach the
    // caller.
    val vendorsDeferred = async {
        if (vendorIds.isEmpty()) {
            emptyList<GetVendorsByIdResponseModel.Vendor>()
        } else {
            when (val result = repository.getVendorsData(vendorIds)) {
                is DataWrapper.Success -> result.data.vendors?.filterNotNull() ?: emptyList()
                is DataWrapper.Failure -> emptyList()
            }
        }
    }
    val reviewsDeferred = async { repository.fetchReviews(invoiceItemIds) }
    val storiesDeferred = async { repository.fetchStories(storyIds) }
    val ordersDeferred = async { repository.fetchOrderAgreements(orderAgreementsRequestModel) }
    val oldBuyerOrdersDeferred = async { repository.fetchOldBuyerParcels(oldBuyerOrders, vendorId) }
    val oldSellerOrdersDeferred = async { repository.fetchOldSellerOrders(oldSellerOrders, customerId) }

    // The order of the awaits does not change timing, because all fetches are already running. If
    // a fetch throws, its await rethrows the exception, so no partial result is returned.
    return AllContentsResult(
        products = productsDeferred.await(),
        vendors = vendorsDeferred.await(),
        reviews = reviewsDeferred.await(),
        stories = storiesDeferred.await(),
        orders = ordersDeferred.await(),
        oldBuyerOrders = oldBuyerOrdersDeferred.await(),
        oldSellerOrders = oldSellerOrdersDeferred.await(),
    )
}
