/*
 * Draws full-screen content with a sheet over it that is as tall as the available space and is
 * pushed down by an animated pixel offset, where 0 is expanded and height minus peek height is
 * collapsed. The offset moves in three ways: direct drags on the sheet, nested scroll events from
 * the sheet's content, and changes to scaffoldState's value, which a LaunchedEffect turns into
 * animations. While a drag or scroll moves the sheet, the state is switched to expanded or
 * partially expanded whenever the offset crosses the midpoint. The sheetGestureActive flag stops
 * the effect from animating against the finger. settle() clears that flag, picks the final value,
 * updates the state and animates the sheet there.
 */
package com.bratera.app.feature.search.image.uikit

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A BottomSheetScaffold whose sheet also follows the nested scrolling of its content.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun BottomSheetScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: BottomSheetScaffoldState = rememberBottomSheetScaffoldState(),
    sheetPeekHeight: Dp = 56.dp,
    sheetShape: Shape = MaterialTheme.shapes.large,
    sheetContainerColor: Color = MaterialTheme.colorScheme.surface,
    sheetContentColor: Color = contentColorFor(sheetContainerColor),
    sheetShadowElevation: Dp = 1.dp,
    sheetDragHandle: (@Composable () -> Unit)? = null,
    sheetSwipeEnabled: Boolean = true,
    containerColor: Color = MaterialTheme.colorScheme.background,
    contentColor: Color = contentColorFor(containerColor),
    content: @Composable (PaddingValues) -> Unit
) {
    // The coroutine scope lets non-suspending callbacks such as drag deltas and settle() call the
    // suspending snapTo and animateTo.
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()

    BoxWithConstraints(modifier.fillMaxSize()) {
        // The sheet takes the box's full max height, so expanding it covers the whole content
        // area.
        val sheetHeight = maxHeight
        val sheetHeightPx = with(density) { sheetHeight.toPx() }
        val peekHeightPx = with(density) { sheetPeekHeight.toPx() }

        val expandedOffset = 0f
        // For example, 800dp of height at density 2 gives 1600px; a 56dp peek is 112px, so
        // collapsedOffset is 1488 and the midpoint used below is 744.
        val collapsedOffset = sheetHeightPx - peekHeightPx

        // Create an animatable for tracking sheet position
        val offsetAnimatable = remember {
            // The initial position is read only once, from the state at first composition; later
            // state changes reach the sheet through the LaunchedEffect below.
            Animatable(if (scaffoldState.isExpanded) expandedOffset else collapsedOffset)
        }

        // True while a drag or nested scroll holds the sheet; settle() clears it
        var sheetGestureActive by remember { mutableStateOf(false) }

        // Handle sheet state changes
        LaunchedEffect(scaffoldState.currentValue, collapsedOffset) {
            // The effect restarts on each change of currentValue and also when collapsedOffset
            // changes, so a resize moves a collapsed sheet to its new resting place.
            val targetValue = if (scaffoldState.isExpanded) expandedOffset else collapsedOffset
            // The check compares against the animation's target, not its current value, so an
            // animation already heading to this position is not restarted; differences of 1px or
            // less are ignored.
            if (!sheetGestureActive && abs(offsetAnimatable.targetValue - targetValue) > 1.0f) {
                offsetAnimatable.animateTo(
                    targetValue = targetValue,
                    animationSpec = spring(stiffness = Spring.StiffnessMediumLow)
                )
            }
        }

        // Settles the sheet: a fast fling picks the direction, otherwise the nearer half wins
        fun settle(velocity: Float) {
            // The flag is cleared first, so the state change made below is not blocked from moving
            // the sheet by the gesture guard in the effect.
            sheetGestureActive = false
            val currentOffset = offsetAnimatable.value
            // Positive velocity points down. Past ±500 the fling direction wins; otherwise the
            // position decides, e.g. an offset of 700 against a midpoint of 744 expands.
            val targetState = when {
                velocity > 500f -> SheetValue.PartiallyExpanded
                velocity < -500f -> SheetValue.Expanded
                currentOffset < (collapsedOffset + expandedOffset) / 2 -> SheetValue.Expanded
                else -> SheetValue.PartiallyExpanded
            }

            if (targetState == SheetValue.Expanded) {
                scaffoldState.expand()
            } else {
                scaffoldState.partialExpand()
            }

            // The animation runs in a launched coroutine because settle() is called from drag and
            // fling callbacks that do not wait for it.
            scope.launch {
                val targetPx = when (targetState) {
                    SheetValue.Expanded -> expandedOffset
                    else -> collapsedOffset
                }
                offsetAnimatable.animateTo(
                    targetValue = targetPx,
                    animationSpec = spring(stiffness = Spring.StiffnessMediumLow)
                )
            }
        }

        // Create a nested scroll connection that handles both pre and post scroll events
        val nestedScrollConnection = remember(collapsedOffset) {
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Handle scrolling up while the sheet isn't fully expanded
                    if (available.y < 0 && offsetAnimatable.value > expandedOffset + 1f) {
                        // Upward scroll (negative y) goes to the sheet before the content, so the
                        // content only scrolls once the sheet is at the top.
                        val newPosition = offsetAnimatable.value + available.y
                        val finalPosition = newPosition.coerceIn(expandedOffset, collapsedOffset)
                        // consumed is zero or negative: for example, an offset of 1000 with -300
                        // available gives 700 and consumes -300; at offset 100 the clamp to 0
                        // consumes only -100.
                        val consumed = finalPosition - offsetAnimatable.value

                        // Move the sheet up
                        sheetGestureActive = true
                        scope.launch {
                            // snapTo runs later in a coroutine, so the checks below use value +
                            // consumed instead of the not-yet-updated value.
                            offsetAnimatable.snapTo(offsetAnimatable.value + consumed)
                        }

                        // If we're past the threshold, expand the sheet
                        val midPoint = (collapsedOffset + expandedOffset) / 2
                        // Continuing the example, 1000 - 300 = 700 is below the 744 midpoint, so
                        // the state becomes expanded while the finger is still down.
                        if (offsetAnimatable.value + consumed < midPoint && !scaffoldState.isExpanded) {
                            scaffoldState.expand()
                        }

                        // Returning the consumed part leaves only the remainder for the child to
                        // scroll.
                        return Offset(0f, consumed)
                    }
                    return Offset.Zero
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    // Handle scrolling down while the sheet isn't fully collapsed
                    if (available.y > 0 && offsetAnimatable.value < collapsedOffset - 1f) {
                        // Post-scroll receives only what the content left over, so a downward
                        // scroll moves the sheet only after the content has reached its top.
                        val newPosition = offsetAnimatable.value + available.y
                        val finalPosition = newPosition.coerceIn(expandedOffset, collapsedOffset)
                        val consumed = finalPosition - offsetAnimatable.value

                        // Move the sheet down
                        sheetGestureActive = true
                        scope.launch {
                            offsetAnimatable.snapTo(offsetAnimatable.value + consumed)
                        }

                        // If we're past the threshold, collapse the sheet
                        val midPoint = (collapsedOffset + expandedOffset) / 2
                        // This mirrors onPreScroll: crossing the midpoint while moving down
                        // switches the state to partially expanded.
                        if (offsetAnimatable.value + consumed > midPoint && scaffoldState.isExpanded) {
                            scaffoldState.partialExpand()
                        }

                        return Offset(0f, consumed)
                    }
                    return Offset.Zero
                }

                /**
                 * Near either end (within 10px) the fling is passed on untouched so the content
                 * can fling; mid-way, the sheet settles and takes the whole velocity, so the
                 * content does not fling.
                 */
                override suspend fun onPreFling(available: Velocity): Velocity {
                    // Don't consume fling if we're not in the middle of a transition
                    if (offsetAnimatable.value <= expandedOffset + 10f ||
                        offsetAnimatable.value >= collapsedOffset - 10f) {
                        sheetGestureActive = false
                        return Velocity.Zero
                    }

                    settle(available.y)
                    return available
                }

                override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                    // The gesture ends here, also when a slow fling leaves the sheet where it is
                    sheetGestureActive = false
                    // Settle on a fast leftover fling
                    if (abs(available.y) > 100f) {
                        // Leftover velocity between 100 and 500 still settles, but settle() then
                        // picks by position, since only speeds above 500 choose a direction.
                        settle(available.y)
                        return available
                    }
                    return Velocity.Zero
                }
            }
        }

        // State to track if we're dragging
        var isDragging by remember { mutableStateOf(false) }

        // Handle dragging
        val draggableState = rememberDraggableState { delta ->
            isDragging = true
            // Setting the flag on every delta keeps the effect from animating while the state
            // flips at the midpoint during the drag.
            sheetGestureActive = true
            // The drag delta is clamped so the sheet never goes above the top or below its peek
            // position.
            val newOffset = (offsetAnimatable.value + delta).coerceIn(expandedOffset, collapsedOffset)
            scope.launch {
                offsetAnimatable.snapTo(newOffset)
            }

            // Update the sheet value based on position
            val midPoint = (collapsedOffset + expandedOffset) / 2
            // An offset exactly on the midpoint changes neither way.
            if (newOffset < midPoint && !scaffoldState.isExpanded) {
                scaffoldState.expand()
            } else if (newOffset > midPoint && scaffoldState.isExpanded) {
                scaffoldState.partialExpand()
            }
        }

        // Main content
        Surface(
            modifier = Modifier.fillMaxSize().align(Alignment.TopStart),
            color = containerColor,
            contentColor = contentColor
        ) {
            // Zero padding is passed, so the content is not inset for the peeking sheet and lies
            // under it.
            val paddingValues = PaddingValues(0.dp)
            content(paddingValues)
        }

        // Sheet
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(sheetHeight)
                .offset { IntOffset(0, offsetAnimatable.value.roundToInt()) }
                // Add nested scroll connection to handle scrolling events
                .nestedScroll(nestedScrollConnection)
                .then(
                    if (sheetSwipeEnabled) {
                        // Drags on the sheet's own surface move it directly; with swiping
                        // disabled, only nested scrolling and state changes can move it.
                        Modifier.draggable(
                            state = draggableState,
                            orientation = Orientation.Vertical,
                            onDragStopped = { velocity ->
                                // Settle the sheet when dragging stops
                                if (isDragging) {
                                    // isDragging ensures settle() runs only when at least one
                                    // delta arrived, and it is reset so the next gesture starts
                                    // clean.
                                    settle(velocity)
                                    isDragging = false
                                }
                            }
                        )
                    } else Modifier
                ),
            shape = sheetShape,
            color = sheetContainerColor,
            contentColor = sheetContentColor,
            shadowElevation = sheetShadowElevation
        ) {
            // The column fills the full sheet height, so content below the peek height is
            // offscreen until the sheet is raised.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Drag handle
                if (sheetDragHandle != null) {
                    // The handle is centred across the width above the content; if no handle is
                    // given, the content starts at the top of the sheet.
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {
                        sheetDragHandle()
                    }
                }

                // Sheet content
                sheetContent()
            }
        }
    }
}

/**
 * Creates a bottom sheet state that can be used with the BottomSheetScaffold component.
 */
@Composable
fun rememberBottomSheetScaffoldState(
    value: SheetValue = SheetValue.PartiallyExpanded
): BottomSheetScaffoldState {
    // Without a key, the state is built once from the first value; later changes to the argument
    // are ignored.
    return remember {
        BottomSheetScaffoldState(value)
    }
}
