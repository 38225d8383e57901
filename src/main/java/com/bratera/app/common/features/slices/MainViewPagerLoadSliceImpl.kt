/*
 * Decides the order in which the main ViewPager tabs get loaded and publishes the tab to load next
 * through tabLoadingIndex. On the first handlePageLazyLoad call while the strategy is Undefined,
 * it compares available RAM with two thresholds to choose a strategy. With low memory, each later
 * call moves one step further. Otherwise a single coroutine walks the rest of pageLoadQueue on
 * timed delays. Every path ends in Complete, which stops further work until
 * undefinedViewPagerLoadStrategy resets it.
 */
package com.bratera.app.common.features.slices

import android.content.Context
import android.util.Log

import com.bratera.app.common.features.utils.HardwareUtils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainViewPagerLoadSliceImpl(ioDispatcher: CoroutineDispatcher) : MainViewPagerLoadSlice {
    /**
     * Nullable so mainViewPagerLoadSliceRemoveScope can drop it; every launch goes through ?. and
     * does nothing after that.
     */
    private var viewModelScope: CoroutineScope? = CoroutineScope(ioDispatcher)

    /**
     * Position in pageLoadQueue used only by the OnState path; the timed paths work out their
     * position from the emitted tab instead.
     */
    private var onStateIndex = 0
    private val _tabLoadingIndex = MutableStateFlow(0)
    override val tabLoadingIndex: StateFlow<Int> = _tabLoadingIndex.asStateFlow()
    private var viewPagerLoadStrategy: ViewPagerLoadStrategy = ViewPagerLoadStrategy.Undefined
    @Volatile
    private var isLoadingInProgress = false
    private var lowMemorySize = 900
    private var midMemorySize = 2000

    /**
     * Load order by tab index: tab 0 first, then 3, 2, 4, and tab 1 last.
     */
    private val pageLoadQueue: List<Int> = listOf(
        0, 3, 2, 4, 1
    )

    private fun makePagesByState() = viewModelScope?.launch {
        when (viewPagerLoadStrategy) {
            ViewPagerLoadStrategy.OnState -> {
                // onStateIndex reaches lastIndex (4) only after tab 1 has been emitted, so the
                // call after that ends the sequence.
                if (onStateIndex >= pageLoadQueue.lastIndex) {
                    viewPagerLoadStrategy = ViewPagerLoadStrategy.Complete
                    isLoadingInProgress = false
                    return@launch
                }

                onStateIndex++
                _tabLoadingIndex.value = pageLoadQueue[onStateIndex]

                // Tab 3 is followed by tab 2 after one second without another call, so from a
                // fresh start successive calls emit 3 then 2, then 4, then 1, then Complete.
                if (_tabLoadingIndex.value == 3) {
                    delay(1000)
                    if (onStateIndex < pageLoadQueue.lastIndex) {
                        onStateIndex++
                        _tabLoadingIndex.value = pageLoadQueue[onStateIndex]
                    }
                }

                Log.d("RAM_SFHRGWrw", "called in state\tindex: ${_tabLoadingIndex.value}")
            }

            else -> {

            }
        }
    }

    private fun makePagesByTimeOrderly() {
        isLoadingInProgress = true
        viewModelScope?.launch {
            // Longer initial delay when starting from the first tab
            var delayTime = if (_tabLoadingIndex.value == 0) 1500L else 1000L
            Log.d("RAM_SFHRGWrw", "calls before repeat state: $viewPagerLoadStrategy")

            val currentQueueIndex = pageLoadQueue.indexOf(_tabLoadingIndex.value)
            // A tab not found in the queue gives -1, which starts at queue position 1, the same as
            // starting from tab 0.
            val start = if (currentQueueIndex < 0) 1 else currentQueueIndex + 1
            Log.d("RAM_SFHRGWrw", "LazyOrderly: currentTab=${_tabLoadingIndex.value}, queueIndex=$currentQueueIndex, start=$start, queueSize=${pageLoadQueue.size}")
            // The current tab is already last in the queue (tab 1), so there is nothing left to
            // load.
            if (start >= pageLoadQueue.size) {
                Log.d("RAM_SFHRGWrw", "LazyOrderly: loop done, setting Complete")
                viewPagerLoadStrategy = ViewPagerLoadStrategy.Complete
                isLoadingInProgress = false
                return@launch
            }

            Log.d("RAM_SFHRGWrw", "LazyOrderly loop: queueIndex=$start, tab=${pageLoadQueue[start]}, delay=$delayTime")
            delay(delayTime)
            for (i in start until pageLoadQueue.size) {
                _tabLoadingIndex.value = pageLoadQueue[i]
                Log.d("RAM_SFHRGWrw", "LazyOrderly emitted tab: ${_tabLoadingIndex.value}")
                // Shorten the delay step by step, down to 1000 ms
                delayTime = if (delayTime > 1000) delayTime - 500 else delayTime
                if (i + 1 < pageLoadQueue.size) {
                    Log.d("RAM_SFHRGWrw", "LazyOrderly loop: queueIndex=${i + 1}, tab=${pageLoadQueue[i + 1]}, delay=$delayTime")
                    delay(delayTime)
                }
            }
            Log.d("RAM_SFHRGWrw", "LazyOrderly: loop done, setting Complete")
            viewPagerLoadStrategy = ViewPagerLoadStrategy.Complete
            isLoadingInProgress = false
        }
    }

    private fun makePagesByTimeSame() {
        isLoadingInProgress = true
        viewModelScope?.launch {
            // Longer initial delay when starting from the first tab
            var delayTime = if (_tabLoadingIndex.value == 0) 1500L else 800L
            Log.d("RAM_SFHRGWrw", "calls before repeat state: $viewPagerLoadStrategy")
            val currentQueueIndex = pageLoadQueue.indexOf(_tabLoadingIndex.value)
            val start = if (currentQueueIndex < 0) 1 else currentQueueIndex + 1
            Log.d("RAM_SFHRGWrw", "TimeSame: currentTab=${_tabLoadingIndex.value}, queueIndex=$currentQueueIndex, start=$start, queueSize=${pageLoadQueue.size}")
            // Waits before every emission, including the first. From tab 0: 1500 before tab 3,
            // then 800 before each of 2, 4 and 1; an empty range falls straight through to
            // Complete.
            for (i in start until pageLoadQueue.size) {
                Log.d("RAM_SFHRGWrw", "TimeSame loop: queueIndex=$i, tab=${pageLoadQueue[i]}, delay=$delayTime")
                delay(delayTime)
                _tabLoadingIndex.value = pageLoadQueue[i]
                Log.d("RAM_SFHRGWrw", "TimeSame emitted tab: ${_tabLoadingIndex.value}")
                // The longer delay applies only to the first step
                if (i == 1) delayTime = 800L
            }
            Log.d("RAM_SFHRGWrw", "TimeSame: loop done, setting Complete")
            viewPagerLoadStrategy = ViewPagerLoadStrategy.Complete
            isLoadingInProgress = false
        }
    }

    override fun handlePageLazyLoad(context: Context) {
        // Both guards run before the RAM check, so a running timed loop or a finished sequence
        // does no work; the OnState path never sets the in-progress flag, so each call reaches it.
        if (isLoadingInProgress) return
        if (viewPagerLoadStrategy == ViewPagerLoadStrategy.Complete) return
        val availableMemory = HardwareUtils.getAvailableRamSize(context)
        // The strategy is chosen once and kept until undefinedViewPagerLoadStrategy; with the
        // default limits, 899 gives OnState, 900 to 2000 gives LazyOrderly, and 2001 gives
        // Orderly.
        if (viewPagerLoadStrategy == ViewPagerLoadStrategy.Undefined) {
            viewPagerLoadStrategy = when {
                (availableMemory < lowMemorySize) -> {
                    ViewPagerLoadStrategy.OnState
                }

                availableMemory <= midMemorySize && availableMemory >= lowMemorySize -> {
                    ViewPagerLoadStrategy.LazyOrderly
                }

                else -> {
                    ViewPagerLoadStrategy.Orderly
                }
            }
        }
        Log.d(
            "RAM_SFHRGWrw",
            "ram: $availableMemory MB\t\tload: $viewPagerLoadStrategy\t\tcurrent index: ${_tabLoadingIndex.value}"
        )
        when (viewPagerLoadStrategy) {
            ViewPagerLoadStrategy.OnState -> {
                makePagesByState()
            }

            ViewPagerLoadStrategy.LazyOrderly -> {
                makePagesByTimeOrderly()
            }

            ViewPagerLoadStrategy.Orderly -> {
                makePagesByTimeSame()
            }

            ViewPagerLoadStrategy.Complete -> {}
            ViewPagerLoadStrategy.Undefined -> {}
        }
    }

    override fun idealTabLoadingIndex() {
        // Restarts the tab sequence at tab 0 but leaves the strategy as it is, so a Complete
        // strategy still blocks further loading.
        onStateIndex = 0
        _tabLoadingIndex.value = 0
        isLoadingInProgress = false
    }

    override fun isLoadStrategyOnState(): Boolean {
        // Also true whenever tab 0 is current, whatever the strategy.
        return viewPagerLoadStrategy is ViewPagerLoadStrategy.OnState ||
                _tabLoadingIndex.value == 0
    }


    override fun mainViewPagerLoadSliceRemoveScope() {
        viewModelScope?.cancel()
        viewModelScope = null
    }

    /**
     * New limits only take effect at the next strategy choice, which happens while the strategy is
     * Undefined.
     */
    override fun setMemoryLimit(lowLimit: Int, midLimit: Int) {
        Log.d("RAM_SFHRGWrw", "server ram side: $lowLimit MB")
        lowMemorySize = lowLimit
        midMemorySize = midLimit
    }

    override fun undefinedViewPagerLoadStrategy() {
        // The tab index is kept, so the next handlePageLazyLoad measures RAM again; the timed
        // paths resume after the current tab, and OnState resumes from onStateIndex.
        viewPagerLoadStrategy = ViewPagerLoadStrategy.Undefined
        isLoadingInProgress = false
        Log.d("SAFBG", "I'm get called undefinedViewPagerLoadStrategy()")
    }


}
