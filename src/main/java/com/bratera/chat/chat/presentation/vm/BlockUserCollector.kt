/*
 * Reacts to each state of a block or unblock request. A failure goes to the view model's failure
 * handler with no message resource. Success sets the user's blocked flag, pushes the matching view
 * state and reposts the view model's current chat. Loading and response-error states cause no
 * change.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.MutableLiveData

import ir.bratera.app.common.base.DataState
import com.bratera.chat.chat.presentation.model.BlockAction
import com.bratera.chat.chat.presentation.state.ChatViewState
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.data.api.res.message.BlockAndUnBlockUserResponse
import com.bratera.chat.user.User

import kotlinx.coroutines.flow.FlowCollector

/**
 * The action picks the outcome. The blocked value is the flag before the request and is read only
 * for ToggleBlocking.
 */
internal class BlockUserCollector(
    private val viewModel: ChatViewModel,
    private val action: BlockAction,
    private val user: User,
    private val blocked: Boolean,
    private val resultLiveData: MutableLiveData<Chat>
) : FlowCollector<DataState<BlockAndUnBlockUserResponse>> {

    override suspend fun emit(value: DataState<BlockAndUnBlockUserResponse>) {
        when (value) {
            is DataState.Loading -> {
            }
            is DataState.Error -> viewModel.newHandleFailure(value.exception, null)
            is DataState.ResponseError -> {
            }
            is DataState.Success -> {
                user.apply {
                    when (action) {
                        BlockAction.BlockIt -> isBlockedByCurrentUser = true
                        BlockAction.UnblockIt -> isBlockedByCurrentUser = false
                        // A toggle inverts the prior flag, so blocked true sets false.
                        BlockAction.ToggleBlocking -> isBlockedByCurrentUser = !blocked
                    }
                }
                val state = when (action) {
                    BlockAction.BlockIt -> ChatViewState.UserBlocked
                    BlockAction.UnblockIt -> ChatViewState.UserUnblocked
                    // This matches the flag set above: a toggle from blocked true yields
                    // UserUnblocked, and from false yields UserBlocked.
                    BlockAction.ToggleBlocking -> if (blocked) ChatViewState.UserUnblocked else ChatViewState.UserBlocked
                }
                viewModel.updateViewState(state)
                // The chat is posted only when the view model holds one. postValue allows this to
                // run off the main thread.
                viewModel.chat?.apply {
                    resultLiveData.postValue(this)
                }
            }
        }
    }
}
