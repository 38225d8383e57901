/*
 * Models a channel subscription's state as four sealed cases, each naming the channel along with a
 * message.
 */
package com.bratera.app.websocket.model

sealed class CentrifugoSubscriptionResultState {
    data class Subscribed(val channel: String, val logMessage: String) : CentrifugoSubscriptionResultState()
    /**
     * Only this case carries an error rather than a log message.
     */
    data class Unsubscribed(val channel: String, val error: String) : CentrifugoSubscriptionResultState()
    data class Subscribing(val channel: String, val logMessage: String) : CentrifugoSubscriptionResultState()
    data class Left(val channel: String, val logMessage: String) : CentrifugoSubscriptionResultState()
}
