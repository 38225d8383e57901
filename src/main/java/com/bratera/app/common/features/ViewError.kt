package com.bratera.app.common.features

/**
 * An error as a screen shows it. [ViewErrorMapper] makes one from a data-layer error.
 *
 * Every error that is not a lost connection is an [API] error with a user-facing [API.message].
 * Screens either tell [API] from [NoNetworkConnection], or look at the kind of API error:
 * [General], [NotFound] or [Validation] (the API.* kinds are each one of these).
 */
sealed class ViewError {

    /** The device has no working internet connection. */
    object NoNetworkConnection : ViewError()

    /**
     * An error from the server or from handling its answer. [debugMessage] is the underlying
     * error's text, for logs.
     */
    sealed class API(
        open val message: String,
        open val debugMessage: String? = null,
    ) : ViewError() {

        companion object {
            /** An API error of no particular kind. */
            operator fun invoke(message: String, debugMessage: String? = null): API =
                General(message, debugMessage)
        }

        /** The server answered without a body. */
        class EmptyResponse(message: String) : General(message)

        /** The server refused the request as malformed. */
        class BadRequest(message: String) : General(message)

        /** The requested thing doesn't exist. */
        class NotFound(message: String) : ViewError.NotFound(message)

        /** The server rejected some input fields. */
        class Validation(errors: List<ViewError.Validation.Error>) : ViewError.Validation(errors) {
            class Error(
                errorCode: Int = 0,
                field: String,
                message: String,
            ) : ViewError.Validation.Error(errorCode, field, message)
        }
    }

    open class General(
        override val message: String,
        override val debugMessage: String? = null,
    ) : API(message, debugMessage) {
        override fun toString() = "General(message=$message, debugMessage=$debugMessage)"
    }

    open class NotFound(override val message: String) : API(message) {
        override fun toString() = "NotFound(message=$message)"
    }

    open class Validation(val errors: List<Error>) : API(errors.joinToString("\n") { it.message }) {

        open class Error(
            val errorCode: Int = 0,
            val field: String,
            val message: String,
        ) {
            override fun toString() = "Error(errorCode=$errorCode, field=$field, message=$message)"
        }

        /** The messages of all the rejected fields, one a line. */
        fun appendAllErrors(): String = message

        override fun toString() = "Validation(errors=$errors)"
    }
}
