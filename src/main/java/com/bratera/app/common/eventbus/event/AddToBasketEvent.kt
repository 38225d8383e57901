package com.bratera.app.common.eventbus.event

/**
 * Published once a product has been added to the basket from outside the basket screens.
 */
class AddToBasketEvent : Event
