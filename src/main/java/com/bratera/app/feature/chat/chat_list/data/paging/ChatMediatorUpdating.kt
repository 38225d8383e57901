/*
 * A payload-free singleton Event, told apart from ChatMediatorConnecting only by its type.
 */
package com.bratera.app.feature.chat.chat_list.data.paging

import com.bratera.app.common.eventbus.event.Event

object ChatMediatorUpdating : Event
