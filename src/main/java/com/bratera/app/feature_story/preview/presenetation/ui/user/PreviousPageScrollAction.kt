/*
 * Scrolls the pager back one page in a coroutine on the given scope. On page 0 it does nothing, so
 * there is no wraparound and no close.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.user

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class PreviousPageScrollAction(
    private val page: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerState
) : Function0<Unit> {
    override fun invoke() {
        if (page > 0) {
            scope.launch {
                pagerState.animateScrollToPage(page - 1)
            }
        }
    }
}
