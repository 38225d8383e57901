/*
 * Suspending contract that consumes one ChatListItemEntity and returns nothing.
 */
package com.bratera.app.feature.chat.chat_list.domain.usecase

import com.bratera.app.common.database.chat.chatlist.entity.ChatListItemEntity

fun interface InsertChatUseCase : suspend (ChatListItemEntity) -> Unit
