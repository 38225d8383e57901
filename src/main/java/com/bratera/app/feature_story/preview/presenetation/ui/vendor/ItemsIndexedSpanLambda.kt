/*
 * Adapts a grid span function that needs the story itself into the index-based form a lazy grid
 * calls, fetching the story from items by position.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.vendor

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.bratera.app.feature_story.preview.presenetation.ui.vendor.model.VendorStoriesUiModel

private class ItemsIndexedSpanLambda(
    private val span:
        (LazyGridItemSpanScope, Int, VendorStoriesUiModel.Story) ->
        GridItemSpan,
    private val items: List<VendorStoriesUiModel.Story>
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    /**
     * p2 is the item index and must lie within items, or the lookup throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan {
        val item = items[p2]
        return span(p1, p2, item)
    }
}
