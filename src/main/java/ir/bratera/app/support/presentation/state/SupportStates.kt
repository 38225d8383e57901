/*
 * Sealed MVI states for support, covering idle, paused, loading, error, empty and data cases.
 */
package ir.bratera.app.support.presentation.state

import ir.bratera.app.common.base.mvi.UiState

sealed class SupportStates : UiState {
    object Idle : SupportStates()
    object Pause : SupportStates()
    object SupportStatesLoading : SupportStates()
    /**
     * The error, empty and data payloads are all nullable, so readers must handle null.
     */
    data class SupportStatesError(val errorMessage: String?) : SupportStates()
    data class SupportStatesEmpty(val emptyMessage: String?) : SupportStates()
    data class SupportStatesShowData(val data: Int?) : SupportStates()
}
