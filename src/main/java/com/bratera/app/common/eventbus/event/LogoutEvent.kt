/*
 * Logout event whose force and device-unsubscribe flags both default to false.
 */
package com.bratera.app.common.eventbus.event

data class LogoutEvent(
    val isForce: Boolean = false,
    val unsubscribeDevice: Boolean = false
) : Event
