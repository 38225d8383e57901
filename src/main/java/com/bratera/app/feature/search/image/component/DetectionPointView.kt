/*
 * Shows the objects detected in a search image as a horizontal strip of thumbnails the user can
 * tap. An optional back button stays pinned at the start of the strip, and a shimmer placeholder
 * stands in while points load. DetectionPointView reads everything from the CropperOption and
 * hands each thumbnail to ObjectPhoto. ObjectPhoto loads the image with Coil, outlines the
 * selected point and overlays a spinner while that point loads. Taps are only reported through
 * callbacks, so the outlined thumbnail always comes from bsDetectionPoint.selected in the state,
 * not from any local selection.
 */
package com.bratera.app.feature.search.image.component

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A tap on a thumbnail passes that point's bsDetectionPoint.id to onDetectionPointClickListener.
 * Leaving onBackClickListener null removes the back button header entirely.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DetectionPointView(
    modifier: Modifier = Modifier,
    cropperOption: ImageSearchState.CropperOption,
    onDetectionPointClickListener: (Int?) -> Unit,
    onBackClickListener: (() -> Unit)? = null,
) {
    // Remembered so the strip keeps its scroll position when the points are replaced on
    // recomposition.
    val objectListState = rememberLazyListState()
    val bsDetectionPoints = cropperOption.bsDetectionPoints
    // Keyed on the current list, so a new list rebuilds the derived state and the row picks up the
    // new points.
    val detectionPoints by remember(bsDetectionPoints) {
        derivedStateOf {
            cropperOption.bsDetectionPoints
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // animateContentSize animates the row's width as items come and go, for example when the
        // shimmer gives way to thumbnails.
        LazyRow(
            modifier = Modifier.animateContentSize(),
            state = objectListState,
            horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_8),
        ) {

            onBackClickListener?.let {
                // A sticky header stays pinned at the row's start while thumbnails scroll under
                // it. Its fixed key keeps its identity stable, and its height of objectSize lines
                // the icon up with the thumbnails.
                stickyHeader(key = "back_button") {
                    Box(
                        modifier = Modifier
                            .height(objectSize)
                            .animateItem(
                                fadeInSpec = null,
                                placementSpec = tween(300),
                                fadeOutSpec = null,
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        val interactionSource = remember { MutableInteractionSource() }
                        BrateraIcon(
                            modifier = Modifier
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = ripple(),
                                ) {
                                    // Here `it` is the non-null onBackClickListener captured by
                                    // `let`, not a click argument, since clickable's lambda takes
                                    // none.
                                    it.invoke()
                                },
                            painter = painterResource(id = R.drawable.icon_back_24dp),
                            tint = BrateraTheme.colorScheme.defaultIcon,
                        )
                    }
                }
            }

            // While shimmer loading is on, a single placeholder item replaces all thumbnails, even
            // if points already exist.
            if (cropperOption.detectionPointsShimmerLoading) {
                item { DetectionPointsShimmer() }
            }else{
                // Keying by id lets animateItem slide a thumbnail to its new slot over 300 ms
                // instead of recreating it. LazyRow requires these ids to be unique within the
                // list.
                items(
                    items = detectionPoints,
                    key = { it.bsDetectionPoint.id },
                ) { detectionPoint ->
                    val interactionSource = remember { MutableInteractionSource() }
                    ObjectPhoto(
                        modifier = Modifier
                            .size(objectSize)
                            .animateItem(
                                fadeInSpec = null,
                                placementSpec = tween(300),
                                fadeOutSpec = null,
                            )
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(),
                            ) {
                                // Only the id goes out, and the parent decides what selection
                                // follows.
                                onDetectionPointClickListener.invoke(detectionPoint.bsDetectionPoint.id)
                            },
                        data = detectionPoint.image,
                        loading = detectionPoint.loading,
                        drawBorder = detectionPoint.bsDetectionPoint.selected,
                    )
                }
            }
        }
        // The divider appears with the shimmer or with at least one point. An empty list that
        // isn't loading leaves the row with at most the back button and no divider.
        if (cropperOption.detectionPointsShimmerLoading || cropperOption.bsDetectionPoints.isNotEmpty())
            // The line's visible colour comes from the background modifier over a 1.dp height,
            // because the divider's own colour is transparent.
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = BrateraTheme.dimens.defaultDimens.padding_12)
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(BrateraTheme.colorScheme.divider),
                color = Color.Transparent
            )
    }
}

/**
 * Shared by thumbnail size and back button height so both line up. It is read from
 * BrateraTheme.dimens once, at top level.
 */
val objectSize = BrateraTheme.dimens.defaultDimens.padding_48

@Composable
private fun ObjectPhoto(
    modifier: Modifier = Modifier,
    data: Any?,
    loading: Boolean = true,
    drawBorder: Boolean = false,
) {
    // data is handed to Coil unchanged, so it can be any model Coil accepts, such as the URL
    // string used in the preview.
    val photoRequest = ImageRequest
        .Builder(LocalContext.current)
        .data(data)
    // The same logo serves as placeholder and as error image, so a failed load leaves the logo
    // showing rather than a blank tile.
    val painter = rememberAsyncImagePainter(
        model = photoRequest
            .placeholder(R.drawable.icon_bratera_logo)
            .error(R.drawable.icon_bratera_logo)
            .build(),
    )
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The border is only added for the selected point, and it uses the same padding_8 corner
        // radius as the clip. ContentScale.Fit letterboxes images that aren't square inside the
        // square tile, over the lightSurface background.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .then(
                    if (drawBorder)
                        Modifier
                            .border(
                                width = BrateraTheme.dimens.defaultDimens.padding_2,
                                color = BrateraTheme.colorScheme.primaryBorder,
                                shape = RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8)
                            )
                    else
                        Modifier
                )
                .fillMaxSize()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding_8))
                .background(BrateraTheme.colorScheme.lightSurface),
            contentScale = ContentScale.Fit,
        )

        // loading defaults to true, so a caller that omits it gets a spinner centred over the
        // image.
        if (loading) {
            val iconSize = BrateraTheme.dimens.defaultDimens.padding_24
            BSLoading(
                modifier = Modifier
                    .align(Alignment.Center),
                size = iconSize
            )
        }
    }
}

/**
 * Preview with one default point carrying a remote image and no back button, since
 * onBackClickListener is omitted.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewObjectsView() {
    BrateraTheme {
        DetectionPointView(
            cropperOption = ImageSearchState.CropperOption.default.copy(
                bsDetectionPoints = listOf(
                    ImageSearchState.DetectionPoint.default.copy(
                        image = "https://images.example/uploads/product/sample/1024x1024.jpeg"
                    )
                )
            ),
            onDetectionPointClickListener = {})
    }
}
