/*
 * Turns upstream UIDataWrapper values that carry product wish-list ID responses into
 * ViewDataWrapper states holding ID lists, and forwards each state downstream.
 * ProductWishListIdsFlow installs this collector on its upstream flow, so each upstream item
 * passes through emit once.
 */
package com.bratera.app.feature_wishlist.presentation

import com.bratera.app.api.list.v1_3.model.response.GetProductWishListIDsResponseModel
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import com.bratera.app.common.features.old.UIDataWrapper
import kotlinx.coroutines.flow.FlowCollector

class ProductWishListIdsCollector<T>(
    private val downstream: FlowCollector<ViewDataWrapper<out List<Long>>>
) : FlowCollector<T> {
    override suspend fun emit(value: T): Unit {
        // T is unconstrained, but each emitted value is treated as a UIDataWrapper.
        val uiDataWrapper = value as UIDataWrapper<*>
        val productWishListsResult = when(uiDataWrapper){
            is UIDataWrapper.Failure -> ViewDataWrapper.Failure(
                uiDataWrapper.error)
            is UIDataWrapper.Success -> {
                val getProductWishListIDsResponseModel = uiDataWrapper.data as GetProductWishListIDsResponseModel
                val listIds = getProductWishListIDsResponseModel.listIds
                // If listIds is null or empty, the result is Empty, so downstream never receives a
                // Success with an empty list.
                if (!listIds.isNullOrEmpty()){
                    ViewDataWrapper.Success(listIds)
                }
                else
                    ViewDataWrapper.Empty
            }
        }
        // Exactly one state is forwarded for each upstream value, in the same order.
        downstream.emit(productWishListsResult)
    }

}
