/*
 * Shows a chat attachment full screen on a black background, choosing the content from the route's
 * media type. A photo is loaded asynchronously with Coil and can be pinch-zoomed, panned and reset
 * with a double tap. A video is handed to the shared video player. A close icon is drawn over
 * either one and calls the back-navigation callback. Zoom and pan state is remembered only inside
 * the photo branch, so it starts at scale 1 and no offset whenever that branch enters composition.
 */
package com.bratera.app.feature.chat.preview_media

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.navigation.route.ChatPreviewMediaRoute
import com.bratera.app.uikit.R as uikitR
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.BSVideoPlayer

/**
 * The caller's modifier is applied to the photo or video, not to the outer Box, so it does not
 * affect the black backdrop or the close icon.
 */
@Composable
fun ChatPreviewMediaScreen(
    modifier: Modifier = Modifier,
    routeParams: ChatPreviewMediaRoute.Params,
    navigateToBack: () -> Unit
) {
    val url = routeParams.url
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Black),
        contentAlignment = Alignment.TopStart
    ) {
        // Any type other than Photo or Video falls to the empty branch, leaving only the black
        // background and the close icon.
        when (routeParams.type) {
            ChatPreviewMediaRoute.Params.Type.Photo -> {
                var scale by remember { mutableFloatStateOf(1f) }
                var offset by remember { mutableStateOf(Offset.Zero) }

                // The rotation argument is ignored. Scale is clamped to 1..5, so a pinch of
                // zoomChange 1.5 at scale 4 gives 6, which is stored as 5. Pan deltas are added to
                // the offset regardless of scale.
                val state = rememberTransformableState { zoomChange, panChange, _ ->
                    scale = (scale * zoomChange).coerceIn(1f, 5f)
                    offset += panChange
                }
                // The same logo drawable is shown while the image loads and if loading fails.
                // ContentScale.Fit keeps the whole image visible before any zoom is applied.
                Image(
                    modifier = modifier
                        .fillMaxSize()
                        .pointerInput(Unit) {
                            // double tap resets zoom and pan
                            detectTapGestures(onDoubleTap = {
                                scale = 1f
                                offset = Offset.Zero
                            })
                        }
                        .graphicsLayer(
                            //zoom
                            scaleX = scale,
                            scaleY = scale,
                            //pan
                            translationX = offset.x,
                            translationY = offset.y
                        )
                        .transformable(state = state),
                    painter = rememberAsyncImagePainter(
                        ImageRequest.Builder(LocalContext.current)
                            .data(url)
                            .placeholder(uikitR.drawable.icon_bratera_logo)
                            .error(uikitR.drawable.icon_bratera_logo)
                            .build()
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }

            ChatPreviewMediaRoute.Params.Type.Video -> {
                // Only the caller's modifier and the URL are meaningful here; the remaining
                // positional arguments are interpreted by BSVideoPlayer.
                BSVideoPlayer(
                    modifier,
                    url,
                    true,
                    true,
                    false,
                    0L,
                    true
                )
            }

            else -> {}
        }

        // Remembering the interaction source keeps the ripple's press state across recompositions.
        val source = remember { MutableInteractionSource() }
        // The icon is declared after the media, so the Box draws it on top and it receives taps
        // before the image's gesture handlers.
        BrateraIcon(
            modifier = Modifier
                .padding(BrateraTheme.dimens.defaultDimens.padding_24)
                .align(alignment = Alignment.TopEnd)
                .clickable(
                    interactionSource = source,
                    indication = ripple(),
                    onClick = navigateToBack
                ),
            painter = painterResource(id = R.drawable.icon_close_preview)
        )
    }
}

/**
 * The preview renders an empty themed surface and does not call the screen.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    BrateraTheme {

    }
}
