package ir.bratera.app.common.base.mvi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** A [BaseViewModel] that also raises one-off [Effect]s, each delivered to one collector. */
abstract class BaseViewModelWithEffect<Intent : UiIntent, State : UiState, Effect : UiEffect> :
    BaseViewModel<Intent, State>() {

    private val _effect = Channel<Effect>(Channel.BUFFERED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }
}
