/*
 * Reads the grid's current first visible item index and its scroll offset in pixels, returned
 * together as an (index, offset) pair.
 */
package com.bratera.app.feature.search.image

import androidx.compose.foundation.lazy.grid.LazyGridState

// Provider for getting first visible item
internal class FirstVisibleItemProvider(
    private val gridState: LazyGridState
) : () -> Pair<Int, Int> {
    override fun invoke(): Pair<Int, Int> {
        return gridState.firstVisibleItemIndex to gridState.firstVisibleItemScrollOffset
    }
}
