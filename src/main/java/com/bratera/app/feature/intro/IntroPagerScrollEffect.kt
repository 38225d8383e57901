/*
 * Brings the pager in line with the state's indicator page, animating only when the pager's
 * current page differs; the call suspends while the scroll animation runs.
 */
package com.bratera.app.feature.intro

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class IntroPagerScrollEffect(
    private val uiState: IntroState,
    private val pagerState: PagerState,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (uiState.indicator != pagerState.currentPage) {
            pagerState.animateScrollToPage(uiState.indicator)
        }
    }
}
