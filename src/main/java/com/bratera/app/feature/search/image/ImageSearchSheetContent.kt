package com.bratera.app.feature.search.image

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

/**
 * Represents the content to be displayed within the main bottom sheet of the image search screen.
 *
 * @property uiState The current UI state for the image search feature.
 * @property viewModel The ViewModel managing the state and logic. Passed to event handlers.
 * @property gridState State for the search results grid, allowing control over scrolling.
 * @property context Android context passed to the view model together with a selected item.
 */
internal class ImageSearchSheetContent(
    private val uiState: ImageSearchState,
    private val viewModel: ImageSearchViewModel,
    private val gridState: LazyGridState,
    private val context: Context
) {
    /**
     * Renders the bottom sheet's main content inside a full-size box that is padded
     * at the top by the sheet's configured top padding.
     *
     * @receiver ColumnScope This is a ColumnScope, allowing arrangement of child composables vertically.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The box fills the whole sheet, and the top inset comes from the state's UI settings, so
        // content begins below that offset rather than at the sheet's top edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(top = uiState.uiSetting.bottomSheetTopPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // Each handler is remembered and keyed on the view model, so a recomposition hands the
            // same lambda instances to the sheet. A new view model produces new handlers. Image
            // selection is also keyed on context, because it forwards that context along with the
            // selected item.
            BottomSheetContent(
                uiState = uiState,
                gridState = gridState,
                onFilterChange = remember(viewModel) { { viewModel.filterChange(it) } },
                onRetry = remember(viewModel) { viewModel::retry },
                onImageSelected = remember(viewModel, context) { { viewModel.loadSearchResult(context, it) } },
                onSortChange = remember(viewModel) { viewModel::sortChange },
                onDismiss = remember(viewModel) { viewModel::dismiss },
                onSearch = remember(viewModel) { viewModel::search },
                onClose = remember(viewModel) { { viewModel.close() } }
            )
        }
    }
}
