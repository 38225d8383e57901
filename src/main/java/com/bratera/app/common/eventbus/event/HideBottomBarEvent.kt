/*
 * Bottom bar event; by default isHide is false and shouldPersist is true.
 */
package com.bratera.app.common.eventbus.event

data class HideBottomBarEvent(val isHide: Boolean = false, val shouldPersist: Boolean = true) :
  Event
