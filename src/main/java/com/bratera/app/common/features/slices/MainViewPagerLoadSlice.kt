package com.bratera.app.common.features.slices

import android.content.Context

import kotlinx.coroutines.flow.StateFlow

/**
 * Decides when each tab page of the main pager is created; BottomBarShareViewModel delegates to it.
 */
interface MainViewPagerLoadSlice {
    val tabLoadingIndex: StateFlow<Int>

    fun handlePageLazyLoad(context: Context)

    fun idealTabLoadingIndex()

    fun isLoadStrategyOnState(): Boolean

    fun mainViewPagerLoadSliceRemoveScope()

    fun setMemoryLimit(lowLimit: Int, midLimit: Int)

    fun undefinedViewPagerLoadStrategy()
}
