/*
 * Null-free domain view of in-progress orders, with zero and empty defaults.
 */
package com.bratera.app.feature.discovery.domain.repository.model.order

data class UserInProgressOrderModel(
    val totalCount: Int = 0,
    val orders: List<Order> = arrayListOf()
) {
    data class Order(
        val id: Int = 0,
        val hashId: String = ""
    )

}
