/*
 * Event carrying the new cart count as a single integer size value.
 */
package com.bratera.app.common.eventbus.event

data class UpdateCartCountEvent(val size:Int):Event
