/*
 * Turns each incoming chat list item into the items to emit in its place, folding in updated items
 * and dropping deleted ones. The sets and the boolean ref are mutable state shared across calls,
 * so one instance serves one ordered pass over a list, and every incoming item's id is recorded in
 * seenChatIds.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.chat_list.domain.model.ChatListItemModel

import kotlin.jvm.internal.Ref

class ChangedItemsUpdater(
    private val deletedChatIds: Set<Long>,
    private val seenChatIds: MutableSet<Long>,
    private val isFirstItem: Ref.BooleanRef,
    private val updatedNonDeletedItems: Map<Long, ChatListItemModel>,
    private val prependedChatIds: MutableSet<Long>
)
{
    suspend operator fun invoke(model: ChatListItemModel): List<ChatListItemModel>
    {
        return when
        {
            model.chatId in deletedChatIds->
            {
                seenChatIds += model.chatId
                emptyList()
            }
            else -> when
            {
                isFirstItem.element->
                {
                    // Cleared before the list is built, so only the first non-deleted item
                    // triggers the prepend; deleted items before it leave the flag set.
                    isFirstItem.element = false
                    val result = buildList<ChatListItemModel>()
                    {
                        seenChatIds += model.chatId
                        // For example, updates A (time 5) and B (time 9) arriving before first
                        // item C give B, A, then C's updated copy if there is one, else C.
                        val prependedItems = updatedNonDeletedItems.values
                            .filterNot { it.chatId == model.chatId }
                            .sortedWith(ChatListItemTimeComparator())

                        prependedItems.forEach { item ->
                            add(item)
                            prependedChatIds += item.chatId
                        }

                        add(updatedNonDeletedItems[model.chatId] ?: model)
                    }

                    result
                }
                // This item was already emitted ahead of the first item, so it is skipped to avoid
                // a duplicate.
                model.chatId in prependedChatIds->
                {
                    seenChatIds += model.chatId
                    emptyList()
                }
                else->
                {
                    seenChatIds += model.chatId
                    listOf(updatedNonDeletedItems[model.chatId] ?: model)
                }
            }
        }
    }
}
