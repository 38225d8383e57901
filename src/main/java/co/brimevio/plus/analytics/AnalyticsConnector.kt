/*
 * Relays each analytics event, given as an object or a bare name, to every registered listener in
 * the order they were registered.
 */
package co.brimevio.plus.analytics

import co.brimevio.plus.analytics.event.Event
import javax.inject.Inject

class AnalyticsConnector @Inject constructor(
) {
    /**
     * Listeners are called in the order they were added, and a listener added twice gets each
     * event twice.
     */
    private val analyticsListeners: MutableList<AnalyticsConnectorListener> = mutableListOf()

    fun sendEvent(event: Event) {
        analyticsListeners.forEach { it.onEventTriggered(event) }
    }

    fun sendEvent(event: String) {
        analyticsListeners.forEach { it.onEventTriggered(event) }
    }

    fun registerAnalyticsConnectorListener(listener: AnalyticsConnectorListener) {
        analyticsListeners.add(listener)
    }
}
