package ir.bratera.app.common.base

import ir.bratera.app.common.base.mvi.exception.DomainErrorHolder

/**
 * Result of a remote call: the body on success, the cause on failure.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Failure(val exception: Exception) : ApiResponse<Nothing>()

    val isSuccess: Boolean get() = this is Success

    fun getSuccessData(): T = (this as Success).data

    /** The failure as the screens read it; a plain exception (a data source's own message) becomes a ShowMessage. */
    fun getApiErrorException(): DomainErrorHolder = (this as Failure).exception.let {
        it as? DomainErrorHolder ?: DomainErrorHolder.ShowMessage(it.message ?: DomainErrorHolder.ShowMessage().msg)
    }
}
