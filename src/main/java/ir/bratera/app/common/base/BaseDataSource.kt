package ir.bratera.app.common.base

import com.google.gson.Gson
import com.google.gson.JsonParseException
import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.app.common.base.mvi.exception.ErrorResponse
import ir.bratera.app.common.base.mvi.exception.ErrorResponseMessage
import java.net.HttpURLConnection
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Base of the remote data sources: turns a Retrofit response into an [ApiResponse], and a failed
 * one into the [DomainErrorHolder] that says why.
 */
open class BaseDataSource {

    /**
     * A successful response without a body is EmptyResponse; an error status gives the holder of
     * that status with the server's messages.
     */
    fun analyzeError(response: Response<*>): Exception {
        if (response.isSuccessful) return DomainErrorHolder.EmptyResponse()
        val errors = try {
            response.errorBody()?.string()
                ?.let { Gson().fromJson(it, ErrorResponse::class.java) }
                ?.messages
                .orEmpty()
        } catch (e: JsonParseException) {
            return DomainErrorHolder.ParseError()
        }
        return when (response.code()) {
            HttpURLConnection.HTTP_BAD_REQUEST -> DomainErrorHolder.BadRequest(errors)
            HttpURLConnection.HTTP_UNAUTHORIZED,
            HttpURLConnection.HTTP_FORBIDDEN -> DomainErrorHolder.Authorization(errors)
            HttpURLConnection.HTTP_NOT_FOUND -> DomainErrorHolder.NotFound(errors)
            422 -> DomainErrorHolder.Validation(errors)
            429 -> DomainErrorHolder.RateLimit(errors)
            else -> if (errors.isEmpty()) DomainErrorHolder.ShowMessage()
            else DomainErrorHolder.ShowErrorMessages(errors)
        }
    }

    /** The body of a successful response, or the failure that [analyzeError] finds. */
    fun <T> getResult(response: Response<T>): ApiResponse<T> {
        val body = response.body()
        return if (response.isSuccessful && body != null) ApiResponse.Success(body)
        else ApiResponse.Failure(analyzeError(response))
    }

    fun <T> handleResponse(response: Response<T>): ApiResponse<T> = getResult(response)

    /** True for a successful response with a body, else the failure that [analyzeError] finds. */
    fun <T> getBooleanResult(response: Response<T>): ApiResponse<Boolean> =
        if (response.isSuccessful && response.body() != null) ApiResponse.Success(true)
        else ApiResponse.Failure(analyzeError(response))

    /**
     * The server's messages in the error body of a failed call with the given status code. A body
     * that is missing, empty or does not parse gives one message of that code with the default
     * text.
     */
    fun getErrors(code: Int, errorBody: ResponseBody?): List<ErrorResponseMessage> {
        val messages = try {
            errorBody?.string()?.let { Gson().fromJson(it, ErrorResponse::class.java) }?.messages.orEmpty()
        } catch (e: JsonParseException) {
            emptyList()
        }
        return messages.ifEmpty { listOf(ErrorResponseMessage(error_code = code)) }
    }
}

/**
 * A call that throws ends the flow with a [DomainErrorHolder]: ParseError for a body that does not
 * parse, ShowMessage for anything else, such as a lost connection.
 */
fun <T> Flow<T>.handleExceptions(): Flow<T> = catch { e ->
    throw when (e) {
        is CancellationException, is DomainErrorHolder -> e
        is JsonParseException -> DomainErrorHolder.ParseError()
        else -> DomainErrorHolder.ShowMessage()
    }
}
