/*
 * Argument-free function object whose invocation does nothing at all.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

private object MediaSelectionToolbarNoOp1 : () -> Unit {
    override fun invoke() {}
}
