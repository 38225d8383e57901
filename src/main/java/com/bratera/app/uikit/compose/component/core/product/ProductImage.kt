/*
 * Draws a square product picture with rounded corners and, for sold-out items, a small dark label
 * over its top-left corner. The Box stacks its children, so later ones paint over earlier ones.
 */
package com.bratera.app.uikit.compose.component.core.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.label.BSLabel
import com.bratera.app.uikit.compose.component.core.label.BSLabelSize
import com.bratera.app.uikit.compose.component.core.label.BSLabelTheme
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ProductImage(
    modifier: Modifier = Modifier,
    url: String,
    isSoldOut: Boolean
) {
    // The caller's modifier is applied first, then aspectRatio(1f) makes the height equal the
    // width, so 120dp wide gives 120dp tall.
    Box(
        modifier = modifier
            .aspectRatio(1f),
        contentAlignment = Alignment.TopStart
    ) {
        ProductAvatar(
            url = url,
            radius = BrateraTheme.dimens.defaultDimens.padding_10
        )
        if (isSoldOut) {
            // Declared after the avatar, so it draws on top of it, and padding_4 keeps it off the
            // exact corner.
            BSLabel(
                modifier = Modifier
                    .align(
                        Alignment.TopStart
                    )
                    .padding(BrateraTheme.dimens.defaultDimens.padding_4),
                text = stringResource(R.string.finished),
                theme = BSLabelTheme.Dark,
                size = BSLabelSize.Small
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme {
        // Sets isSoldOut to true so the preview shows the label over the image.
        ProductImage(
            url = "",
            isSoldOut = true
        )
    }
}
