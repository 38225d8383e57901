/*
 * Scrolls the pager one page forward in a launched coroutine, or calls the close callback when
 * there is no next page.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.pager.PagerState
import com.bratera.app.feature_story.preview.domain.model.RealStoryUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class NextPageOrCloseAction(
    private val page: Int,
    private val stories: List<RealStoryUiModel.UserItem>,
    private val scope: CoroutineScope,
    private val onCloseStory: () -> Unit,
    private val pagerState: PagerState
) : Function0<Unit> {
    override fun invoke() {
        // With three users lastIndex is 2: pages 0 and 1 scroll forward, and page 2 closes.
        if (page < stories.lastIndex) {
            scope.launch {
                pagerState.animateScrollToPage(page + 1)
            }
        } else {
            onCloseStory()
        }
    }
}
