/*
 * Generic base for MVI screens: callers push intents with sendIntent, a collector started in init
 * hands each one to the subclass's handleIntent, and handlers change the screen state through
 * setState. State is held in a StateFlow that is seeded lazily from createInitialState.
 */
package ir.bratera.app.common.base.mvi

import androidx.lifecycle.viewModelScope

import com.bratera.app.common.features.NewBaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<Intent : UiIntent, State : UiState> : NewBaseViewModel() {

    private val initialState: State by lazy {
        createInitialState()
    }
    /**
     * Created on first read, after the subclass is built, so createInitialState may read its fields.
     */
    private val _uiState: MutableStateFlow<State> by lazy { MutableStateFlow(initialState) }
    val uiState: StateFlow<State> by lazy { _uiState.asStateFlow() }

    val currentState: State
        get() = uiState.value

    /**
     * This flow has no replay, so an intent emitted while nothing is collecting is dropped.
     */
    private val _intent: MutableSharedFlow<Intent> = MutableSharedFlow()
    val intent: SharedFlow<Intent> = _intent.asSharedFlow()

    fun sendIntent(intent: Intent) {
        viewModelScope.launch {
            _intent.emit(intent)
        }
    }


    abstract fun createInitialState(): State

    /**
     * Starts the only collector, so intents reach handleIntent one at a time in the order they
     * were emitted.
     */
    init {
        viewModelScope.launch {
            intent.collect {
                handleIntent(it)
            }
        }
    }

    abstract fun handleIntent(intent: Intent)

    /**
     * The reducer gets the current state as its receiver and returns the next one, for example
     * setState { copy(loading = true) }.
     */
    fun setState(reduce: State.() -> State) {
        val newState = currentState.reduce()
        _uiState.value = newState
    }
}
