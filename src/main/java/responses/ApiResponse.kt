package responses

/**
 * Result of an older API call read through calls: data() on success, or isError() with message().
 */
class ApiResponse<T>(private val data: T?, private val error: Boolean, private val message: String?) {
    fun isError(): Boolean = error
    fun message(): String? = message
    fun data(): T? = data

    companion object {
        fun <T> success(data: T?): ApiResponse<T> = ApiResponse(data, false, null)
        fun <T> error(message: String?): ApiResponse<T> = ApiResponse(null, true, message)
    }
}
