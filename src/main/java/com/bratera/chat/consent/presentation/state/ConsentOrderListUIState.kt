/*
 * Defines every state of the consent order list as one sealed hierarchy. Most states carry the
 * current rows, so the list can still be shown while loading, after a failure or on a selection
 * change.
 */
package com.bratera.chat.consent.presentation.state

import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.chat.consent.presentation.model.ConsentOrderListRow

sealed class ConsentOrderListUIState : UiState {
    object Init : ConsentOrderListUIState()
    object Idle : ConsentOrderListUIState()
    object BackClicked : ConsentOrderListUIState()
    data class GetOrdersLoading(val rows: List<ConsentOrderListRow>) : ConsentOrderListUIState()
    /**
     * allProductsCount and resultCount are held apart from the rows, and neither is taken from
     * rows.size here.
     */
    data class GetOrdersSucceed(
        val rows: List<ConsentOrderListRow>,
        val allProductsCount: Int,
        val resultCount: Int
    ) : ConsentOrderListUIState()

    data class GetOrdersFailed(
        val error: DomainErrorHolder,
        val rows: List<ConsentOrderListRow>
    ) : ConsentOrderListUIState()

    data class UpdateOrderListBySelection(
        val selectedOrdersCount: Int,
        val rows: List<ConsentOrderListRow>,
        val isSendButtonEnabled: Boolean
    ) : ConsentOrderListUIState()

    /**
     * Carries only the IDs of the selected orders, not their rows.
     */
    data class SendOrders(val selectedOrdersID: List<Long>) : ConsentOrderListUIState()
    data class ClearSelectedReview(val rows: List<ConsentOrderListRow>) : ConsentOrderListUIState()
}
