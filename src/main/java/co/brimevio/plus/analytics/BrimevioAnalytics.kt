package co.brimevio.plus.analytics

import co.brimevio.plus.analytics.event.Ecommerce
import co.brimevio.plus.analytics.event.Event
import co.brimevio.plus.analytics.event.EventAction
import co.brimevio.plus.analytics.messages.upstream.EcommerceMessage
import co.brimevio.plus.analytics.messages.upstream.EventMessage
import co.brimevio.plus.internal.BrimevioMoshi
import co.brimevio.plus.internal.BrimevioServiceApi
import co.brimevio.plus.messaging.PostOffice
import co.brimevio.plus.messaging.SendPriority
import javax.inject.Inject

/**
 * This class is the entry point of Brimevio analytics module.
 * */
class BrimevioAnalytics @Inject constructor(
        private val postOffice: PostOffice,
        private val moshi: BrimevioMoshi,
        private val analyticsConnector: AnalyticsConnector
) : BrimevioServiceApi {


    /**
     * Send a [Ecommerce] type [Event] to the server.
     */
    fun sendEcommerceData(ecommerce: Ecommerce) {
        // The message carries the price as a Double, so it is converted here, while category and
        // quantity pass through unchanged.
        postOffice.sendMessage(EcommerceMessage(ecommerce.name, ecommerce.price.toDouble(), ecommerce.category, ecommerce.quantity), SendPriority.SOON)
    }

    /**
     * Send a [Ecommerce] type [Event] to the server.
     * @param name The name of event.
     * @param price The price of event.
     */
    fun sendEcommerceData(name: String, price: Double) {
        // Category and quantity are sent as null, so only the name and price reach the server.
        postOffice.sendMessage(EcommerceMessage(name, price, null, null), SendPriority.SOON)
    }

    /**
     * Send an [Event] type [Event] to the server.
     */
    fun sendEvent(event: Event) {
        // The data is serialized to a JSON string by its runtime type before being put into the
        // message.
        postOffice.sendMessage(EventMessage(event.name, event.action, moshi.adapter(Any::class.java).toJson(event.data)), SendPriority.SOON)
        // Local listeners are told only after the message has been handed to the post office.
        analyticsConnector.sendEvent(event)
    }


    /**
     * Send a custom [Event] type [Event] to the server.
     * [EventAction] => [EventAction.CUSTOM] is considered.
     * @param name The name of event.
     */
    fun sendEvent(name: String) {
        postOffice.sendMessage(EventMessage(name, EventAction.CUSTOM), SendPriority.SOON)
        // Listeners get the bare name, not an Event object.
        analyticsConnector.sendEvent(name)
    }
}
