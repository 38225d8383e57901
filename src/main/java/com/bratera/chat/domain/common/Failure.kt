package com.bratera.chat.domain.common

/**
 * Why a chat call failed; the Left side of an Either.
 */
sealed class Failure {
    /** The server answered with an error; message is its first error text, if it sent one. */
    data class ApiError(val message: String?) : Failure()
    /** No answer came back (network or parse error). */
    class ConnectionError : Failure()
    /** A local file could not be made or read. */
    class IOError : Failure()

    /** A server error that the flow-based repositories throw instead of returning. */
    class NewApiError(message: String?) : Exception(message)
}
