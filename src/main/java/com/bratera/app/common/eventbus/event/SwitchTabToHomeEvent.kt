package com.bratera.app.common.eventbus.event

/** Asks the main screen to show its first (home) tab. */
object SwitchTabToHomeEvent : Event
