/*
 * Holds the event name constant used for add-to-cart analytics.
 */
package com.bratera.app.feature.basket.presentation.variation_selection.event

object AnalyticEvents {
    const val EVENT_ADD_TO_CART = "add_to_cart"
}
