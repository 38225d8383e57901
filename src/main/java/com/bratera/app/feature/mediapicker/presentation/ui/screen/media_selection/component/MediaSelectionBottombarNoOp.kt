/*
 * A function object that takes no arguments and does nothing.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

private object MediaSelectionBottombarNoOp : () -> Unit {
    override fun invoke() {}
}
