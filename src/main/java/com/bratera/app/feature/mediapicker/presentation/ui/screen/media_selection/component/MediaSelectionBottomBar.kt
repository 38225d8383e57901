package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The selection counters (all media, images, videos; an empty text is not shown) and the done
 * button, which works only when [isEnabled].
 */
@Composable
fun MediaSelectionBottomBar(
    modifier: Modifier = Modifier,
    imageCount: String,
    imageCounterText: String,
    videoCounterText: String,
    imageCounterTextStyle: TextStyle,
    videoCounterTextStyle: TextStyle,
    mediaCounterTextStyle: TextStyle,
    isEnabled: Boolean,
    onClickDone: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_24,
                vertical = BrateraTheme.dimens.defaultDimens.padding_12
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            listOf(
                imageCount to mediaCounterTextStyle,
                imageCounterText to imageCounterTextStyle,
                videoCounterText to videoCounterTextStyle,
            ).filter { it.first.isNotEmpty() }.forEach { (text, style) ->
                Text(text = text, style = style, color = BrateraTheme.colorScheme.titleText1)
            }
        }
        BSButton(
            text = stringResource(R.string.done),
            isDisabled = !isEnabled,
            onClick = onClickDone,
        )
    }
}
