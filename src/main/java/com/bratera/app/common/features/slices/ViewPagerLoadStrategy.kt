package com.bratera.app.common.features.slices

/**
 * How the main pager's pages are revealed: one per call (OnState), timed in queue order, or all done.
 */
sealed class ViewPagerLoadStrategy {
    data object Undefined : ViewPagerLoadStrategy()
    data object OnState : ViewPagerLoadStrategy()
    data object LazyOrderly : ViewPagerLoadStrategy()
    data object Orderly : ViewPagerLoadStrategy()
    data object Complete : ViewPagerLoadStrategy()
}
