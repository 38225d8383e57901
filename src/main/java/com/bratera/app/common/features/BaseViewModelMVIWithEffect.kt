package com.bratera.app.common.features

import androidx.lifecycle.viewModelScope
import ir.bratera.app.common.base.mvi.UiEffect
import ir.bratera.app.common.base.mvi.UiState
import com.bratera.app.currentuser.CurrentUserManager
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A [BaseViewModelTestable] that keeps its screen's [State] on [uiState] and raises one-off
 * [Effect]s, each delivered to one collector.
 */
abstract class BaseViewModelMVIWithEffect<State : UiState, Effect : UiEffect>(
    currentUserManager: CurrentUserManager,
    viewEventManager: ViewEventManager,
    viewErrorMapper: ViewErrorMapper,
) : BaseViewModelTestable(currentUserManager, viewEventManager, viewErrorMapper) {

    private val _uiState: MutableStateFlow<State> by lazy { MutableStateFlow(createInitialState()) }
    val uiState: StateFlow<State> get() = _uiState.asStateFlow()

    val currentState: State
        get() = _uiState.value

    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /** The effect the screen has yet to handle; the screen clears it with setUiEffect { null }. */
    private val _uiEffect = MutableStateFlow<Effect?>(null)
    val uiEffect: StateFlow<Effect?> get() = _uiEffect.asStateFlow()

    abstract fun createInitialState(): State

    fun setState(reduce: State.() -> State) {
        _uiState.value = currentState.reduce()
    }

    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }

    fun setUiEffect(builder: () -> Effect?) {
        _uiEffect.value = builder()
    }
}
