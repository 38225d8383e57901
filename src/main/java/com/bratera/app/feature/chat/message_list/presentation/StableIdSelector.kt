/*
 * Returns a row's stableId as Any, so it can be used as the key for message rows.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel

private object StableIdSelector : (ChatMessageRowModel) -> Any {
    override fun invoke(row: ChatMessageRowModel): Any = row.stableId
}
