package com.bratera.chat.chat.domain.model

/**
 * WithDataBase pages messages through the local store; WithoutDB keeps them in the view model.
 */
enum class ChatDataFlowStrategy {
    WithDataBase,
    WithoutDB
}
