/*
 * Records one failed HTTP call: its URL, exception type and message, a category string (the
 * companion constants give the values), and a server-format time that is taken at construction
 * unless one is passed in.
 */
package com.bratera.app.httpExceptionLogger.storage

import com.bratera.app.common.DateUtils
import java.util.Date

data class HttpExceptionModel(
    val url: String,
    val exceptionType: String,
    val exceptionMessage: String,
    val time: String = DateUtils.convertToServerDateString(Date()),
    val exceptionCategory: String
) {
    companion object {
        const val CLIENT_FAILURE_CATEGORY = "client_api_error"
        const val NETWORK_FAILURE_CATEGORY = "network_api_error"
        const val UNKNOWN_ERROR = "unknown_error"
    }
}
