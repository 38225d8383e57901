/*
 * Event with one force flag that has no default, so senders must set it.
 */
package com.bratera.app.common.eventbus.event

data class LogoutBusEvent(
    val force : Boolean
):Event
