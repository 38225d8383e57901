/*
 * Gives Compose previews the four ViewDataWrapper<Unit> states: Empty, Loading, Success and
 * Failure.
 */
package com.bratera.app.common.features.uistate

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.bratera.app.common.features.ViewError
import com.bratera.app.common.features.mvvm.ViewDataWrapper

class UIStateHandlerPreviewParameterProvider : PreviewParameterProvider<ViewDataWrapper<Unit>> {
    override val values: Sequence<ViewDataWrapper<Unit>>
        get() {
            val success = ViewDataWrapper.Success(Unit)
            // The failure case uses NoNetworkConnection as its example error.
            val failure = ViewDataWrapper.Failure(ViewError.NoNetworkConnection)

            return sequenceOf(
                ViewDataWrapper.Empty,
                ViewDataWrapper.Loading,
                success,
                failure,
            )
        }
}
