package com.bratera.app.feature.chat.chat_list.domain.usecase

/**
 * Returns Unit, so a failure can surface only as a thrown exception.
 */
interface RemoveLocalChatUseCase : suspend (Long) -> Unit
