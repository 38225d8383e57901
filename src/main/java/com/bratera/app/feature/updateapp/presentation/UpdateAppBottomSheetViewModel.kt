/*
 * Holds the update bottom sheet's display state and turns each user action into a list of events
 * taken from its config. Call initialize first: until then state stays null and actions are
 * ignored. Each action launches a coroutine in the ViewModel scope that emits that action's events
 * one by one, in list order.
 */
package com.bratera.app.feature.updateapp.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class UpdateAppBottomSheetViewModel : ViewModel() {

    private var config: UpdateAppBottomSheetConfig? = null

    private val _state = MutableStateFlow<UpdateAppBottomSheetState?>(null)
    val state: StateFlow<UpdateAppBottomSheetState?> = _state.asStateFlow()

    /**
     * With no replay and no buffer, an event is lost if nobody is collecting when it is emitted,
     * and a slow collector holds back the events after it.
     */
    private val _events = MutableSharedFlow<UpdateAppBottomSheetEvent>()
    val events: SharedFlow<UpdateAppBottomSheetEvent> = _events.asSharedFlow()

    fun initialize(config: UpdateAppBottomSheetConfig) {
        this.config = config
        _state.value = config.state
    }

    fun onAction(action: UpdateAppBottomSheetAction) {
        // Actions that arrive before initialize are ignored.
        val config = config ?: return
        when (action) {
            UpdateAppBottomSheetAction.PrimaryClicked -> emitEvents(config.primaryEvents)
            UpdateAppBottomSheetAction.SecondaryClicked -> emitEvents(config.secondaryEvents)
            UpdateAppBottomSheetAction.DismissRequested -> emitEvents(config.dismissEvents)
        }
    }

    private fun emitEvents(events: List<UpdateAppBottomSheetEvent>) {
        viewModelScope.launch {
            events.forEach { event ->
                _events.emit(event)
            }
        }
    }
}
