/*
 * Turns each mediator update state, paired with the current chat list state, into a top bar title
 * and a connecting-view flag. It then passes a state reducer and an error effect to the view
 * model. Every emitted pair triggers both calls, the state update first and the effect second.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.chat_list.data.paging.ChatListMediatorUpdateProcessState
import com.bratera.app.feature.chat.chat_list.domain.model.ChatListFilter
import com.bratera.app.feature.chat.chat_list.presentation.chatList.state.ChatListState
import kotlinx.coroutines.flow.FlowCollector

internal class ChatListMediatorEventCollector(
    private val viewModel: ChatListViewModel
) : FlowCollector<Pair<ChatListMediatorUpdateProcessState, ChatListState>> {
    override suspend fun emit(value: Pair<ChatListMediatorUpdateProcessState, ChatListState>) {
        val state = value.first
        // Progress titles and the connecting view appear only under the ALL filter. Any other
        // filter gets the plain title and false. The when is used as an expression, so it must
        // cover every mediator state, and adding a state makes this fail to compile until it is
        // handled.
        val (title, shouldShowConnectingView) = if (value.second.currentChatFilter == ChatListFilter.ALL) {
            when (state) {
                ChatListMediatorUpdateProcessState.Connecting -> {
                    viewModel.stringUtils.getStringResource(R.string.connecting) to true
                }
                ChatListMediatorUpdateProcessState.Updating -> {
                    viewModel.stringUtils.getStringResource(R.string.chat_list_topbar_title_loading) to true
                }
                ChatListMediatorUpdateProcessState.Idle -> {
                    viewModel.stringUtils.getStringResource(R.string.chat_list_topbar_title) to false
                }
                ChatListMediatorUpdateProcessState.WaitingForNetwork -> {
                    viewModel.stringUtils.getStringResource(R.string.waiting_for_network) to true
                }
                ChatListMediatorUpdateProcessState.Failed -> {
                    viewModel.stringUtils.getStringResource(R.string.connection_error) to false
                }
            }
        } else {
            viewModel.stringUtils.getStringResource(R.string.chat_list_topbar_title) to false
        }

        viewModel.setState(
            ChatListMediatorStateReducer(
                viewModel = viewModel,
                title = title,
                shouldShowConnectingView = shouldShowConnectingView
            )
        )

        // The effect does not check the filter, so a Failed state under a non-ALL filter still
        // carries the server error message while the title stays plain.
        viewModel.setUiEffect(
            ChatListMediatorErrorEffect(
                mediatorState = state,
                viewModel = viewModel
            )
        )
    }
}
