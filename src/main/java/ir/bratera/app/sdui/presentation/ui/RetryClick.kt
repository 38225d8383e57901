/*
 * Zero-argument callback that asks the fragment's view model, when present, to send a Refresh
 * event.
 */
package ir.bratera.app.sdui.presentation.ui

import event.UiEvent

internal class RetryClick(private val fragment: ServerDrivenUiFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel?.sendEvent(UiEvent.Refresh)
    }

}
