/*
 * Turns an update sheet state into its buttons: a primary button is built for every state, while a
 * secondary one exists only for Content with non-blank text.
 */
package com.bratera.app.feature.updateapp.presentation

import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition

internal fun UpdateAppBottomSheetState.primaryButton(): BottomSheetButton {
    // Only Content carries an icon, so NoUpdate gets null here and its button falls back to no
    // icon.
    val icon = (this as? UpdateAppBottomSheetState.Content)?.primaryButtonIconRes

    return BottomSheetButton(
        title = when (this) {
            is UpdateAppBottomSheetState.Content -> primaryButtonText
            is UpdateAppBottomSheetState.NoUpdate -> primaryButtonText
        },
        bsButtonIconPosition = icon?.let { BSButtonIconPosition.RightIcon(it) } ?: BSButtonIconPosition.None,
    )
}

internal fun UpdateAppBottomSheetState.secondaryButton(): BottomSheetButton? {
    // Text such as " " counts as blank and gives null, meaning no secondary button.
    return (this as? UpdateAppBottomSheetState.Content)
        ?.secondaryButtonText
        ?.takeIf { it.isNotBlank() }
        ?.let { title ->
            BottomSheetButton(
                title = title,
                bsButtonIconPosition = BSButtonIconPosition.None,
            )
        }
}
