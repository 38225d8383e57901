/*
 * Predicate that returns true for a message whose id appears in the given id list.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.chat.domain.model.Message

class DeletedMessageFilter(private val messageIds: List<Long>) : (Message) -> Boolean {
        override fun invoke(it: Message): Boolean {
            // Linear scan of the list; an empty list matches no message.
            return messageIds.contains(it.id)
        }
    }
