package com.bratera.app.feature.registration.presentation.enter_mobile

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.registration.R
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The line that tells the user that signing in accepts the rules; a tap opens them.
 */
@Composable
internal fun RulesView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Text(
        text = stringResource(R.string.acceptRules),
        modifier = modifier
            .testTag("rulesText")
            .clickable(onClick = onClick),
        style = BrateraTextStyle.body_Small_Regular,
        color = BrateraTheme.colorScheme.blueText,
    )
}
