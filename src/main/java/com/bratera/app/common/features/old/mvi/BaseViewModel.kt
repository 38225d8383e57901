package com.bratera.app.common.features.old.mvi

import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.NewBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * An MVI view model: the screen sends [Intent]s, which [handleIntent] turns into new [State]s
 * on [uiState].
 */
abstract class BaseViewModel<Intent : UiIntent, State : UiState> : NewBaseViewModel() {

    private val _uiState: MutableStateFlow<State> by lazy { MutableStateFlow(createInitialState()) }
    val uiState: StateFlow<State> get() = _uiState.asStateFlow()

    val currentState: State
        get() = _uiState.value

    private val _intent = MutableSharedFlow<Intent>()
    val intent: SharedFlow<Intent> = _intent.asSharedFlow()

    init {
        viewModelScope.launch {
            intent.collect { handleIntent(it) }
        }
    }

    abstract fun createInitialState(): State

    abstract fun handleIntent(intent: Intent)

    fun sendIntent(intent: Intent) {
        viewModelScope.launch { _intent.emit(intent) }
    }

    fun setState(reduce: State.() -> State) {
        _uiState.value = currentState.reduce()
    }
}
