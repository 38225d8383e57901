package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.message_list.domain.model.AppModel
import com.bratera.app.feature.chat.message_list.mapper.AppMapper
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect

internal class LoadAppsEffect(
    private val viewModel: ChatMessagesViewModel,
    private val apps: List<AppModel>
) : () -> ChatMessagesUIEffect? {
    override fun invoke(): ChatMessagesUIEffect {
        // chatId and contact user id are read when invoked, not at construction, and are null
        // while chatDetails is unset.
        return ChatMessagesUIEffect.ShowExtensionsBottomSheet(
            chatId = viewModel.chatDetails?.chatId,
            contactUserId = viewModel.chatDetails?.contact?.userId,
            apps = with(AppMapper) { apps.toUIModels() },
        )
    }
}
