package api

/**
 * Result of an older API call: the data on success, or the error that the call failed with.
 */
class ApiResponse<T>(val data: T?, val error: Throwable?) {
    fun isError(): Boolean = error != null

    /** The older review screens' name of isError. */
    fun hasError(): Boolean = isError()

    /** The failure's message, null on success. */
    fun getErrorMessage(): String? = error?.message
}
