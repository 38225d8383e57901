/*
 * Seven named option constants for the chat messages more bottom sheet.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

enum class ChatMessagesMoreBottomSheetOption {
    Delete,
    Report,
    Block,
    UnBlock,
    Rules,
    LeaveChannel,
    LeaveGroup
}
