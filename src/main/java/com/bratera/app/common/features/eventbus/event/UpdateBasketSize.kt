/*
 * Data-less Event type whose only meaning is its class, signalling a basket size update.
 */
package com.bratera.app.common.features.eventbus.event

import com.bratera.app.common.eventbus.event.Event

class UpdateBasketSize : Event
