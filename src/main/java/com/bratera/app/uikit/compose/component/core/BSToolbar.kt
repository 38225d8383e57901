package com.bratera.app.uikit.compose.component.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * The design system's top bar: a back arrow (when [onBack] is given) and a title. The arrow
 * points right, the back direction in the app's right-to-left layout.
 */
@Composable
fun BSToolbar(
    modifier: Modifier = Modifier,
    title: String = "",
    onBack: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(BrateraTheme.colorScheme.whiteSurface)
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onBack != null) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center,
            ) {
                BrateraIcon(
                    painter = painterResource(R.drawable.icon_arrow_right_line_24dp),
                    contentDescription = null,
                    tint = BrateraTheme.colorScheme.defaultIcon,
                )
            }
        }
        Text(
            modifier = Modifier.padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_8),
            text = title,
            style = BrateraTextStyle.subtitle_Large_Medium,
            color = BrateraTheme.colorScheme.titleText1,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
