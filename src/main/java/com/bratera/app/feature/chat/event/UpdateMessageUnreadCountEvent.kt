/*
 * An Event declared as a singleton object with no fields: every use is the same instance, so it
 * carries no data beyond its type.
 */
package com.bratera.app.feature.chat.event

import com.bratera.app.common.eventbus.event.Event

object UpdateMessageUnreadCountEvent: Event
