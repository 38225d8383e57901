/*
 * Sends a batch of action logs through the shared Retrofit client and exposes the result as
 * LiveData for callers to observe.
 */
package ir.bratera.app.tracker.logs.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bratera.messaging.data.source.remote.DataWrapper
import ir.bratera.app.common.data.oldapi.webservice.retrofit.RetrofitApi
import ir.bratera.app.tracker.logs.model.ActionLogsData

class LogsRepository {

    fun actionLogs(body: ActionLogsData): LiveData<DataWrapper<String>> {
        val data = MutableLiveData<DataWrapper<String>>()
        RetrofitApi.getInstance()
            .actionLogs(body) { response: DataWrapper<String> ->
                if (response.hasException()) data.postValue(
                    DataWrapper(
                        response.exception,
                        null
                    )
                ) else data.postValue(DataWrapper(null, response.data))
            }
        return data
    }
}
