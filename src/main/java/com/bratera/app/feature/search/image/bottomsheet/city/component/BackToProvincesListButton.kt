/*
 * Shows a full-width tappable row with a back icon and a localized label that calls the caller's
 * back handler, or shows nothing when hidden. The caller decides visibility and what the tap does.
 * Two previews show the visible and hidden states.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.feature.search.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun BackToProvincesListButton(
    showBack: Boolean,
    onBackClick: () -> Unit
) {
    // When showBack is false the function returns before emitting anything, so no empty row or
    // padding takes space.
    if (showBack.not()) return

    val theme = BrateraTheme

    // clickable comes before padding, so taps and the ripple cover the whole padded row, not only
    // the icon and text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                indication = ripple(),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onBackClick
            )
            .padding(
                vertical = theme.dimens.defaultDimens.padding_16,
                horizontal = theme.dimens.defaultDimens.padding_24
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(theme.dimens.defaultDimens.padding_8)
    ) {
        // The icon comes from the shared uikit resources, while the label below uses this
        // feature's own string resource.
        BrateraIcon(
            painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_back_24dp),
            tint = theme.colorScheme.primaryIcon
        )

        Text(
            text = stringResource(id = R.string.back_to_provinces_list),
            style = BrateraTextStyle.body_Large_Medium,
            color = theme.colorScheme.primaryText
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BackToProvincesListButtonPreview() {
    BrateraTheme {
        BackToProvincesListButton(
            showBack = true,
            onBackClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BackToProvincesListButtonHiddenPreview() {
    BrateraTheme {
        // Because of the early return, this preview renders an empty area.
        BackToProvincesListButton(
            showBack = false,
            onBackClick = {}
        )
    }
}
