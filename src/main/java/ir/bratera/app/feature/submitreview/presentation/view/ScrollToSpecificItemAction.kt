/*
 * Starts an animated scroll and toggles the fragment's flag at once, without waiting for the
 * scroll to finish.
 */
package ir.bratera.app.feature.submitreview.presentation.view

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scrolls the product row to the item under review and flips the initial-scroll flag.
internal class ScrollToSpecificItemAction(
    private val coroutineScope: CoroutineScope,
    private val fragment: SubmitReviewFragment,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Uses the held coroutineScope, not the scope argument.
        coroutineScope.launch {
            listState.animateScrollToItem(fragment.passedProductList.indexOf(fragment.currentReview))
        }
        // Negation means a second call sets the flag back to false.
        fragment.scrolledToItemInInitial = !fragment.scrolledToItemInInitial
    }
}
