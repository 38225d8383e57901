package ir.bratera.app.common.base

import com.bratera.app.common.DataError

/**
 * A loaded value with its [status]. Callers either read [status] or check the subtype: an empty
 * or fully loaded result is a [Success] whose data may be null, a failure is an [Error].
 */
sealed class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val error: DataError? = null,
) {

    class Success<out T>(
        data: T?,
        message: String? = null,
        status: Status = Status.SUCCESS,
    ) : Resource<T>(status, data, message) {
        /** The loaded value, for callers that hold a successful load's value as non-null. */
        @Suppress("UNCHECKED_CAST")
        val value: T
            get() = data as T
    }

    class Error<out T>(
        val throwable: Throwable? = null,
        message: String? = throwable?.message,
        data: T? = null,
        error: DataError? = null,
    ) : Resource<T>(Status.ERROR, data, message, error)

    object Loading : Resource<Nothing>(Status.LOADING, null, null)

    // Callers destructure a resource as (status, data, message).
    operator fun component1(): Status = status
    operator fun component2(): T? = data
    operator fun component3(): String? = message

    companion object {
        @JvmStatic
        fun <T> success(data: T?, message: String? = null): Resource<T> = Success(data, message)

        @JvmStatic
        fun <T> error(data: T? = null, message: String?, error: DataError? = null): Resource<T> =
            Error(null, message, data, error)

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> = Loading

        @JvmStatic
        fun <T> empty(data: T? = null): Resource<T> = Success(data, null, Status.EMPTY)

        /** The last page was loaded: nothing more to fetch. */
        @JvmStatic
        fun <T> loaded(data: T? = null): Resource<T> = Success(data, null, Status.END_OF_DATA)

        @JvmStatic
        fun <T> fail(): Resource<T> = Error()

        @JvmStatic
        fun <T> failure(data: T?): Resource<T> = Error(null, null, data)
    }
}
