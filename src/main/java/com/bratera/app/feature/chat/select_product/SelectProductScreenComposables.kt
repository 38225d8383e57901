/*
 * Defines two composable lambdas: a loading row shaped as a lazy-list item, and a preview that
 * draws SelectProductContent with the default state and no-op callbacks.
 */
package com.bratera.app.feature.chat.select_product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratera.app.feature.chat.select_product.viewmodel.state.SelectProductState
import com.bratera.app.uikit.compose.component.core.loading.BSLoading

/**
 * LazyItemScope as receiver lets this lambda be passed directly as a lazy list item's content;
 * full width lets the spinner centre across the row.
 */
val selectProductLoadingItem: @Composable (LazyItemScope.() -> Unit) = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Align(Center) overrides the Box's TopStart alignment for this child only.
        BSLoading(modifier = Modifier.align(Alignment.Center))
    }
}

// Content with the default state and no-op callbacks.
val selectProductContentPreview: @Composable (() -> Unit) =
    {
        SelectProductContent(
            uiState = SelectProductState.default,
            onSearchChange = {},
            onCheckedChange = {},
            onLoadMore = {},
            onRetry = {},
            onClearTextClicked = {}
        )
    }
