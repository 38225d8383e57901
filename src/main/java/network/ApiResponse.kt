package network

/**
 * Result of an older API call: the data on success, or isError with the server's message.
 */
class ApiResponse<T>(
    val data: T? = null,
    val isError: Boolean = false,
    val message: String? = null
) {
    /** The older vendor page's names of isError and message. */
    fun isFailed(): Boolean = isError

    val error: String? get() = message

    companion object {
        fun <T> success(data: T?): ApiResponse<T> = ApiResponse(data)
        fun <T> error(message: String?): ApiResponse<T> = ApiResponse(null, true, message)
    }
}
