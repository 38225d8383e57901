/*
 * Carries the chat bottom bar state: input text, reply or edit target, attached product and which
 * panels or views show.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import androidx.compose.runtime.Stable

/**
 * Only sendVoiceFeatureIsOn has no default, so every caller must supply it.
 */
@Stable
data class ChatBottomBarModel(
    val showExtensionsTools: Boolean = false,
    val inputText: String = "",
    val replyingMessage: ChatMessageUIModel.RepliedMessage? = null,
    val editingMessage: ChatMessageUIModel? = null,
    val product: ChatMessageProductModel? = null,
    val isEmojiStickerPanelShowed: Boolean = false,
    val keyboardPanel: KeyboardPanel? = null,
    val showBlockView: Boolean = false,
    val showApprovalView: Boolean = false,
    val sendVoiceFeatureIsOn: Boolean,
    val handleActionDelay: Long = 50L
)
