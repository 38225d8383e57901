package com.bratera.app.navigation.screen

/** What the share-by-chat sheet sends: [message], the text shared into the chosen chats. */
data class ShareByChatBottomSheetInitialModel(
    val message: String
)
