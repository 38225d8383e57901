/*
 * A preview handler that swaps the shared type state. An AutoComplete value is replaced by
 * searchBoxTypes[0], and a Default value by searchBoxTypes[1].
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SearchBoxUIKitPreviewTypeLambda(
    private val searchBoxType: MutableState<BSSearchBoxType>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // A type that passes neither check is left unchanged.
        when (searchBoxType.value) {
            is BSSearchBoxType.AutoComplete -> {
                searchBoxType.value = SearchBoxPreviewParameterProvider.searchBoxTypes[0]
            }

            is BSSearchBoxType.Default -> {
                searchBoxType.value = SearchBoxPreviewParameterProvider.searchBoxTypes[1]
            }
        }
    }
}
