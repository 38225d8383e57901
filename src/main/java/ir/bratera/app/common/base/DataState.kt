package ir.bratera.app.common.base

import com.bratera.chat.data.api.model.HttpError

/**
 * Because of out variance and Nothing, Error and Loading fit any DataState<T>.
 */
sealed class DataState<out R> {

    data class Success<out T>(val data: T) : DataState<T>()
    data class Error(val exception: Exception) : DataState<Nothing>()
    /** A request the server answered with an error body. */
    data class ResponseError(val error: HttpError?) : DataState<Nothing>()
    object Loading : DataState<Nothing>()
}
