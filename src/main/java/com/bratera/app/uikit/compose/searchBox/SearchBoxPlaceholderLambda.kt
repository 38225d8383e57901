/*
 * A composable function object that draws the search box placeholder by calling PlaceholderView on
 * the stored type with the stored size. Each call either renders that content, wrapped in trace
 * events while tracing is active, or skips the whole group.
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

class SearchBoxPlaceholderLambda(
    private val searchBoxType: BSSearchBoxType,
    private val searchBoxSize: BSSearchBoxSize,
) : Lambda<Unit>(2),
    Function2<Composer?, Int, Unit> {

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(composer: Composer?, changed: Int) {

        // Skips only when the low two bits of changed equal 2 and the composer may skip. For
        // example, changed 6 (binary 110) with skipping true jumps to the group end, while changed
        // 1 always renders.
        if ((changed and 3) != 2 || !composer!!.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1260136628,
                    changed,
                    -1,
                    "com.bratera.app.uikit.compose.searchBox.SearchBoxContent.<anonymous>.<anonymous>.<anonymous> (BSSearchBox.kt:169)",
                )
            }
            searchBoxType.PlaceholderView(
                searchBoxSize,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
