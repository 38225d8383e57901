/*
 * Sorts failures into a sealed hierarchy of API, file and database errors, so callers can match
 * every case with an exhaustive when. API cases built from an HTTP error response carry the parsed
 * server error, which may be null.
 */
package com.bratera.app.common

import com.bratera.app.common.model.ServerErrorResponseModel

sealed class DataError {

    sealed class API: DataError() {
        data object EmptyResponse: API()
        data class BadRequest(val serverError: ServerErrorResponseModel?): API()
        data object ServerFailure: API()
        data object RefreshTokenError: API()
        data class RateLimit(val serverError: ServerErrorResponseModel?): API()
        data class NotFound(val serverError: ServerErrorResponseModel?): API()
        data class Validation(val serverError: ServerErrorResponseModel?): API()
        /**
         * Used for any HTTP status without a named case, and keeps the raw code.
         */
        data class UnknownStatusCode(val statusCode: Int, val serverError: ServerErrorResponseModel?): API()
        data object JsonParseError: API()
        data class IOError(val message: String?): API()
        data class UnknownError(val message: String?): API()
    }

    class File(val message: String?): DataError()

    class DB(val message: String?): DataError()

}
