package com.bratera.app.common.eventbus.event

/**
 * What [com.bratera.app.common.features.eventbus.EventBus] carries: every app-wide event
 * implements it.
 */
interface Event
