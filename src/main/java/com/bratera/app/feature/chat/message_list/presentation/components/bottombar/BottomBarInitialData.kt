/*
 * Bundles the inputs the chat bottom bar reads when it is built: chat kind, blocked and approval
 * state, draft text, vendor and product context, the bot reply keyboard, and the feature toggles
 * for quick messages and voice.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import com.bratera.app.feature.chat.message_list.domain.model.ChatType
import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel
import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem
import com.bratera.app.navigation.route.ChatMessagesRoute

/**
 * chatType, showContactApprovals, currentVendorId and product may be null. quickMessages and
 * quickMessageSearchQuery default to empty, so callers may omit them. The keyboard is a list of
 * lists of buttons, handed as is to the mapper.
 */
data class BottomBarInitialData(
    val chatType: ChatType?,
    val isContactBlocked: Boolean,
    val showContactApprovals: Boolean?,
    val inputText: String,
    val currentVendorId: Long?,
    val product: ChatMessagesRoute.Params.Product?,
    val replyMarkupKeyboard: List<List<KeyboardButtonModel>>,
    val messagesIsEmpty: Boolean,
    val quickMessageEnabled: Boolean,
    val sendVoiceEnabled: Boolean,
    val showApprovalsFeatureFlag: Boolean,
    val quickMessages: List<QuickMessageItem> = emptyList(),
    val quickMessageSearchQuery: String = ""
)
