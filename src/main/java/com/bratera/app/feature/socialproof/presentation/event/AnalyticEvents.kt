/*
 * Holds constant analytics event name strings, here only the add-to-cart event.
 */
package com.bratera.app.feature.socialproof.presentation.event

internal object AnalyticEvents {
    const val EVENT_ADD_TO_CART = "add_to_cart"
}
