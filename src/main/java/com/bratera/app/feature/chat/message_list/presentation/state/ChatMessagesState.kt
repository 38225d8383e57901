/*
 * Holds one immutable snapshot of everything the chat message list screen shows, and is marked as
 * a UiState. The defaults give the starting screen: the top bar is Loading, there are no rows, the
 * unseen count is zero, and every nullable field is null, so nothing is selected, playing,
 * highlighted, warned about or targeted for scrolling.
 */
package com.bratera.app.feature.chat.message_list.presentation.state

import androidx.compose.runtime.Stable
import com.bratera.app.common.features.mvvm.ViewDataWrapper
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.feature.chat.message_list.domain.model.ChatWarningModel
import com.bratera.app.feature.chat.message_list.presentation.components.chat_message.ChatMediaPlayer
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageRowModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.feature.chat.message_list.presentation.model.ChatTopBarModel
import com.bratera.app.feature.chat.message_list.presentation.model.PaginationModel

@Stable
data class ChatMessagesState(
    val topBar: ViewDataWrapper<ChatTopBarModel> = ViewDataWrapper.Loading,
    val messageRows: List<ChatMessageRowModel> = emptyList(),
    val pagination: PaginationModel = PaginationModel(),
    val isLoadingOnScreen: Boolean = false,
    val screenError: ScreenError? = null,
    val isScrollToBottomButtonVisible: Boolean = false,
    val scrollToId: String? = null,
    val unseenMessagesCount: Int = 0,
    val selectedMessage: ChatMessageUIModel? = null,
    val mediaPlayer: ChatMediaPlayer? = null,
    val playingMediaId: Long? = null,
    val warning: ChatWarningModel? = null,
    val selectionModeEnabled: Boolean = false,
    val highlightedMessageId: Long? = null,
) : UiState
