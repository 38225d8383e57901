/*
 * Each emitted (index, offset) is compared with the position held in the two refs, which persist
 * across emissions and are overwritten after every comparison.
 */
package com.bratera.app.feature.search.image

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

// Collector for scroll direction changes: hides the dynamic facets while scrolling down, shows them while scrolling up
internal class ScrollDirectionCollector(
    private val previousIndex: Ref.IntRef,
    private val previousOffset: Ref.IntRef,
    private val showDynamicFacetsState: MutableState<Boolean>
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val (index, offset) = value
        // Down means a higher index, or the same index with a larger offset; for example, previous
        // (3, 40) and new (3, 90) counts as down.
        val isScrollingDown = !(index <= previousIndex.element &&
                (index != previousIndex.element || offset <= previousOffset.element))
        val isScrollingUp = !(index >= previousIndex.element &&
                (index != previousIndex.element || offset >= previousOffset.element))

        // An unchanged position is neither up nor down, so the flag is left alone.
        if (isScrollingDown && showDynamicFacetsState.value) {
            showDynamicFacetsState.value = false
        }
        if (isScrollingUp && !showDynamicFacetsState.value) {
            showDynamicFacetsState.value = true
        }

        previousIndex.element = index
        previousOffset.element = offset
    }
}
