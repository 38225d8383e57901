package ir.bratera.app.datacenter.data

import android.util.Log
import ir.bratera.app.datacenter.domain.model.DataCenterConfigModel
import ir.bratera.app.datacenter.domain.model.LogParamData
import ir.bratera.app.datacenter.domain.model.UserParamData
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

/**
 * Sends one data center measurement, the user's fields together with the timings, as a JSON
 * object to each log end point of the config.
 */
class DataCenterLoggerRepository(
    private val config: DataCenterConfigModel?,
    private val client: OkHttpClient
) {

    fun submitData(logParamData: LogParamData, userParamData: UserParamData) {
        val json = JSONObject((userParamData.toMap() + logParamData.toMap()).mapValues { it.value ?: JSONObject.NULL })
        val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val endPoint = config?.endPoint ?: return
        listOf(endPoint.clog, endPoint.hamravesh).filter { it.isNotBlank() }.forEach { url ->
            client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    Log.d("DCTS", "submit to $url failed: ${e.message}")
                }

                override fun onResponse(call: Call, response: Response) {
                    response.close()
                }
            })
        }
    }
}
