/*
 * Draws loading placeholders chosen by a page-type string. LoadingViewProcess turns the string
 * into a PageType through getPageType and picks a layout from it. Search pages get either
 * two-column shimmer grids or a single shimmer list. Every other page gets a red spinner centered
 * in a box that fills the screen. Each shimmer layout shows a fixed 20 placeholder items.
 */
package ir.bratera.sdui.presentation.ui.uikit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
internal fun LoadingView(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            color = Color.Red,
        )
    }
}

@Composable
internal fun LoadingViewProcess(pageType: String?) {
    // A null or unrecognized string resolves to NORMAL, so the full-screen spinner is the default.
    when (getPageType(pageType = pageType)) {
        PageType.SEARCH -> SearchVerticalLoadingView()
        PageType.SEARCH_HORIZONTAL -> SearchHorizontalLoadingView()
        PageType.SEARCH_METRO -> SearchMetroLoadingView()
        PageType.NORMAL -> LoadingView(modifier = Modifier.fillMaxSize())
    }
}

@Composable
internal fun SearchHorizontalLoadingView() {
    LazyColumn {
        // Always 20 shimmer rows, however many results later arrive.
        items(count = 20) {
            ShimmerLoadingAnimation(modifier = Modifier.fillMaxWidth().padding(8.dp))
        }
    }
}

@Composable
internal fun SearchMetroLoadingView() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
    ) {
        items(count = 20) {
            ShimmerMetroLoading(
                modifier = Modifier.fillMaxWidth(0.5f).padding(8.dp)
            )
        }
    }
}

@Composable
internal fun SearchVerticalLoadingView() {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
    ) {
        items(count = 20) {
            ShimmerVerticalLoading(
                modifier = Modifier.fillMaxWidth(0.5f).padding(8.dp)
            )
        }
    }
}

/**
 * "search" and "search_v1" both map to SEARCH. "search_horizontal" and "search_horizontal_v1" both
 * map to SEARCH_HORIZONTAL. Only "search_metro_v1" gives SEARCH_METRO, and null or any other
 * string gives NORMAL.
 */
internal fun getPageType(pageType: String?): PageType {
    return when (pageType) {
        "search" -> PageType.SEARCH
        "search_horizontal" -> PageType.SEARCH_HORIZONTAL
        "search_metro_v1" -> PageType.SEARCH_METRO
        "search_horizontal_v1"-> PageType.SEARCH_HORIZONTAL
        "search_v1"-> PageType.SEARCH
        else -> {
            PageType.NORMAL
        }
    }
}
