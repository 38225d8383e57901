package com.bratera.chat.chat.presentation.model

/**
 * What a block request does to the other side of the chat.
 */
enum class BlockAction {
    BlockIt,
    UnblockIt,
    ToggleBlocking
}
