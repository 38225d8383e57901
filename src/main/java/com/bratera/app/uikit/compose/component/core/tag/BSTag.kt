package com.bratera.app.uikit.compose.component.core.tag

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** A small rounded tag with its text and, when [onCloseClick] is set, a close icon that removes it. */
@Composable
fun BSTag(
    modifier: Modifier = Modifier,
    text: String,
    onCloseClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .height(BrateraTheme.dimens.defaultDimens.padding_32)
            .background(
                BrateraTheme.colorScheme.lightSurface,
                RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_4)
            )
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_8),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_4),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = text, color = BrateraTheme.colorScheme.titleText1, style = BrateraTextStyle.body_Small_Regular)
        onCloseClick?.let {
            BrateraIcon(
                modifier = Modifier
                    .size(BrateraTheme.dimens.defaultDimens.padding_16)
                    .clickable(onClick = it),
                painter = painterResource(R.drawable.icon_close_fill_16dp),
                tint = BrateraTheme.colorScheme.defaultIcon,
            )
        }
    }
}
