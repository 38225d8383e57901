package com.bratera.app.feature.chat.message_list.presentation

import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.domain.model.ChatInfoModel
import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.feature.chat.message_list.presentation.effect.ChatMessagesUIEffect

internal class LoadChatJoinPublicEffect (
    private val chatInfo: ChatInfoModel,
    private val viewModel: ChatMessagesViewModel,
    private val publicChatHashId: String
) : () -> ChatMessagesUIEffect? {
    override fun invoke(): ChatMessagesUIEffect {
        // A missing title becomes an empty string. Only Channel gets the channel subtitle; any
        // other type gets the group one. hashId comes from the constructor, not chatInfo.
        return ChatMessagesUIEffect.ShowJoinPublicChat(
            title = chatInfo.title ?: "",
            description = if (chatInfo.chatType == ChatType.Channel)
                viewModel.stringUtils.getStringResource(R.string.join_channel_sub_title)
            else
                viewModel.stringUtils.getStringResource(R.string.join_group_sub_title),
            publicChatHashId = publicChatHashId
        )
    }
}
