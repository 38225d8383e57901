package com.bratera.app.feature.chat.chat_list.presentation.chatList.bottomsheet

/**
 * Enum representing the options available in the Chat List More Bottom Sheet.
 */
internal enum class ChatListMoreBottomSheetOption {
    /**
     * One value for each entry shown in the chat list more sheet.
     */
    SavedMessages,
    WebsocketLog
}
