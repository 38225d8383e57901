/*
 * Compose skeleton placeholders for the image search screen, all drawn as ShimmerEffect blocks
 * filled with shimmerColor. ImageSearchScreenShimmer is the full-screen layout: a cropper-shaped
 * block on top, then a rounded sheet pulled up over it holding a handle, a DetectionPointsShimmer
 * row, a divider and two ProductCardShimmer cards side by side. DetectionPointsShimmer and
 * ProductCardShimmer are also public, so they can be shown alone. DynamicFacetsShimmer is not used
 * by the screen layout here. The previews wrap each layout in BrateraTheme so the theme values
 * resolve.
 */
package com.bratera.app.feature.search.image.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.bratera.app.feature.basket.presentation.success_add_to_basket.applyWhiteSurfaceBackground
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding12
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding16
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding4
import com.bratera.app.feature.basket.presentation.success_add_to_basket.defaultPadding8
import com.bratera.app.uikit.compose.ShimmerEffect
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Shimmer loading placeholders for the image search screen.
 * Uses [ShimmerEffect] from the app's uikit for animated skeleton states.
 */

internal val shimmerColor = BrateraTheme.colorScheme.lightBorder

/**
 * Private and read only by the offset in ImageSearchScreenShimmer, which controls how far the
 * sheet rises over the image.
 */
private val bottomSheetOverlap = BrateraTheme.defaultPadding4

/**
 * Shimmer placeholder row for detection point chips while loading.
 */
@Composable
fun DetectionPointsShimmer(
    modifier: Modifier = Modifier,
    itemCount: Int = 4
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding8),
        verticalAlignment = Alignment.Top
    ) {
        // Composes itemCount fixed-size squares at once, and zero gives an empty row. A plain Row
        // does not scroll, so items past the available width are not reachable.
        repeat(itemCount) {
            // Clip comes before background so the fill takes the rounded shape. In the other
            // order, square corners would be painted.
            ShimmerEffect(
                modifier = Modifier
                    .size(BrateraTheme.dimens.defaultDimens.padding48)
                    .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding8))
                    .background(shimmerColor)
            )
        }
    }
}

/**
 * Shimmer placeholder row for dynamic facets carousel while loading.
 */
@Composable
fun DynamicFacetsShimmer(
    modifier: Modifier = Modifier,
    itemCount: Int = 6
) {
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding8)
    ) {
        // Unlike the Row above, this list scrolls, and LazyRow composes only the placeholders
        // currently in view.
        items(itemCount) {
            ShimmerEffect(
                modifier = Modifier
                    .width(BrateraTheme.dimens.defaultDimens.padding100)
                    .height(BrateraTheme.dimens.defaultDimens.padding32)
                    .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding8))
                    .background(shimmerColor)
            )
        }
    }
}

/**
 * Shimmer placeholder mimicking the image search screen layout: the cropper image area,
 * then a sheet with detection points and product cards.
 */
@Composable
fun ImageSearchScreenShimmer(
    modifier: Modifier = Modifier,
    cropperAspectRatio: Float = 3f / 4f
) {
    // Children are laid out top to bottom: the image block takes its aspect-ratio height first,
    // and the sheet then gets whatever height is left.
    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // aspectRatio sets the height to the width divided by the ratio. With the default 3/4 and
        // a 360dp wide screen, the block is 480dp tall.
        ShimmerEffect(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(cropperAspectRatio)
                .background(shimmerColor)
        )

        // weight(1f) sizes the sheet to the remaining height. offset only moves the sheet when it
        // is placed, so its measured size does not change and a strip as tall as the overlap is
        // left empty at the bottom. Because the sheet is drawn after the image, it covers the
        // image's lower edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                // Pull the sheet up so it overlaps the bottom of the image area.
                .offset { IntOffset(0, -bottomSheetOverlap.roundToPx()) }
                .clip(
                    RoundedCornerShape(
                        topStart = BrateraTheme.defaultPadding16,
                        topEnd = BrateraTheme.defaultPadding16
                    )
                )
                .applyWhiteSurfaceBackground()
                .padding(
                    start = BrateraTheme.defaultPadding12,
                    top = BrateraTheme.defaultPadding8,
                    end = BrateraTheme.defaultPadding12
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Handle bar: a corner radius larger than half the height gives fully rounded ends.
            Box(
                modifier = Modifier
                    .width(BrateraTheme.dimens.defaultDimens.padding48)
                    .height(BrateraTheme.dimens.defaultDimens.padding4)
                    .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding48))
                    .background(BrateraTheme.colorScheme.divider)
            )

            DetectionPointsShimmer(
                modifier = Modifier.padding(top = BrateraTheme.dimens.defaultDimens.padding20)
            )

            // Padding comes before height and background, so the gap above stays unpainted and
            // only a 1dp line is drawn.
            Box(
                modifier = Modifier
                    .padding(top = BrateraTheme.defaultPadding12)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(BrateraTheme.colorScheme.divider)
            )

            // Both cards have equal weight, so they split the row width left after spacing into
            // two equal columns.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = BrateraTheme.defaultPadding16),
                horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding12),
                verticalAlignment = Alignment.Top
            ) {
                ProductCardShimmer(modifier = Modifier.weight(1f))
                ProductCardShimmer(modifier = Modifier.weight(1f))
            }
        }
    }
}

/**
 * Shows the full-screen skeleton with its default 3/4 cropper ratio.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewImageSearchScreenShimmer() {
    BrateraTheme {
        ImageSearchScreenShimmer()
    }
}

/**
 * The fixed 170dp width gives the card's fillMaxWidth a bounded size, close to a column of the
 * two-card grid.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewProductCardShimmer() {
    BrateraTheme {
        Box(
            modifier = Modifier
                .padding(BrateraTheme.defaultPadding8)
                .width(170.dp)
        ) {
            ProductCardShimmer()
        }
    }
}

/**
 * Skeleton of one product card: a square image area, three text bars of shrinking width, and a
 * short block at the bottom end. Width comes from the caller's modifier, as with the weight(1f) in
 * ImageSearchScreenShimmer.
 */
@Composable
fun ProductCardShimmer(modifier: Modifier = Modifier) {
    // Border comes before clip, so the outline is drawn around the full rounded shape and is not
    // cut off. The white background is then clipped to the same corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, BrateraTheme.colorScheme.lightBorder),
                RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding16)
            )
            .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding16))
            .applyWhiteSurfaceBackground()
    ) {
        // aspectRatio(1f) makes the image area as tall as the card is wide. Only the top corners
        // are rounded, matching the card's top edge.
        ShimmerEffect(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(
                    RoundedCornerShape(
                        topStart = BrateraTheme.defaultPadding16,
                        topEnd = BrateraTheme.defaultPadding16
                    )
                )
                .background(shimmerColor)
        )

        Column(
            modifier = Modifier.padding(
                start = BrateraTheme.defaultPadding8,
                top = BrateraTheme.defaultPadding8,
                end = BrateraTheme.defaultPadding8,
            )
        ) {
            ShimmerEffect(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(BrateraTheme.dimens.defaultDimens.padding44)
                    .background(shimmerColor)
            )

            // The fraction applies before padding, so the width is 70% of the inner column. For a
            // 150dp column that is 105dp, and the next bar gets 75dp. Background comes after
            // height, so only the bar itself is painted, not the top padding.
            ShimmerEffect(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.7f)
                    .padding(top = BrateraTheme.defaultPadding12)
                    .height(BrateraTheme.dimens.defaultDimens.padding18)
                    .background(shimmerColor)
            )

            ShimmerEffect(
                modifier = Modifier
                    .fillMaxWidth(fraction = 0.5f)
                    .padding(top = BrateraTheme.defaultPadding12)
                    .height(BrateraTheme.dimens.defaultDimens.padding16)
                    .background(shimmerColor)
            )
        }

        // align(Alignment.End) pushes this block to the card's trailing edge, while the text bars
        // above start at the leading edge.
        Box(
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    start = BrateraTheme.defaultPadding8,
                    top = BrateraTheme.defaultPadding12,
                    end = BrateraTheme.defaultPadding8,
                    bottom = BrateraTheme.dimens.defaultDimens.padding8
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A fixed 60dp width, so this block does not scale with the card.
            ShimmerEffect(
                modifier = Modifier
                    .width(60.dp)
                    .height(BrateraTheme.dimens.defaultDimens.padding26)
                    .background(shimmerColor)
            )
        }
    }
}
