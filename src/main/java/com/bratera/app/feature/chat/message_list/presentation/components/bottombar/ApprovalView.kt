/*
 * Renders a white panel asking the user to approve a chat: a header row with a privacy icon and
 * title, an explanatory paragraph, then two equal-width buttons. ApprovalView holds no state, and
 * each button click goes straight to the caller's onConfirmClicked or onReportClicked lambda.
 * Spacing, colors and text styles come from file-level values taken from BrateraTheme.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraDefaultDimens
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema
import com.bratera.app.uikit.R
import com.bratera.app.feature.chat.R as ChatR

/**
 * These top-level values are set once, when the file's class is loaded, and every ApprovalView
 * call shares them.
 */
private val dimens: BrateraDimens = BrateraTheme.dimens
private val paddings: BrateraDefaultDimens = dimens.defaultDimens
private val colors: BrateraColorSchema = BrateraTheme.colorScheme
private val textStyle: BrateraTextStyle = BrateraTextStyle

@Composable
fun ApprovalView(
    modifier: Modifier = Modifier,

    onConfirmClicked: () -> Unit,
    onReportClicked: () -> Unit,
) {
    // The caller's modifier is applied first, then the background before the padding. This lets
    // the white fill also cover the padding_24 inset, which would stay unpainted if padding came
    // first.
    Column(
        modifier = modifier
            .background(colors.whiteSurface)
            .padding(paddings.padding_24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In the header row, the icon and title are spaced padding_8 apart and centered vertically
        // on each other.
        Row(
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BrateraIcon(
                painter = painterResource(id = R.drawable.icon_privacy_fill_24dp),
            )
            Text(
                text = stringResource(id = ChatR.string.chat_approval_dialog_title),
                color = colors.titleText2,
                style = textStyle.body_Large_Bold
            )
        }
        // There are fixed gaps of padding_16 between the header and the body text, and padding_24
        // before the buttons.
        Spacer(
            modifier = Modifier.height(paddings.padding_16)
        )
        Text(
            text = stringResource(id = ChatR.string.chat_approval_dialog_content),
            color = colors.captionText1,
            style = textStyle.subtitle_Small_Regular
        )
        Spacer(
            modifier = Modifier.height(paddings.padding_24)
        )
        // The row fills the width, and both buttons have weight 1f, so each gets half of what is
        // left after the single padding_12 gap. For example, a 300 dp row with a 12 dp gap gives
        // each button 144 dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_12),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The filled style marks confirm as the main action. Report uses the bordered style at
            // the same Size32.
            BSButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = ChatR.string.confirm_and_answer),
                onClick = onConfirmClicked,
                type = BSButtonType.PrimaryFill,
                size = BSButtonSize.Size32
            )
            BSButton(
                modifier = Modifier.weight(1f),
                text = stringResource(id = ChatR.string.report),
                onClick = onReportClicked,
                type = BSButtonType.PrimaryBorder,
                size = BSButtonSize.Size32
            )
        }
    }
}

/**
 * The preview wraps the view in BrateraTheme with no-op callbacks, so taps do nothing.
 */
@Preview
@Composable
internal fun ApprovalViewPreview() {
    BrateraTheme {
        ApprovalView(
            onConfirmClicked = { },
            onReportClicked = { },
        )
    }
}
