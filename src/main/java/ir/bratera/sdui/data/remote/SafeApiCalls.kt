/*
 * Wraps a suspend request in a cold Flow of ServerDrivenUiDataState that emits Loading first, then
 * Success for a non-null result or Error carrying the thrown or substituted exception, and runs
 * the work on the IO dispatcher.
 */
package ir.bratera.sdui.data.remote

import ir.bratera.sdui.domain.utils.ServerDrivenUiDataState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

/**
 * A null response becomes Error, not Success.
 */
fun <T : Any> handleSuccess(response: T?): ServerDrivenUiDataState<T> {
    return if (response != null) {
        ServerDrivenUiDataState.Success(response)
    } else {
        ServerDrivenUiDataState.Error(Exception("UNKNOWN"))
    }
}

suspend fun <T : Any> safeApiCall(
    apiCall: suspend () -> T?
): Flow<ServerDrivenUiDataState<T>> {
    return flow {
        try {
            val response = apiCall()
            emit(handleSuccess(response))
        } catch (e: Exception) {
            emit(ServerDrivenUiDataState.Error(e))
        }
    }
        .onStart { emit(ServerDrivenUiDataState.Loading) }
        .catch {
            // Handles upstream failures that the try block does not catch.
            emit(ServerDrivenUiDataState.Error(it))
        }.flowOn(Dispatchers.IO)
}
