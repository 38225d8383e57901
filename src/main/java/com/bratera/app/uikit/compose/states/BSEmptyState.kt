package com.bratera.app.uikit.compose.states

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Shows an empty or error [state] centred: illustration, title, description, then its action.
 */
@Composable
fun BSEmptyState(
    modifier: Modifier = Modifier,
    state: EmptyStateModel,
) {
    Column(
        modifier = modifier.padding(BrateraTheme.dimens.defaultDimens.padding_24),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
    ) {
        state.image?.let { Image(painter = it, contentDescription = null, modifier = Modifier.size(160.dp)) }
        Text(
            text = state.title,
            style = BrateraTextStyle.subtitle_Large_Bold,
            color = BrateraTheme.colorScheme.titleText1,
            textAlign = TextAlign.Center,
        )
        state.description?.let {
            Text(
                text = it,
                style = BrateraTextStyle.body_Large_Regular,
                color = BrateraTheme.colorScheme.paragraphText1,
                textAlign = TextAlign.Center,
            )
        }
        state.action?.let { action ->
            Column(modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding_8)) { action() }
        }
    }
}
