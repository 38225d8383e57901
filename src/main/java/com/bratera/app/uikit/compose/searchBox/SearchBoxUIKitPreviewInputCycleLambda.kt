/*
 * A preview handler that steps the shared input state through the first three preview inputs,
 * wrapping from the third back to the first.
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SearchBoxUIKitPreviewInputCycleLambda(private val searchBoxInput: MutableState<String>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val inputs = SearchBoxPreviewParameterProvider.inputs
        // Any other text resets to inputs[0]. inputs needs at least three entries.
        when(searchBoxInput.value) {
            inputs[0] -> searchBoxInput.value = inputs[1]
            inputs[1] -> searchBoxInput.value = inputs[2]
            inputs[2] -> searchBoxInput.value = inputs[0]
            else -> searchBoxInput.value = inputs[0]
        }
    }
}
