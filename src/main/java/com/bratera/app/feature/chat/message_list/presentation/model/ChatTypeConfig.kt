/*
 * Describes how the chat message screen behaves for one kind of chat: which bars and sheets show,
 * which message actions are allowed, whether read state is synced and marked, how often the clock
 * ticks while the socket is off, and which extra menu options appear. The companion holds five
 * fixed presets. Each preset overrides most fields, and anything it leaves out falls back to the
 * constructor defaults. Because the class is an immutable data class, a caller can derive a
 * variant of a preset with copy() and leave the shared preset unchanged.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import androidx.compose.runtime.Immutable
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.ChatMessagesMoreBottomSheetOption
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.model.ChatInfoBottomSheetInitialModel
import com.bratera.app.uikit.R

@Immutable
data class ChatTypeConfig(
    val iconResId: Int? = null,
    val shouldShowTopBarStatus: Boolean = true,
    val shouldShowBottomBar: Boolean = true,
    val shouldSyncDataBetweenDevices: Boolean = true,
    val shouldSyncAllOldSentMessagesAsSeen: Boolean = true,
    val shouldMarkSentMessagesAsSeen: Boolean = true,
    val canEditMessage: Boolean = true,
    val canDeleteMessages: Boolean = false,
    val canReplyMessage: Boolean = true,
    val canForwardMessage: Boolean = true,
    val showDescriptionWhenClickOnTopBar: Boolean = false,
    val clockTickIntervalWhenSocketIsOffInMilliseconds: Long = 60000L,
    val showInfoBottomSheet: Boolean = false,
    val moreBottomSheetOptions: List<ChatMessagesMoreBottomSheetOption> = listOf(),
    val chatLinkData: ChatInfoBottomSheetInitialModel.LinkData? = null,
    val shouldLinkCommands: Boolean = false,
    val showMessageAvatar: Boolean = false
) {
    /**
     * The presets differ mainly in the offline tick interval. BOT uses 10000 ms, GROUP and
     * CHANNEL_ADMIN use 30000 ms, and PRIVATE and CHANNEL_USER use 60000 ms.
     */
    companion object {
        /**
         * PRIVATE is the only preset that allows deleting messages and the only one that syncs and
         * marks read state. It omits shouldLinkCommands and showMessageAvatar, so both stay false.
         * Its menu has four options in a fixed order.
         */
        val PRIVATE = ChatTypeConfig(
            shouldShowTopBarStatus = true,
            shouldShowBottomBar = true,
            shouldSyncDataBetweenDevices = true,
            shouldSyncAllOldSentMessagesAsSeen = true,
            shouldMarkSentMessagesAsSeen = true,
            canEditMessage = true,
            canDeleteMessages = true,
            canReplyMessage = true,
            canForwardMessage = true,
            showDescriptionWhenClickOnTopBar = false,
            clockTickIntervalWhenSocketIsOffInMilliseconds = 60000L,
            iconResId = null,
            showInfoBottomSheet = false,
            moreBottomSheetOptions = listOf(
                ChatMessagesMoreBottomSheetOption.Delete,
                ChatMessagesMoreBottomSheetOption.Report,
                ChatMessagesMoreBottomSheetOption.Block,
                ChatMessagesMoreBottomSheetOption.Rules
            )
        )

        /**
         * GROUP shows avatars beside messages and turns off all read-state syncing. It keeps
         * editing, replying and forwarding, and it offers only LeaveGroup in the menu.
         */
        val GROUP = ChatTypeConfig(
            shouldShowTopBarStatus = false,
            shouldShowBottomBar = true,
            shouldSyncDataBetweenDevices = false,
            shouldSyncAllOldSentMessagesAsSeen = false,
            shouldMarkSentMessagesAsSeen = false,
            canEditMessage = true,
            canDeleteMessages = false,
            canReplyMessage = true,
            canForwardMessage = true,
            showDescriptionWhenClickOnTopBar = true,
            clockTickIntervalWhenSocketIsOffInMilliseconds = 30000L,
            iconResId = R.drawable.icon_create_group_fill_20dp,
            showInfoBottomSheet = true,
            moreBottomSheetOptions = listOf(ChatMessagesMoreBottomSheetOption.LeaveGroup),
            showMessageAvatar = true
        )

        /**
         * CHANNEL_USER is read-only. It hides the bottom bar, blocks editing and replying, keeps
         * forwarding, and offers LeaveChannel.
         */
        val CHANNEL_USER = ChatTypeConfig(
            shouldShowTopBarStatus = false,
            shouldShowBottomBar = false,
            shouldSyncDataBetweenDevices = false,
            shouldSyncAllOldSentMessagesAsSeen = false,
            shouldMarkSentMessagesAsSeen = false,
            canEditMessage = false,
            canDeleteMessages = false,
            canReplyMessage = false,
            canForwardMessage = true,
            showDescriptionWhenClickOnTopBar = true,
            clockTickIntervalWhenSocketIsOffInMilliseconds = 60000L,
            iconResId = R.drawable.icon_ads_fill_24dp,
            showInfoBottomSheet = true,
            moreBottomSheetOptions = listOf(ChatMessagesMoreBottomSheetOption.LeaveChannel)
        )

        /**
         * CHANNEL_ADMIN shares the channel icon with CHANNEL_USER but keeps the bottom bar,
         * editing and replying. Its menu list is empty.
         */
        val CHANNEL_ADMIN = ChatTypeConfig(
            shouldShowTopBarStatus = false,
            shouldShowBottomBar = true,
            shouldSyncDataBetweenDevices = false,
            shouldSyncAllOldSentMessagesAsSeen = false,
            shouldMarkSentMessagesAsSeen = false,
            canEditMessage = true,
            canDeleteMessages = false,
            canReplyMessage = true,
            canForwardMessage = true,
            showDescriptionWhenClickOnTopBar = true,
            clockTickIntervalWhenSocketIsOffInMilliseconds = 30000L,
            iconResId = R.drawable.icon_ads_fill_24dp,
            showInfoBottomSheet = true,
            moreBottomSheetOptions = listOf()
        )

        /**
         * BOT marks sent messages as seen but does not sync older ones as seen. It is the only
         * preset that links commands, and it has the shortest tick interval.
         */
        val BOT = ChatTypeConfig(
            shouldShowTopBarStatus = false,
            shouldShowBottomBar = true,
            shouldSyncDataBetweenDevices = false,
            shouldSyncAllOldSentMessagesAsSeen = false,
            shouldMarkSentMessagesAsSeen = true,
            canEditMessage = true,
            canDeleteMessages = false,
            canReplyMessage = true,
            canForwardMessage = true,
            showDescriptionWhenClickOnTopBar = true,
            clockTickIntervalWhenSocketIsOffInMilliseconds = 10000L,
            iconResId = R.drawable.icon_bot_fill_20dp,
            showInfoBottomSheet = true,
            moreBottomSheetOptions = listOf(),
            shouldLinkCommands = true,
            showMessageAvatar = false
        )
    }
}
