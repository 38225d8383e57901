/*
 * Event whose count and message are var, so holders can change them later.
 */
package com.bratera.app.common.eventbus.event

data class SearchEvent(var count : Int = 0, var message: String = "") : Event
