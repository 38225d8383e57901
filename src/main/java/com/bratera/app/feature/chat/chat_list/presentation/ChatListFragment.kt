package com.bratera.app.feature.chat.chat_list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.feature.chat.chat_list.presentation.chatList.ChatItemClickAction
import com.bratera.app.feature.chat.chat_list.presentation.chatList.ChatListScreen
import com.bratera.app.feature.chat.chat_list.presentation.chatList.ChatListViewModel
import com.bratera.app.feature.chat.chat_list.presentation.chatList.component.ChatListTopBarState
import com.bratera.app.navigation.route.ChatMessagesRoute
import com.bratera.app.navigation.route.NotificationsRoute
import com.bratera.app.uikit.compose.theme.BrateraTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * The chat tab: hosts [ChatListScreen] and opens the screens its items lead to. What those screens
 * hand back through the saved state (ChatMessagesFragment's unseen count, NotificationsFragment's
 * "all seen") reaches the screen as a [NavigatedScreenResult].
 */
@AndroidEntryPoint
class ChatListFragment : Hilt_ChatListFragment() {

    private val viewModel: ChatListViewModel by viewModels()

    private var navigatedScreenResult by mutableStateOf<NavigatedScreenResult>(NavigatedScreenResult.None)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return context?.let {
            ComposeView(it).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    BrateraTheme {
                        ChatListScreen(
                            viewModel = viewModel,
                            onChatItemClicked = ::onChatItemClicked,
                            navigatedScreenResult = navigatedScreenResult
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each result is read once and removed, so returning again without a new one gives None.
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle ?: return
        val allNotificationsSeen = savedStateHandle.remove<Boolean>("allNotificationsSeen")
        val chatId = savedStateHandle.remove<Long>("chatId")
        val unseenCount = savedStateHandle.remove<Int>("unseenCount")
        navigatedScreenResult = when {
            allNotificationsSeen == true -> NavigatedScreenResult.NotificationScreenSeenAll
            chatId != null && unseenCount != null ->
                NavigatedScreenResult.ChatMessagesUnreadCount(chatId, unseenCount)
            else -> NavigatedScreenResult.None
        }
    }

    private fun onChatItemClicked(action: ChatItemClickAction) {
        when (action) {
            ChatItemClickAction.OpenNotificationScreen -> findNavController().navigate(NotificationsRoute)
            is ChatItemClickAction.OpenMessageScreen -> findNavController().navigate(ChatMessagesRoute(action.routeParams))
        }
    }

    /**
     * Back first leaves the search bar; with nothing of its own to close, [onNothingToClose] runs.
     */
    fun backAction(onNothingToClose: () -> Unit) {
        if (viewModel.currentState.topBarData.topBarState == ChatListTopBarState.SEARCH) {
            viewModel.setTopBarSearchState(ChatListTopBarState.NORMAL)
        } else {
            onNothingToClose()
        }
    }
}
