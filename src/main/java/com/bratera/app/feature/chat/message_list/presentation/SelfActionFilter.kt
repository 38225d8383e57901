/*
 * Predicate over bottom-sheet options that passes only options present in the supplied set; an
 * empty set rejects every option.
 */
package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatMessagesMoreBottomSheetOption

internal class SelfActionFilter(
    private val selfActions: Set<ChatMessagesMoreBottomSheetOption>,
) : (ChatMessagesMoreBottomSheetOption) -> Boolean {
    override fun invoke(option: ChatMessagesMoreBottomSheetOption): Boolean = selfActions.contains(option)
}
