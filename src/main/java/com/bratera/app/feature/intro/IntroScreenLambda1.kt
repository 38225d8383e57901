package com.bratera.app.feature.intro

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

// Intro content with default state and no slides
internal val introContentPreview: @Composable () -> Unit = {
  IntroContent(
    uiState = IntroState(),
    pages = emptyList(),
    totalPage = 4,
    pagerState = rememberPagerState(pageCount = { 4 }),
    onNextBtnClick = {},
    startLoginActivity = {},
  )
}
