package ir.bratera.app.common.base

/**
 * Result of a remote call: the body on success, the cause on failure.
 */
sealed class ApiResponse<out T> {
    data class Success<out T>(val data: T) : ApiResponse<T>()
    data class Failure(val exception: Exception) : ApiResponse<Nothing>()
}
