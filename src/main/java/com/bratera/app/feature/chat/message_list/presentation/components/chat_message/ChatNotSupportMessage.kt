/*
 * Renders a placeholder chat bubble for messages the app cannot display: a rounded, bordered white
 * row holding a block icon followed by a localized caption. All colours, dimensions and the text
 * style come from BrateraTheme, so it must be called inside that theme, as the preview does.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The caller's modifier is applied before the border, background and padding, so any size or
 * placement it sets wraps the whole bubble.
 */
@Composable
fun ChatNotSupportMessage(
    modifier: Modifier = Modifier
) {
    // Border and background share one rounded shape, so their corners line up. Padding comes last,
    // which puts the inner spacing inside the drawn outline rather than outside it.
    Row(
        modifier = modifier
            .border(
                BorderStroke(1.dp, BrateraTheme.colorScheme.lightBorder),
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8)
            )
            .background(
                BrateraTheme.colorScheme.whiteSurface,
                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8)
            )
            .padding(
                horizontal = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                vertical = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BrateraIcon(
            painter = painterResource(com.bratera.app.uikit.R.drawable.icon_block_fill_24_dp)
        )
        // The start padding keeps the caption from touching the icon.
        Text(
            modifier = Modifier.padding(start = MediaComponentAdapter.defaultPadding4(BrateraTheme)),
            text = stringResource(R.string.not_support_message),
            style = BrateraTextStyle.caption_large_Regular
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    // The composable reads colours and dimensions from BrateraTheme, so the preview must be
    // wrapped in it.
    BrateraTheme {
        // This previews the bubble with only the default modifier.
        ChatNotSupportMessage()
    }
}
