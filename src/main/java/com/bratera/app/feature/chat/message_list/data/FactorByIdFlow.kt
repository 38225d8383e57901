/*
 * Fetches each order's factor in turn and emits it to a flow collector, paired with its factor id.
 */
package com.bratera.app.feature.chat.message_list.data

import com.bratera.app.api.order.v2.model.GetFactorResponseModel
import com.bratera.app.common.DataWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ChatMessagesRepository.emitFactorsById(
    collector: FlowCollector<Pair<Long, GetFactorResponseModel>>,
    factorIdsPairs: List<Pair<Long, Long>>,
) {
    // Pairs are handled one after another in list order. A Failure is skipped, so fewer items may
    // be emitted than pairs given.
    factorIdsPairs.forEach { (factorId, orderId) ->
        val result = when (val factor = orderApiDataSource.getFactor(orderId)) {
            is DataWrapper.Success -> factor.data
            is DataWrapper.Failure -> null
        }
        result?.let { collector.emit(Pair(factorId, result)) }
    }
}
