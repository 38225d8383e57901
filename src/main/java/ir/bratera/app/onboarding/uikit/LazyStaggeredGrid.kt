/*
 * Lays out a vertically scrolling grid whose columns are separate lazy lists moved together by one
 * scroll gesture. The content lambda fills a scope with cells, and the column count comes from
 * fixed or adaptive cells and the available width. Cells are then dealt across the columns in
 * turn. A single scrollable on the row scrolls every column's list state by the same amount.
 */
package ir.bratera.app.onboarding.uikit

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun LazyStaggeredGrid(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    cells: GridCells,
    state: LazyListState = rememberLazyListState(),
    content: LazyStaggeredGridScope.() -> Unit,
) {
    // Running the content lambda here collects the cells into a fresh scope on each composition.
    val scope = StaggeredGridScopeImpl().apply(content)
    BoxWithConstraints(modifier) {
        // Adaptive example: a 360dp width with a 160dp minimum gives 2.25, truncated to 2; the
        // floor of one keeps a narrow width from yielding zero columns.
        val columnCount = when (cells) {
            is GridCells.Fixed -> cells.count
            is GridCells.Adaptive -> maxOf(1, (this@BoxWithConstraints.maxWidth / cells.minSize).toInt())
        }

        StaggeredGrid(
            scope = scope,
            padding = contentPadding,
            columns = columnCount,
            state = state
        )
    }
}

@Composable
fun StaggeredGrid(
    scope: StaggeredGridScopeImpl,
    padding: PaddingValues,
    columns: Int,
    state: LazyListState,
) {
    // The caller's state drives the first column, and each remaining column gets a remembered
    // state of its own.
    val scrollStates = mutableListOf(state)
    repeat(columns - 1) {
        scrollStates.add(rememberLazyListState())
    }

    val layoutDirection = LocalLayoutDirection.current
    val coroutineScope = rememberCoroutineScope()

    // One scrollable drives all columns together; the columns themselves don't take scroll input.
    val scrollAllColumnsState = rememberScrollableState { delta ->
        coroutineScope.launch {
            scrollStates.forEach {
                // The drag delta is negated so that dragging down moves each list back toward its
                // start.
                it.scrollBy(-delta)
            }
        }
        // Reporting the full delta as consumed means none of it is passed on, even after the lists
        // reach an end.
        delta
    }

    Row(
        modifier = Modifier
            .scrollable(
                state = scrollAllColumnsState,
                orientation = Orientation.Vertical,
                flingBehavior = ScrollableDefaults.flingBehavior()
            )
    ) {
        for (colIndex in 0 until columns) {
            // Horizontal padding goes only on the outer edges of the first and last columns, while
            // top and bottom padding apply to every column.
            LazyColumn(
                modifier = Modifier.weight(1f),
                state = scrollStates[colIndex],
                contentPadding = PaddingValues(
                    start = if (colIndex == 0) padding.calculateLeftPadding(layoutDirection) else 0.dp,
                    top = padding.calculateTopPadding(),
                    end = if (colIndex == columns - 1) padding.calculateRightPadding(layoutDirection) else 0.dp,
                    bottom = padding.calculateBottomPadding()
                ),
                userScrollEnabled = false
            ) {
                // Cell i lands in column i modulo the column count: with five cells and two
                // columns, column 0 shows 0, 2, 4 and column 1 shows 1, 3.
                for (index in 0..scope.copyContents().size - 1 step columns) {
                    // Skips the empty slots of a short final row.
                    if (index + colIndex < scope.copyContents().size) {
                        item {
                            scope.copyContents()[index + colIndex]()
                        }
                    }
                }
            }
        }
    }
}

/** The products screen's form of [LazyStaggeredGrid]. */
@Composable
fun LazyStaggeredGrid(
    scrollState: LazyListState,
    gridCells: GridCells,
    contentPadding: PaddingValues = PaddingValues(),
    modifier: Modifier = Modifier,
    content: LazyStaggeredGridScope.() -> Unit,
) = LazyStaggeredGrid(modifier = modifier, contentPadding = contentPadding, cells = gridCells, state = scrollState, content = content)
