/*
 * Fills the review screen's product row with one entry per passed product, each drawn by the
 * fragment and followed by a 12 dp gap.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

internal class ProductListBuilder(
    private val fragment: SubmitReviewFragment,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) = with(lazyRow) {
        // An empty passedProductList yields no items.
        items(count = fragment.passedProductList.size) { index ->

            if (!fragment.scrolledToItemInInitial)
                // Only while scrolledToItemInInitial is false does an item call
                // ScrollToSpecificItem; once the flag is true, items skip it.
                fragment.ScrollToSpecificItem(coroutineScope, listState)

            fragment.ProductItem(index)

            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
