/*
 * Reacts to each state of a block or unblock request. On success it flips the given user's block
 * flag and reposts the view model's current chat to the supplied LiveData. On error it updates the
 * chat view state and passes the exception to the view model's failure handler. Loading and
 * response-error states change nothing.
 */
package com.bratera.chat.presentation.chat.single

import androidx.lifecycle.MutableLiveData
import com.bratera.chat.data.api.res.message.BlockAndUnBlockUserResponse
import ir.bratera.app.common.base.DataState
import com.bratera.chat.domain.model.Chat
import com.bratera.chat.domain.model.User
import kotlinx.coroutines.flow.FlowCollector

internal class BlockOrUnblockUserCollector(
    private val blocked: Boolean,
    private val viewModel: ChatViewModel,
    private val user: User,
    private val resultLiveData: MutableLiveData<Chat>,
): FlowCollector<DataState<out BlockAndUnBlockUserResponse>>{
    override suspend fun emit(value: DataState<out BlockAndUnBlockUserResponse>){

        when (value){
            is DataState.Error -> {
                if (blocked) viewModel.updateViewState(ChatViewState.UserBlocked())
                else viewModel.updateViewState(ChatViewState.UserBlocked())
                viewModel.newHandleFailure(value.exception, null)
            }
            is DataState.Loading -> {

            }
            is DataState.Success -> {
                // The flag becomes the opposite of the constructor value, so blocked=true ends as
                // false after success. The user object is changed in place, and the chat, when
                // present, is reposted so observers read the new flag.
                user.isBlockedByCurrentUser = !blocked
                viewModel.chat?.let { resultLiveData.postValue(it) }
            }
            is DataState.ResponseError -> {}
        }

    }
}
