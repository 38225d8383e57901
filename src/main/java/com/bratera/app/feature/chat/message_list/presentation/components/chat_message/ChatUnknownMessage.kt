/*
 * Draws a chat item for a message whose type this client cannot display: a rounded surface row
 * holding a block icon and a column with an explanation and, in some cases, a link-style button.
 * The text and button label both depend on content.supportInClient. Clicking the button passes
 * that same value to actionClicked, so the caller decides what the action does.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Top-level values are initialised once and shared by every composable in this file.
 */
private val dimens = BrateraTheme.dimens
private val colors = BrateraTheme.colorScheme
private val textStyle = BrateraTextStyle

/**
 * The caller owns the click handling; this composable only reports which supportInClient case was
 * tapped.
 */
@Composable
internal fun ChatUnknownMessage(
    modifier: Modifier = Modifier,
    actionClicked: (ChatMessageUIModel.MessageContent.Unknown.SupportInClient) -> Unit,
    content: ChatMessageUIModel.MessageContent.Unknown
) {
    // The background is applied before the padding, so the rounded surface includes the padded
    // area.
    Row(
        modifier = modifier
            .background(
                color = colors.whiteSurface,
                shape = RoundedCornerShape(paddings.padding_8)
            )
            .padding(paddings.padding_8),
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
        verticalAlignment = Alignment.Top
    ) {
        // The icon sits on its own tinted, rounded tile, set apart from the white surface behind
        // it.
        BrateraIcon(
            modifier = Modifier
                .background(
                    color = colors.snowWhiteRipple,
                    shape = RoundedCornerShape(dimens.cornerDimens.corner_6)
                )
                .padding(paddings.padding_8),
            painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_block_fill_24_dp)
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both values are declared without initialisers, so each branch of the when below must
            // assign both of them before they are read.
            val message: String
            val buttonTitle: String
            when (content.supportInClient) {
                ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Web -> {
                    message = stringResource(R.string.not_support_message_type_in_android)
                    buttonTitle = stringResource(R.string.open_web_app)
                }

                ChatMessageUIModel.MessageContent.Unknown.SupportInClient.Android -> {
                    message = stringResource(R.string.not_support_message_type_in_this_version)
                    buttonTitle = stringResource(R.string.download_update)
                }

                // An empty button title here means this case shows only the explanation text.
                ChatMessageUIModel.MessageContent.Unknown.SupportInClient.None -> {
                    message = stringResource(R.string.not_support_message_type)
                    buttonTitle = ""
                }

                else -> {
                    // Any other value leaves both strings empty, which gives an empty text line
                    // and no button.
                    message = ""
                    buttonTitle = ""
                }
            }
            Text(
                text = message,
                style = textStyle.body_Small_Regular
            )
            // An empty title is the only signal for hiding the action. For example, None yields ""
            // and the button is skipped.
            if (buttonTitle.isNotEmpty()) {
                // The Web and Android cases share this test id, so tests tell them apart only by
                // the button text.
                BSTextButton(
                    modifier = Modifier.testResourceId("CHAT_UNKNOWN_MESSAGE_DOWNLOAD_APP_BTN"),
                    text = buttonTitle,
                    type = BSTextButtonType.TextLink,
                    onClick = { actionClicked(content.supportInClient) }
                )
            }
        }
    }
}

@Preview
@Composable
private fun ChatUnknownMessagePreview() {
    BrateraTheme {}
}
