/*
 * Renders a full-width row with a loading spinner centred in it and padding above and below, so it
 * can sit as an item in a list. The preview draws it inside the app theme.
 */
package com.bratera.app.feature.search.image.bottomsheet.city.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
internal fun LoadingItem(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, so the width and padding set here are
    // applied after it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_24),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner's size reuses a padding dimension from the theme.
        BSLoading(
            size = BrateraTheme.dimens.defaultDimens.padding_48,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun LoadingItemPreview() {
    BrateraTheme {
        LoadingItem()
    }
}
