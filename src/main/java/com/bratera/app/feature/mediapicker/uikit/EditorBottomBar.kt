package com.bratera.app.feature.mediapicker.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** Confirm and cancel for an editor, side by side; each can be disabled on its own. */
@Composable
fun EditorBottomBar(
    modifier: Modifier = Modifier,
    disableConfirm: Boolean,
    disableCancel: Boolean,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(BrateraTheme.dimens.defaultDimens.padding_16),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
    ) {
        BSButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.done),
            type = BSButtonType.PrimaryFill,
            isDisabled = disableConfirm,
            onClick = onConfirmClick,
        )
        BSButton(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.cancel),
            type = BSButtonType.SecondaryBorder,
            isDisabled = disableCancel,
            onClick = onCancelClick,
        )
    }
}
