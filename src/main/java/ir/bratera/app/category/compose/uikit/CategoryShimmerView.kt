/*
 * Draws a loading placeholder that cannot be scrolled: a LazyColumn painted with the caller's
 * brush and holding twenty empty, bordered rows. Scrolling is stopped by scrollEnabled, which
 * hooks into nested scroll and takes every pre-scroll delta before the list can use it.
 */
package ir.bratera.app.category.compose.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

@Composable
fun CategoryShimmerView(brush: Brush) {
    LazyColumn(
        modifier = Modifier
            .background(brush)
            .fillMaxSize()
            .scrollEnabled(false)
    ) {
        // Twenty rows of 60dp give 1200dp of content. Each row is a transparent Spacer, so only
        // its white 1dp border is drawn over the shared brush background.
        items(20) {
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .border(1.dp, Color.White)
            )
        }
    }
}

// When disabled, the whole pre-scroll delta is consumed so the content cannot scroll.
fun Modifier.scrollEnabled(enabled: Boolean): Modifier =
    nestedScroll(object : NestedScrollConnection {
        // Returning the whole available offset leaves the list nothing to scroll, while
        // Offset.Zero takes none of it and lets scrolling pass through.
        override fun onPreScroll(
            available: Offset,
            source: NestedScrollSource
        ) = if (enabled) Offset.Zero else available
    })
