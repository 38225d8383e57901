package ir.bratera.app.common.base

/**
 * Because of out variance and Nothing, Error and Loading fit any DataState<T>.
 */
sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
