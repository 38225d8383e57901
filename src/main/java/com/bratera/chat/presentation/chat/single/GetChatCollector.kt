/*
 * Drives the loading of one chat. Loading, errors and response errors each set a matching view
 * state, and errors also go to the failure handler. A success stores the chat on the view model,
 * then runs in order the steps that depend on it.
 */
package com.bratera.chat.presentation.chat.single

import com.bratera.chat.R
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Chat
import kotlinx.coroutines.flow.FlowCollector

internal class GetChatCollector(
    private val viewModel: ChatViewModel
):FlowCollector<DataState<out Chat>>{
    override suspend fun emit(value: DataState<out Chat>){
        when (value){
            is DataState.Error -> {
                viewModel.newHandleFailure(value.exception, R.string.err_failed_to_load_chat)
                viewModel.updateViewState(ChatViewState.FailedToLoadChat())
            }
            is DataState.Loading -> viewModel.updateViewState(ChatViewState.LoadingMessages())
            is DataState.Success -> {
                // Stored first because every later step reads viewModel.chat rather than
                // value.data.
                viewModel.chat = value.data
                // postPone runs only when it is set, and the id is taken with !!, so this throws
                // if chat holds no value at this point.
                viewModel.postPone?.invoke(viewModel.chat?.id!!)
                // Only private chats get the extra private-chat setup before the chat is posted.
                if (viewModel.chat is Chat.Private) viewModel.setupPrivateChat((viewModel.chat as Chat.Private))
                viewModel.chatLiveData.postValue(viewModel.chat)
                viewModel.clearUnseenMessageCount()
                viewModel.getMessagesDataSource()
                viewModel.updateMessages(false)
            }
            is DataState.ResponseError -> viewModel.updateViewState(ChatViewState.FailedToLoadChat())
        }
    }
}
