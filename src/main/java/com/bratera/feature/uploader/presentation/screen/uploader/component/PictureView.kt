/*
 * Shows one upload item as a 52 dp thumbnail whose image Coil loads from the media, with an
 * overlay that reflects the item's upload state. The media's progress is animated and passed to
 * CircleProgress, which draws a ring with a sweeping arc while the item is loading. Every state
 * except Success dims the thumbnail under a half-transparent black layer. A check badge marks
 * Success and a close icon marks Error.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.uikit.R.drawable
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.state.UploadScreenState

/**
 * Draws the ring within the shortest side of its bounds and takes progress as a percentage, so 25
 * sweeps 90 degrees clockwise from 12 o'clock. The radius is (side - stroke) / 2 because a stroke
 * straddles its path: for a 40 px side and a 4 px stroke the radius is 18, so the outer edge lands
 * exactly on 20 and is not clipped. The arc uses the same centre, radius and stroke as the circle,
 * so it exactly covers the background ring.
 */
@Composable
private fun CircleProgress(modifier: Modifier = Modifier, progress: Float = 0F) = Canvas(
    modifier = modifier,
    onDraw = {
        val stroke = BrateraTheme.dimens.defaultDimens.padding2.toPx()
        val size = minOf(size.width, size.height)
        val radius = (size - stroke) / 2
        val center = Offset(this.size.width / 2, this.size.height / 2)

        // Draw the full circle
        drawCircle(
            color = BrateraTheme.colorScheme.primaryIcon,
            radius = radius,
            style = Stroke(width = stroke, cap = StrokeCap.Butt),
            center = center
        )

        // Draw the progress arc
        drawArc(
            color = BrateraTheme.colorScheme.whiteSurface,
            startAngle = -90f,
            sweepAngle = 360 * (progress / 100F),
            useCenter = false,
            topLeft = Offset(center.x - radius, center.y - radius),
            size = Size(radius * 2, radius * 2),
            style = Stroke(width = stroke, cap = StrokeCap.Butt)
        )
    }
)

@Composable
fun PictureView(
    modifier: Modifier = Modifier,
    media: UploadScreenState.UploadMedia,
) {
    val context = LocalContext.current

    // The builder is left unbuilt here so that placeholder and error can be chained onto it below,
    // and both show the same logo while the image loads or after it fails.
    val imageRequest = ImageRequest.Builder(context)
        .data(media.image)
    val painter = rememberAsyncImagePainter(
        model = imageRequest
            .placeholder(drawable.icon_bratera_logo)
            .error(drawable.icon_bratera_logo)
            .build()
    )

    // Each new progress value animates linearly over 300 ms from the current shown value, so jumps
    // in upload progress appear as smooth growth of the arc rather than steps.
    val animatedProgress by animateFloatAsState(
        targetValue = media.progress,
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing,
        ),
        label = "progressAnimation"
    )

    // Children stack in order and are centred, so the badge drawn last sits on top of the overlay
    // and the image.
    Box(
        modifier = modifier.size(52.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding8)),
            contentScale = ContentScale.Crop
        )

        // The overlay uses the same rounded shape as the image clip, so the dimmed area lines up
        // with the cropped corners.
        if (media.state != UploadScreenState.UploadMedia.State.Success)
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.Black.copy(alpha = .5f),
                        RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding8),
                    )
            )

        // States not listed fall into the empty branch, so they show only the dimmed thumbnail
        // with no badge.
        when (media.state) {
            UploadScreenState.UploadMedia.State.Loading -> {
                CircleProgress(
                    Modifier
                        .size(BrateraTheme.dimens.defaultDimens.padding18),
                    animatedProgress
                )
            }

            UploadScreenState.UploadMedia.State.Success -> {
                // The success badge gets its own filled background, and its size matches the
                // progress ring, so the badge keeps the ring's footprint when an item moves from
                // Loading to Success.
                Box(
                    modifier = Modifier
                        .size(BrateraTheme.dimens.defaultDimens.padding18)
                        .background(
                            BrateraTheme.colorScheme.primaryIcon,
                            RoundedCornerShape(BrateraTheme.dimens.defaultDimens.padding48)
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    BrateraIcon(
                        painter = painterResource(id = drawable.icon_check),
                        tint = BrateraTheme.colorScheme.whiteIcon,
                        contentDescription = "SuccessIcon"
                    )
                }
            }

            // The error icon is drawn bare, with no background, directly over the dimmed image.
            UploadScreenState.UploadMedia.State.Error -> {
                BrateraIcon(
                    painter = painterResource(id = drawable.icon_close_circle_line),
                    tint = BrateraTheme.colorScheme.whiteIcon,
                    contentDescription = "ErrorIcon"
                )
            }

            else -> {}
        }
    }

}

/**
 * The preview wraps an empty theme block, so it renders nothing from this file.
 */
@Preview(showBackground = true)
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    BrateraTheme {
    }
}
