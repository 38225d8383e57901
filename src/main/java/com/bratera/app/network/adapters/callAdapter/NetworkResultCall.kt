/*
 * Wraps a Retrofit call so that every asynchronous outcome reaches the caller as a successful
 * Response holding a DataWrapper: either Success with the body, or Failure with a DataError.API.
 * enqueue delegates to the wrapped call. Received responses go through mapResponse, which sorts
 * them by status code and parses any error body. Transport failures are first recorded in the
 * HttpExceptionStore and then classified by exception type. execute throws, so callers must use
 * enqueue; the remaining Call methods forward to the wrapped call.
 */
package com.bratera.app.network.adapters.callAdapter

import android.util.Log
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.exception.InvalidOrMissingAuthTokenException
import com.bratera.app.common.model.ServerErrorResponseModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionModel
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

internal class NetworkResultCall <T>(
    private val proxy: Call<T>,
    private val exceptionStore: HttpExceptionStore,
) : Call<DataWrapper<T>> {
    /**
     * The clone gets the same exception store, so a retried call keeps the same mapping and
     * logging.
     */
    override fun clone(): Call<DataWrapper<T>> {
        val clonedCall = proxy.clone()
        return NetworkResultCall(clonedCall, exceptionStore)
    }

    override fun execute(): Response<DataWrapper<T>> {
        throw NotImplementedError()
    }

    override fun enqueue(callback: Callback<DataWrapper<T>>) {
        // The caller's onFailure is never invoked; both paths deliver Response.success, so errors
        // surface only as DataWrapper.Failure.
        proxy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val urlString = call.request().url.toString()
                // The URL is used only if mapping throws and the exception must be logged.
                val mappedDataWrapper = mapResponse(response, urlString)
                callback.onResponse(
                    this@NetworkResultCall,
                    Response.success(mappedDataWrapper)
                )
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Logging happens before classification, and the stack trace is printed only after
                // the caller has been notified.
                logException(t, exceptionStore, call.request().url.toString())
                val dataError = analyzeAPICallExceptions(t)
                callback.onResponse(
                    this@NetworkResultCall,
                    Response.success(
                        DataWrapper.Failure(dataError)
                    )
                )
                t.printStackTrace()

            }
        })
    }

    override fun isExecuted(): Boolean = proxy.isExecuted

    override fun cancel() = proxy.cancel()

    override fun isCanceled(): Boolean = proxy.isCanceled

    override fun request(): Request = proxy.request()

    override fun timeout(): Timeout = proxy.timeout()

    /**
     * A 2xx response with a body becomes Success, while a 2xx response with a null body (for
     * example a 204) becomes EmptyResponse. Any other status goes to analyzeResponseErrors.
     * Anything thrown while mapping, such as a failed read of the error body, is logged and
     * classified like a transport failure.
     */
    private fun <T> mapResponse(resp: Response<T>, url: String): DataWrapper<T> {
        return try {
            val body = resp.body()

            if (resp.isSuccessful) {
                if (body != null) {
                    DataWrapper.Success(body)
                } else {
                    DataWrapper.Failure(DataError.API.EmptyResponse)
                }
            } else {
                val apiError = analyzeResponseErrors(resp)
                DataWrapper.Failure(apiError)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            logException(t, exceptionStore, url)
            val apiError = analyzeAPICallExceptions(t)
            DataWrapper.Failure(apiError)
        }
    }

    /**
     * Only 400, 404, 422 and 429 carry the parsed body in a named error. A 401 becomes
     * UnknownStatusCode(401, body), and a 500 is parsed but its body is dropped.
     */
    private fun <T> analyzeResponseErrors(response: Response<T>): DataError.API {
        val statusCode = response.code()
        val errorBody = parseServerError(response.errorBody())

        return when (statusCode) {
            400 -> DataError.API.BadRequest(errorBody)
            404 -> DataError.API.NotFound(errorBody)
            429 -> DataError.API.RateLimit(errorBody)
            500 -> DataError.API.ServerFailure
            422 -> DataError.API.Validation(errorBody)
            else -> DataError.API.UnknownStatusCode(statusCode, errorBody)
        }
    }

    private fun parseServerError(errorBody: ResponseBody?): ServerErrorResponseModel? {
        if (errorBody == null) return null
        val gson = Gson()
        // string() consumes the body stream and sits outside the try, so a read failure propagates
        // to mapResponse's catch and becomes IOError.
        val rawBody = errorBody.string()

        return try {
            val model: ServerErrorResponseModel = gson.fromJson(
                rawBody,
                ServerErrorResponseModel::class.java
            )

            // If the typed parse leaves errors null, the same text is parsed again as a raw
            // JsonObject.
            if (model.errors != null) {
                return model
            }

            // Fall back to reading plain "errors[].message" entries
            val fallbackErrors = mutableListOf<ServerErrorResponseModel.Error>()
            val raw = gson.fromJson(rawBody, JsonObject::class.java)
            val errorsElement = raw.get("errors")

            if (errorsElement != null && errorsElement.isJsonArray) {
                // For example, {"errors":[{"message":"Bad"}]} yields one Error with 0 as its first
                // value and no fields. An entry that is not an object, or that lacks a string
                // message, throws, and the whole result becomes null.
                errorsElement.asJsonArray.forEach { element ->
                    val messageElement = element.asJsonObject.get("message")
                    fallbackErrors.add(
                        ServerErrorResponseModel.Error(
                            0,
                            message = messageElement.asString,
                            fields = emptyList()
                        )
                    )
                }
            }

            if (fallbackErrors.isNotEmpty()) {
                return ServerErrorResponseModel(null, errors = fallbackErrors)
            }

            // This is reached when no errors array exists or it is empty, for example
            // {"errors":[]}.
            Log.w("NRCLL", "Unrecognized server error body: $rawBody")
            null
        } catch (e: Exception) {
            Log.w("NRCLL", "Failed to parse server error body: $rawBody", e)
            null
        }
    }

    /**
     * Branches are tested in order, so SocketTimeoutException is caught before the broader
     * IOException branch, though both give IOError.
     */
    fun analyzeAPICallExceptions(t: Throwable): DataError.API {
        return when (t) {
            is InvalidOrMissingAuthTokenException -> DataError.API.RefreshTokenError
            is JsonParseException -> DataError.API.JsonParseError
            is SocketTimeoutException -> DataError.API.IOError(t.message)
            is IOException -> DataError.API.IOError(t.message)
            is TimeoutException -> DataError.API.IOError(t.message)
            else -> DataError.API.UnknownError(t.message)
        }
    }

    /**
     * The record stores the URL, the exception's simple class name, its message (or an empty
     * string when null) and its category.
     */
    fun logException(
        throwable: Throwable,
        exceptionStore: HttpExceptionStore,
        url: String
    ) {
        exceptionStore.addEvents(
            HttpExceptionModel(
                url = url,
                exceptionType = throwable.javaClass.simpleName,
                exceptionMessage = throwable.message ?: "",
                exceptionCategory = getExceptionCategory(throwable)
            )
        )
    }

    /**
     * A SocketTimeoutException counts as an IOException and gives network_api_error. The
     * concurrent TimeoutException is not an IOException, so it gives unknown_error.
     */
    fun getExceptionCategory(throwable: Throwable): String {
        return when (throwable) {
            is InvalidOrMissingAuthTokenException -> "client_api_error"
            is JsonParseException -> "client_api_error"
            is IOException -> "network_api_error"
            else -> "unknown_error"
        }
    }
}
