/*
 * Converts the order-processing API response into the discovery domain model, turning every
 * nullable field into a default. A null totalCount becomes 0, a null or empty order list becomes
 * an empty list, and each order's missing id or hashId becomes 0 or "".
 */
package com.bratera.app.feature.discovery.domain.repository.mapper

import com.bratera.app.feature.discovery.domain.repository.model.order.UserInProgressOrderModel
import javax.inject.Inject

class OrderMapper @Inject constructor() {

    fun mapTo(userInProgressOrderModel: com.bratera.app.api.orderprocessing.model.response.UserInProgressOrderModel): UserInProgressOrderModel {

        return UserInProgressOrderModel(
            totalCount = userInProgressOrderModel.totalCount ?: 0,
            orders = when (userInProgressOrderModel.orders.isNullOrEmpty()) {
                true -> arrayListOf()
                else -> userInProgressOrderModel.orders!!.map {
                    UserInProgressOrderModel.Order(
                        id = it.id ?: 0,
                        hashId = it.hashId ?: ""
                    )
                }
            }
        )
    }
}
