package ir.bratera.app.common.base

/**
 * The outcome of one server call: [Success] with its data or [Error] with what went wrong. Java
 * screens read it through isError(), getData() and getMessage().
 */
sealed class ApiResult<out T> {
    open val data: T? get() = null
    open val message: String? get() = null

    fun isError(): Boolean = this is Error

    data class Success<out T>(override val data: T) : ApiResult<T>()

    data class Error(val exception: Throwable) : ApiResult<Nothing>() {
        override val message: String? get() = exception.message
    }
}
