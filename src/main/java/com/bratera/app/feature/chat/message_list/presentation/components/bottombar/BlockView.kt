/*
 * Draws a full-width white bar holding one unblock text button that spans the bar. The view keeps
 * no state, and a tap only calls the caller's unBlockClicked.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.feature.chat.R as ChatR

@Composable
fun BlockView(
    modifier: Modifier = Modifier,
    unBlockClicked: () -> Unit,
) {
    // fillMaxWidth and background are applied before padding, so the white fill also covers the
    // padding_24 horizontal and padding_12 vertical insets.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        contentAlignment = Alignment.TopStart

    ) {
        // The child's align(Center) overrides the box's TopStart content alignment. enabled is
        // fixed to true, so the button always accepts taps.
        BSTextButton(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            text = stringResource(id = ChatR.string.unblock),
            size = BSTextButtonSize.Size40,
            type = BSTextButtonType.TextPrimary,
            enabled = true,
            onClick = unBlockClicked,
        )
    }
}
