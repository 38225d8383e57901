/*
 * Carries one bottom-sheet button's title, loading and disabled flags, and icon placement as an
 * immutable value.
 */
package com.bratera.app.uikit.compose.component.core.bottomsheet

import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition

data class BottomSheetButton(
    val title: String,
    val isLoading: Boolean = false,
    val isDisable: Boolean = false,
    val bsButtonIconPosition: BSButtonIconPosition = BSButtonIconPosition.None
)
