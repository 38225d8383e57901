/*
 * Tracks loading, success carrying data, or failure holding its throwable.
 */
package ir.bratera.sdui.domain.utils

sealed class ServerDrivenUiDataState<out R> {
    /**
     * Extending with Nothing lets this single object stand for every result type.
     */
    object Loading : ServerDrivenUiDataState<Nothing>()
    data class Success<out T>(val data: T) : ServerDrivenUiDataState<T>()
    data class Error(val throwable: Throwable) : ServerDrivenUiDataState<Nothing>()
}
