/*
 * Draws a two-handle price range slider on top of the Material3 RangeSlider, with a circular thumb
 * and a rounded track that respects layout direction. PriceSlider keeps the selected range in
 * local state and resets it whenever the caller's minPrice or maxPrice change. On each drag it
 * snaps only the moved handle to a step from calculateDynamicStep, then keeps the two handles at
 * least calculateDynamicMinGap apart by pushing the moved handle back. It reports each range it
 * sets through onRangeChange. CustomTrack reads the live RangeSliderState to draw the highlighted
 * segment between the thumbs.
 */
package com.bratera.app.feature.search.image.bottomsheet.price

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.RangeSlider
import androidx.compose.material3.RangeSliderState
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.uikit.compose.theme.BrateraTheme
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.round
import kotlin.ranges.ClosedFloatingPointRange
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost
import kotlin.ranges.coerceIn

/**
 * Custom thumb implementation
 */
@Composable
fun CustomThumb(
    interactionSource: MutableInteractionSource,
    colors: SliderColors,
    modifier: Modifier = Modifier,
    thumbSize: DpSize = DpSize(
        MediaComponentAdapter.defaultPadding16(BrateraTheme), BrateraTheme.dimens.defaultDimens.padding16
    ),
) {
    // The Box fixes the thumb's footprint to thumbSize, and the canvas inside fills it.
    Box(
        contentAlignment = Alignment.Center, modifier = modifier.size(thumbSize)
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // The radius is half the shorter side, so a non-square thumbSize still gives a circle
            // that fits inside rather than an oval.
            drawCircle(
                color = colors.thumbColor, radius = size.minDimension / 2
            )
        }
    }
}

/**
 * Custom track implementation
 */
@Composable
fun CustomTrack(
    rangeSliderState: RangeSliderState,
    activeColor: Color,
    inactiveColor: Color,
    modifier: Modifier = Modifier,
) {
    // This is read here in the composable scope because the draw lambda below is not composable
    // and cannot read composition locals.
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(BrateraTheme.dimens.defaultDimens.padding4)
    ) {
        val sliderWidth = size.width
        // This is the span of allowed values, and the fractions below scale each thumb's value
        // into 0..1 within it.
        val valueRange = rangeSliderState.valueRange.endInclusive - rangeSliderState.valueRange.start

        // Calculate the relative positions of the thumbs
        val startFraction = (rangeSliderState.activeRangeStart - rangeSliderState.valueRange.start) / valueRange
        val endFraction = (rangeSliderState.activeRangeEnd - rangeSliderState.valueRange.start) / valueRange

        // Adjust start and end positions based on layout direction
        val startX = if (isRtl) {
            // In right-to-left layouts the track is mirrored, so the left edge of the active
            // segment comes from the end thumb. With width 300 and fractions 0.2 and 0.6 the
            // segment is 120..240, against 60..180 left-to-right.
            sliderWidth - (sliderWidth - 0f) * endFraction
        } else {
            androidx.compose.ui.util.lerp(0f, sliderWidth, startFraction)
        }

        val endX = if (isRtl) {
            // This mirrors startX: in right-to-left layouts the right edge comes from the start
            // thumb's fraction.
            sliderWidth - (sliderWidth - 0f) * startFraction
        } else {
            androidx.compose.ui.util.lerp(0f, sliderWidth, endFraction)
        }

        // Draw inactive track
        drawLine(
            color = inactiveColor,
            start = Offset(0f, size.height / 2),
            end = Offset(sliderWidth, size.height / 2),
            strokeWidth = size.height,
            cap = StrokeCap.Round
        )

        // Draw active track
        drawLine(
            color = activeColor, start = Offset(startX, size.height / 2), end = Offset(endX, size.height / 2), strokeWidth = size.height, cap = StrokeCap.Round
        )
    }
}

/**
 * A custom price range slider composable
 */
@Composable
fun PriceSlider(
    minPrice: Float,
    maxPrice: Float,
    onRangeChange: (Float, Float) -> Unit,
    modifier: Modifier = Modifier,
    priceRange: ClosedFloatingPointRange<Float> = 0f..100000f,
    activeColor: Color = BrateraTheme.colorScheme.primarySurface,
    inactiveColor: Color = BrateraTheme.colorScheme.lightBorder,
) {
    // Keep track of the current values
    var sliderPosition by remember { mutableStateOf(minPrice..maxPrice) }

    // The local position is rewritten only when the caller passes new bounds, so while those stay
    // the same, drag results held in local state are kept.
    LaunchedEffect(minPrice, maxPrice) {
        sliderPosition = minPrice..maxPrice
    }

    // Unspecified drops the minimum touch-target size Material3 would otherwise reserve, so the
    // slider lays out at the size of its own thumb and track.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        RangeSlider(value = sliderPosition,
            onValueChange = { newRange ->
                val startValue = newRange.start
                val endValue = newRange.endInclusive

                // Determine which handle is being dragged by comparing with old position
                val isDraggingStart = abs(startValue - sliderPosition.start) > abs(endValue - sliderPosition.endInclusive)

                // Apply dynamic rounding based on the dragged handle
                val roundedStart = if (isDraggingStart) {
                    // Snapping traces as follows: 23,456 gets step 2,000 and rounds to 11.728 then
                    // 12, giving 24,000 before clamping into priceRange.
                    val step = calculateDynamicStep(startValue)
                    (startValue / step).let { value ->
                        round(value) * step
                    }.coerceIn(priceRange.start, priceRange.endInclusive)
                } else {
                    // The handle that is not being dragged keeps its incoming value, so only the
                    // moved handle is ever re-snapped.
                    startValue
                }

                val roundedEnd = if (!isDraggingStart) {
                    val step = calculateDynamicStep(endValue)
                    (endValue / step).let { value ->
                        round(value) * step
                    }.coerceIn(priceRange.start, priceRange.endInclusive)
                } else {
                    endValue
                }

                // Dynamic min gap calculation based on price magnitude
                val dynamicMinGap = calculateDynamicMinGap(roundedStart, roundedEnd)

                // Check if the new range maintains minimum gap
                if (roundedEnd - roundedStart >= dynamicMinGap) {
                    // Here the gap is large enough, so local state and the caller both receive the
                    // snapped values.
                    sliderPosition = roundedStart..roundedEnd
                    onRangeChange(roundedStart, roundedEnd)
                } else {
                    // Push the dragged handle back to maintain gap
                    if (isDraggingStart) {
                        // Take end at 40,000 and start dragged to 36,000. The midpoint is 38,000,
                        // giving step 2,000 and a gap of 6,000. Since 4,000 is below that, start
                        // becomes 34,000. This pushed value is the end minus the gap and is not
                        // snapped again.
                        val newStartValue = (roundedEnd - dynamicMinGap).coerceAtLeast(priceRange.start)
                        sliderPosition = newStartValue..roundedEnd
                        onRangeChange(newStartValue, roundedEnd)
                    } else {
                        // The same push happens for the end handle, but the result is clamped to
                        // the top of priceRange, so near that top the gap kept can be smaller than
                        // dynamicMinGap.
                        val newEndValue = (roundedStart + dynamicMinGap).coerceAtMost(priceRange.endInclusive)
                        sliderPosition = roundedStart..newEndValue
                        onRangeChange(roundedStart, newEndValue)
                    }
                }
            },
            modifier = modifier,
            valueRange = priceRange,
            colors = SliderDefaults.colors(
                thumbColor = activeColor, activeTrackColor = activeColor, activeTickColor = Color.Transparent, inactiveTrackColor = inactiveColor, inactiveTickColor = Color.Transparent
            ),
            startThumb = {
                CustomThumb(
                    interactionSource = remember { MutableInteractionSource() }, colors = SliderDefaults.colors(thumbColor = activeColor)
                )
            },
            endThumb = {
                CustomThumb(
                    interactionSource = remember { MutableInteractionSource() }, colors = SliderDefaults.colors(thumbColor = activeColor)
                )
            },
            track = { rangeSliderState ->
                CustomTrack(
                    rangeSliderState = rangeSliderState, activeColor = activeColor, inactiveColor = inactiveColor
                )
            },
            steps = 0)
    }
}

/**
 * The preview feeds the callback's values back into minPrice and maxPrice, which also exercises
 * the LaunchedEffect resync over a wide 17,800 to 87,800,000 range.
 */
@Preview(showBackground = true)
@Composable
private fun PriceSliderPreview() {
    var minPrice by remember { mutableFloatStateOf(17800f) }
    var maxPrice by remember { mutableFloatStateOf(87800000f) }
    BrateraTheme {
        Column(
            modifier = Modifier.wrapContentSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
        ) {
            PriceSlider(
                minPrice = minPrice, maxPrice = maxPrice, onRangeChange = { min, max ->
                    minPrice = min
                    maxPrice = max
                }, modifier = Modifier.fillMaxWidth(), priceRange = 17800f..87800000f
            )
        }
    }
}

/**
 * Calculate dynamic step size based on price magnitude
 */
fun calculateDynamicStep(value: Float): Float =
    when {
        // Zero and negative values also land here, which keeps log10 below from ever receiving a
        // non-positive argument.
        value < 1000f -> 100f // Steps of 100 for prices under 1K
        else -> {
            // This is the largest power of ten not above value: 23,456 gives 10,000 and 999,999
            // gives 100,000.
            val magnitude = 10f.pow(floor(log10(value)))
            when {
                // The step is picked by the leading digits: 1,500 gives 100, 3,000 gives 200, and
                // 7,000 gives 500, so the step grows with the price.
                value / magnitude < 2 -> magnitude / 10
                value / magnitude < 5 -> magnitude / 5
                else -> magnitude / 2
            }
        }
    }

/**
 * Calculate dynamic minimum gap based on price magnitude
 */
fun calculateDynamicMinGap(minValue: Float, maxValue: Float): Float {
    // The step is picked from the midpoint of the two handles rather than either end, so the
    // required gap changes as the whole range moves.
    val magnitude = (minValue + maxValue) / 2
    val step = calculateDynamicStep(magnitude)
    return when {
        // A midpoint of 5,000,000 gives step 500,000, which is raised to 1,000,000, while
        // 30,000,000 gives step 2,000,000. Below one million a midpoint of 30,000 gives step
        // 2,000, so the gap is 6,000.
        magnitude >= 1000000f -> step.coerceAtLeast(1000000f) // Minimum 1M for values from 1M up
        else -> step * 3 // Minimum 3 steps for smaller values
    }
}
