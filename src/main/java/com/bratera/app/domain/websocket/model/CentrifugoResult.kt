/*
 * Models connection and subscription states as one sealed hierarchy, so a when over
 * CentrifugoResult can cover every case without an else branch.
 */
package com.bratera.app.domain.websocket.model

import com.bratera.app.common.DataError

sealed class CentrifugoResult {

    /**
     * Groups every disconnect reason, so callers can match Disconnected once rather than each
     * subclass.
     */
    sealed class Disconnected : CentrifugoResult() {
        data class ConnectionError(val errorMessage: String) : Disconnected()
        data class NoInternet(val message: String? = null) : Disconnected()
        data class MaxRetryReached(val message: String? = null) : Disconnected()
        /**
         * Keeps the typed DataError from fetching a token instead of a message string.
         */
        data class GetTokenError(val error: DataError): Disconnected()

    }
    data class ServerSideSubscribing(val channel: String, val logMessage: String) :
        CentrifugoResult()

    data class Unsubscribed(val channel: String, val errorMessage: String) : CentrifugoResult()

    data object Idle : CentrifugoResult()
    data object Connecting : CentrifugoResult()
    data class Connected(val logMessage: String) : CentrifugoResult()
    data class ServerSideSubscribed(val channel: String, val logMessage: String) :
        CentrifugoResult()
    data class Left(val channel: String, val logMessage: String) : CentrifugoResult()
    /**
     * The channel name here comes from data.channel, not from its own field.
     */
    data class Published(val data:CentrifugoChannelDataModel):CentrifugoResult()
}
