/*
 * Draws a rounded light-blue hint banner with a lamp icon followed by a message, where the
 * message's string resource is chosen by the order-processing Type. HeaderMessage takes its
 * colors, spacing and text style from BrateraTheme. The preview wraps it in that theme and shows
 * the Review case.
 */
package com.bratera.app.feature.chat.select_order_processing.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding8
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.select_order_processing.viewmodel.state.SelectOrderProcessingState
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun HeaderMessage(modifier: Modifier = Modifier, type: SelectOrderProcessingState.Type) {
    val theme = BrateraTheme
    // The background is set before the padding, so the rounded blue shape also covers the 12
    // inset. The padding then pushes the icon and text inward, away from the colored edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = theme.colorScheme.lightBlueSurface,
                shape = RoundedCornerShape(theme.dimens.defaultDimens.padding_8)
            )
            .padding(theme.dimens.defaultDimens.padding_12),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        BrateraIcon(
            painter = painterResource(com.bratera.app.uikit.R.drawable.icon_lamp),
            tint = theme.colorScheme.defaultIcon
        )
        // Only Type.Review selects the review message. Every other Type value, including any added
        // later, shows the satisfaction message.
        Text(
            text = if (type == SelectOrderProcessingState.Type.Review) stringResource(R.string.review_header_message) else stringResource(
                R.string.satisfaction_header_message
            ),
            modifier = Modifier.padding(start = defaultPadding8(theme)),
            color = theme.colorScheme.paragraphText1,
            style = BrateraTextStyle.body_Small_Medium
        )

    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    BrateraTheme {
        HeaderMessage(type = SelectOrderProcessingState.Type.Review)
    }
}
