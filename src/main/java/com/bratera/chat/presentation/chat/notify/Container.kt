/*
 * Pairs an event with the message it refers to, when there is one.
 */
package com.bratera.chat.presentation.chat.notify

import com.bratera.chat.domain.model.EventData
import com.bratera.chat.domain.model.Message

data class Container(val eventData: EventData, val message: Message?)
