/*
 * Shows one picked media item in Compose. The choice depends on whether the item is a video and
 * whether it carries an error message. MediaView stacks the media in a Box and, when showErrorView
 * is on and errorMessage is set, draws MediaError over it. A video with such an error shows a
 * thumbnail loaded through VideoEnabledImageLoader; any other video plays in BSVideoPlayer. An
 * image shows either the unrotated original or the crop bitmap rotated by its rotation degree,
 * falling back to the original.
 */
package com.bratera.app.feature.mediapicker.uikit

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.getCropBitmap
import com.bratera.app.feature.mediapicker.domain.model.getImageRotationDegree
import com.bratera.app.feature.mediapicker.domain.model.getOriginalUri
import com.bratera.app.feature.mediapicker.domain.model.getVideoUri
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.utils.VideoEnabledImageLoader
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.BSVideoPlayer

/**
 * Fills its parent with a translucent black layer, so when placed last in MediaView's Box it
 * covers the media beneath with the icon and message.
 */
@Composable
private fun MediaError(errorMessage: String) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.85f))
            .padding(
                horizontal = BrateraTheme.dimens.defaultDimens.padding_32,
                vertical = BrateraTheme.dimens.defaultDimens.padding_44
            ),
    ) {
        val (icon, text) = createRefs()
        BrateraIcon(
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(parent.start)
                    // Tying the icon's top and bottom to the text's edges centers it vertically
                    // against the message, however many lines the message wraps to.
                    top.linkTo(text.top)
                    bottom.linkTo(text.bottom)
                }
                .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_8),
            painter = painterResource(id = com.bratera.app.uikit.R.drawable.icon_report_problem_line_24dp),
            contentDescription = "Error Icon",
            tint = BrateraTheme.colorScheme.errorText
        )
        Text(
            text = errorMessage,
            modifier = Modifier
                .constrainAs(text) {
                    start.linkTo(icon.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    // The text spans from the icon's end to the parent's end, so a long message
                    // wraps inside that width.
                    width = Dimension.fillToConstraints
                },
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.body_Large_Regular
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun MediaPreview(modifier: Modifier = Modifier){
    // Uses Media.default with the error view and original-only mode on, so the preview shows the
    // original-media path plus the overlay if the default carries an errorMessage.
    BrateraTheme(darkTheme = false) {
        MediaView(
            modifier = modifier,
            media = Media.default,
            showErrorView = true,
            showVideoControls = true,
            autoVideoPlay = false,
            autoVideoReplay = false,
            showOnlyOriginalMedia = true
        )
    }
}

/**
 * The caller's modifier goes to the inner media composable, not to the outer Box. autoVideoReplay
 * becomes the player's looping flag.
 */
@Composable
fun MediaView(
    modifier: Modifier = Modifier,
    media: Media,
    showErrorView: Boolean = true,
    showVideoControls: Boolean = true,
    autoVideoPlay: Boolean = true,
    autoVideoReplay: Boolean = false,
    showOnlyOriginalMedia: Boolean = false
){
    val context = LocalContext.current
    Box(contentAlignment = Alignment.TopStart){
        if (media.isVideo()) {
            // Runs on every recomposition of a video item, logging the original URI.
            Log.d("MediaView", media.getOriginalUri().toString())
            // When the overlay will be shown, the video is not played; only a static image sits
            // under MediaError. The logo appears while loading and on failure.
            if (showErrorView && media.errorMessage != null){
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(context)
                            .data(media.getOriginalUri())
                            .placeholder(com.bratera.app.uikit.R.drawable.icon_bratera_logo)
                            .error(com.bratera.app.uikit.R.drawable.icon_bratera_logo)
                            .build(),
                        imageLoader = VideoEnabledImageLoader.get(context)
                    ),
                    contentDescription = "VideoThumbnail",
                    modifier = modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit
                )
            }else {
                BSVideoPlayer(
                    modifier = modifier,
                    videoUrl = (if (showOnlyOriginalMedia) media.getOriginalUri() else media.getVideoUri()).toString(),
                    autoPlay = autoVideoPlay,
                    isLooping = autoVideoReplay,
                    showControls = showVideoControls
                )
            }
        } else {
            Image(
                painter = rememberAsyncImagePainter(
                    ImageRequest.Builder(context)
                        .data(if (showOnlyOriginalMedia) media.getOriginalUri() else media.getCropBitmap() ?: media.getOriginalUri())
                        .placeholder(com.bratera.app.uikit.R.drawable.icon_bratera_logo)
                        .error(com.bratera.app.uikit.R.drawable.icon_bratera_logo)
                        .build(),
                ),
                contentDescription = null,
                modifier = modifier
                    .fillMaxSize()
                    .then(if (showOnlyOriginalMedia) Modifier else Modifier.rotate(media.getImageRotationDegree())),
                contentScale = ContentScale.Fit,
            )
        }
        // This check runs for both videos and images, after the media, so the overlay is drawn on
        // top of whichever was shown.
        if (showErrorView){
            media.errorMessage?.let { MediaError(it) }
        }
    }
}
