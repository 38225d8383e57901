/*
 * A preview handler that moves the shared size state one step through the cycle 40, 48, 52 and
 * back to 40.
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class SearchBoxUIKitPreviewSizeLambda(private val searchBoxSize: MutableState<BSSearchBoxSize>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // A value matching none of these three branches is left unchanged.
        when (searchBoxSize.value) {
            BSSearchBoxSize.Size_40 -> searchBoxSize.value = BSSearchBoxSize.Size_48
            BSSearchBoxSize.Size_48 -> searchBoxSize.value = BSSearchBoxSize.Size_52
            BSSearchBoxSize.Size_52 -> searchBoxSize.value = BSSearchBoxSize.Size_40
        }
    }
}
