/*
 * Runs a Retrofit call and turns every outcome into a ResponseWrapper that holds a DataWrapper
 * success or a typed DataError. callApiWithHeaders first runs the call and maps thrown exceptions
 * through analyzeAPICallExceptions. It then splits a returned response into a body, an empty body
 * or an HTTP error. Error codes go through analyzeResponseErrors, which reads the error body with
 * parseServerError. Implementers inherit all of this as interface default methods.
 */
package com.bratera.app.common

import com.bratera.app.common.exception.InvalidOrMissingAuthTokenException
import com.bratera.app.common.model.ServerErrorResponseModel
import com.google.gson.Gson
import com.google.gson.JsonParseException
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.IOException
import java.net.HttpURLConnection
import kotlin.coroutines.cancellation.CancellationException

interface DataSource {

    /**
     * Never throws, except to pass on cancellation. Every outcome is wrapped, and headers are null only when an exception was
     * caught.
     */
    suspend fun <T> callApiWithHeaders(method: suspend () -> Response<T>): ResponseWrapper<T> {
        // lateinit is needed because the value is assigned inside try and read after it; the catch
        // always returns, so it is never read unset.
        lateinit var response: Response<T>

        try {
            response = method()
        } catch(e: Throwable) {
            // Rethrown so coroutine cancellation still propagates instead of being reported as an
            // UnknownError.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return ResponseWrapper(DataWrapper.Failure(analyzeAPICallExceptions(e)), null)
        }

        // Failures while reading the response land here and drop the headers, for example an
        // IOException from reading the error body in parseServerError.
        try {
            val body = response.body()
            val headers = response.headers()
            return if (response.isSuccessful) {
                if (body != null ) {
                    ResponseWrapper(DataWrapper.Success(body), headers)
                }
                else {
                    ResponseWrapper(DataWrapper.Failure(DataError.API.EmptyResponse), headers)
                }
            } else {
                ResponseWrapper(DataWrapper.Failure(response.analyzeResponseErrors()), headers)
            }

        } catch(e: Throwable) {
            e.printStackTrace()
            return ResponseWrapper(DataWrapper.Failure(analyzeAPICallExceptions(e)), null)
        }
    }

    private fun analyzeAPICallExceptions(exception: Throwable): DataError.API {
        return when(exception) {
            is InvalidOrMissingAuthTokenException -> {
                DataError.API.RefreshTokenError
            }
            is JsonParseException -> {
                DataError.API.JsonParseError
            }
            is IOException -> {
                DataError.API.IOError(exception.message)
            }
            else -> {
                DataError.API.UnknownError(exception.message)
            }
        }
    }

    private fun <T> Response<T>.analyzeResponseErrors(): DataError.API {
        val responseCode = this.code()
        val serverErrorModel = parseServerError(this.errorBody())
        return when (responseCode) {
            HttpURLConnection.HTTP_BAD_REQUEST -> DataError.API.BadRequest(serverErrorModel)
            HttpURLConnection.HTTP_NOT_FOUND -> DataError.API.NotFound(serverErrorModel)
            429 /* Too Many Requests */ -> DataError.API.RateLimit(serverErrorModel)
            422 /* Unprocessable Entity */ -> DataError.API.Validation(serverErrorModel)
            // A 500 yields ServerFailure without the model, even though the error body was already
            // read and parsed above.
            HttpURLConnection.HTTP_INTERNAL_ERROR -> DataError.API.ServerFailure
            else -> DataError.API.UnknownStatusCode(responseCode, serverErrorModel)
        }
    }

    // Yields null unless the body parses into a model that carries errors
    private fun parseServerError(errorBody: ResponseBody?): ServerErrorResponseModel? {
        if (errorBody == null) return null

        val gson = Gson()
        // string() consumes the body, so it can be read once; it sits outside the try, so its
        // exceptions reach the caller.
        val errorJson = errorBody.string()
        var model: ServerErrorResponseModel? = null

        try {
            model = gson.fromJson(errorJson, ServerErrorResponseModel::class.java)

            // A body that parses but has no errors field is treated like an unparseable one.
            if (model.errors == null) model = null
        } catch (e: Exception) {
            model = null
            e.printStackTrace()
        }

        return model
    }
}
