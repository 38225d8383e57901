package api

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import retrofit2.Call
import java.util.concurrent.Executors

private val reviewPageExecutor = Executors.newCachedThreadPool()

/**
 * Runs one page call of the older review lists off the main thread and reads its items as the
 * list's row model; the result has the error when the call fails or the server refuses it.
 */
fun <T> reviewPage(call: Call<JsonArray>, itemType: Class<T>): LiveData<ApiResponse<List<T>>> {
    val result = MutableLiveData<ApiResponse<List<T>>>()
    reviewPageExecutor.execute {
        result.postValue(
            try {
                val reply = call.execute()
                val body = reply.body()
                if (reply.isSuccessful && body != null) ApiResponse(body.map { Gson().fromJson(it, itemType) }, null)
                else ApiResponse(null, Exception(reply.errorBody()?.string() ?: reply.message()))
            } catch (e: Exception) {
                ApiResponse(null, e)
            }
        )
    }
    return result
}
