/*
 * Renders a full-width primary button labelled with the shared start string and passes each tap to
 * the caller's onClick. The fixed test tag lets UI tests find the button.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.R

@Composable
fun BotStartButton(
    onClick: () -> Unit
) {
    // The caller owns the action, and this composable keeps no state of its own. It fixes the
    // width, the primary-fill style, size 44 and the tag.
    BSButton(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("CHAT_MESSAGE_INPUT_START_BTN"),
        text = stringResource(id = R.string.start),
        type = BSButtonType.PrimaryFill,
        size = BSButtonSize.Size44,
        onClick = onClick
    )
}
