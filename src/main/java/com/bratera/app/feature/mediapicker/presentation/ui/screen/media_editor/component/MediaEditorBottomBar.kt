package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** The editor's bottom bar: one full-width button. */
@Composable
fun MediaEditorBottomBar(
    modifier: Modifier = Modifier,
    leftButtonText: String,
    onLeftButtonClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(BrateraTheme.dimens.defaultDimens.padding_16),
    ) {
        BSButton(
            modifier = Modifier.weight(1f),
            text = leftButtonText,
            onClick = onLeftButtonClick,
        )
    }
}
