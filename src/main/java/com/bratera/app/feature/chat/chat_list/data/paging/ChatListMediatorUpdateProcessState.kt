/*
 * A closed set of singleton states; getChatListPager receives them through a MutableStateFlow, so
 * collectors can match them exhaustively with when.
 */
package com.bratera.app.feature.chat.chat_list.data.paging

/**
 * States of the chat list mediator's update process.
 */
sealed class ChatListMediatorUpdateProcessState {
    data object Idle : ChatListMediatorUpdateProcessState()

    data object Connecting : ChatListMediatorUpdateProcessState()


    data object Updating : ChatListMediatorUpdateProcessState()


    data object Failed : ChatListMediatorUpdateProcessState()

    data object WaitingForNetwork : ChatListMediatorUpdateProcessState()
}
