package com.bratera.app.common.features.eventbus.event

/**
 * Declares no fields, so the event carries no size value.
 */
class UpdateBasketSize : Event
