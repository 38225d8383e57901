/*
 * Fetches order agreements for a prepared request, logs each outcome under the CHMSG tag and falls
 * back to an empty list.
 */
package com.bratera.app.feature.chat.message_list.data

import android.util.Log
import com.bratera.app.api.orderprocessing.model.request.GetOrderAgreementsRequestModel
import com.bratera.app.api.orderprocessing.model.response.AgreementItem
import com.bratera.app.common.DataWrapper

internal suspend fun ChatMessagesRepository.fetchOrderAgreements(
    model: GetOrderAgreementsRequestModel?,
): List<AgreementItem> {
    // A null request means there is nothing to ask for, so no call is made.
    if (model == null) return emptyList()
    return when (val wrapper = getAgreements(model)) {
        is DataWrapper.Success -> { Log.d("CHMSG", "OrdersDeferred: Success: ${wrapper.data}"); wrapper.data.data ?: emptyList() }
        is DataWrapper.Failure -> { Log.d("CHMSG", "OrdersDeferred: Failure: ${wrapper.error}"); emptyList() }
    }
}
