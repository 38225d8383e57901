package com.bratera.app.feature.intro

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

// Intro content with default state and no slides
internal val introContentPreview: @Composable () -> Unit = {
  IntroContent(
    state = IntroState(),
    slides = emptyList(),
    pageCount = 4,
    pagerState = rememberPagerState(pageCount = { 4 }),
    onAction = {},
    onNextTap = {},
  )
}
