/*
 * Runs a suspending call as a Flow of ApiResult on the IO dispatcher, emitting Loading first and
 * then Success or Fail.
 */
package ir.bratera.app.sdui.data.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import result.ApiResult

fun <T> T.toResult(): ApiResult<T> {
    // A null receiver becomes Fail with an UNKNOWN exception, so Success never holds null.
    return this?.let { ApiResult.Success(it) } ?: ApiResult.Fail(Exception("UNKNOWN"))
}

suspend fun <T> safeApiCall(call: suspend () -> T): Flow<ApiResult<T>> =
    flow<ApiResult<T>> {
        try {
            emit(call().toResult())
        } catch (e: Exception) {
            // Exceptions thrown by the call are emitted as Fail rather than ending the flow.
            emit(ApiResult.Fail(e))
        }
    }.onStart {
        emit(ApiResult.Loading)
    }.catch {
        emit(ApiResult.Fail(it))
    }.flowOn(Dispatchers.IO)
