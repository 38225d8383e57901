/*
 * Emits a success with the response's last-activity date only when the body and that field are
 * both present; otherwise nothing reaches the collector, not even an error.
 */
package com.bratera.chat.data.repository

import com.bratera.chat.data.api.res.message.LastActivityModel
import ir.bratera.app.common.base.DataState
import java.util.Date
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class LastActivityEmitter(private val collector: FlowCollector<DataState<Date>>) {
    suspend operator fun invoke(res: Response<LastActivityModel>) {
        if (res.body()?.lastActivity != null)
            collector.emit(DataState.Success(res.body()!!.lastActivity!!))
    }
}
