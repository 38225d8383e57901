/*
 * Drives the join-public-chat bottom sheet. open stores the chat's hash id and title in a state
 * flow. onJoinClick sends the join request through the repository on a private coroutine scope.
 * Results come back as a loading flag in state, plus one-shot effects on a channel for success,
 * errors and dismissal. open must run before onJoinClick, since joining does nothing without a
 * stored hash id.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.join_public_chat

import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.ViewErrorMapper
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature.chat.message_list.data.JoinPublicChatRepository
import com.bratera.app.uikit.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class JoinPublicChatViewModelSliceImpl(
    dispatcher: CoroutineDispatcher,
    private val repository: JoinPublicChatRepository,
    private val viewErrorMapper: ViewErrorMapper,
    private val stringUtils: StringUtils
) : JoinPublicChatViewModelSlice {

    /**
     * Every launch below runs in this scope, so cancelling it in closeCoroutine also stops a join
     * request that is still in flight.
     */
    val scope = CoroutineScope(dispatcher)

    override fun closeCoroutine() {
        scope.cancel()
    }

    private val _uiState = MutableStateFlow(JoinPublicChatUiState())
    override val joinPublicChatState: StateFlow<JoinPublicChatUiState>
        get() = _uiState

    /**
     * Unbuffered: send suspends until a collector takes the effect, so each effect is delivered
     * once rather than replayed like state.
     */
    private val _effect = Channel<JoinPublicChatEffect>()
    override val joinPublicChatEffect: Flow<JoinPublicChatEffect>
        get() = _effect.receiveAsFlow()

    override fun onDismiss() {
        scope.launch {
            _effect.send(JoinPublicChatEffect.NavigateBackToChatList)
        }
    }

    override fun open(hashId: String, name: String) {
        // Replaces the whole state, so a loading flag or chat from an earlier open is discarded.
        _uiState.value = JoinPublicChatUiState(
            title = name,
            hashId = hashId
        )
    }

    override fun onJoinClick() {
        // With no hash id stored by open, the click is ignored and no loading state appears.
        val hashId = _uiState.value.hashId ?: return

        // Set before launching so the sheet shows loading at once, before the request starts.
        _uiState.value = _uiState.value.copy(isLoading = true)
        scope.launch {
            when (val response = repository.joinPublicChat(publicChatHashId = hashId)) {
                is DataWrapper.Success -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    _effect.send(JoinPublicChatEffect.JoinSuccess)
                }

                is DataWrapper.Failure -> {
                    _uiState.value = _uiState.value.copy(isLoading = false)
                    val errorState = viewErrorMapper.fromDataError(response.error)
                    // Used as an expression without else, so every ViewError subtype needs a
                    // branch here.
                    val errorMessage = when (errorState) {
                        is ViewError.API -> errorState.message
                        ViewError.NoNetworkConnection -> stringUtils.getStringResource(R.string.no_internet_error)
                    }
                    _effect.send(JoinPublicChatEffect.ShowErrorSnackBar(errorMessage))
                }

                else -> Unit
            }
        }
    }
}
