/*
 * Renders one chat video message as a 16:9 tile: a thumbnail, or a shimmer while none exists, with
 * an overlay chosen from the upload state. The composable holds no state of its own. It reads
 * ChatMessageMediaFileModel and reports taps and the need for a thumbnail through its lambdas.
 * When videoThumbnail is null it asks the caller to produce one, and the image appears once a new
 * model with a thumbnail arrives. Playback can start only in the Uploaded and Remote states, while
 * failed or canceled uploads offer a retry that carries the upload task id.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bratera.app.common.scaleToFraction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageMediaFileModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.ShimmerEffect
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.loading.BSCircleProgressBar
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * Top-level values shared by the composable below; they are read from BrateraTheme once, when this
 * file's class is loaded, not on each composition.
 */
private val dimens: BrateraDimens = BrateraTheme.dimens
private val colors: BrateraColorSchema = BrateraTheme.colorScheme

@Composable
fun ChatVideoMessage(
    modifier: Modifier = Modifier,
    content: ChatMessageMediaFileModel,
    onPlayClicked:() -> Unit,
    onRetryUploadClicked: (String?) -> Unit,
    updateVideoThumbnail: () -> Unit,
    onLongClickListener:() -> Unit = {}
) {
    val context = LocalContext.current
    // Only Uploaded and Remote count as playable; every other state, including Uploading and
    // UploadError, yields false.
    val isPlayable : Boolean = when(content.state){
        is ChatMessageMediaFileModel.State.Uploaded,
        is ChatMessageMediaFileModel.State.Remote -> true
        else -> false
    }

    // Keyed on fileUri, so the effect runs on first composition and again only when the URI
    // changes; a thumbnail arriving later does not restart it.
    LaunchedEffect(content.fileUri) {
        // Requests a thumbnail only when none is present, so a model that already carries one
        // causes no extra work.
        if (content.videoThumbnail == null)
            updateVideoThumbnail()
    }

    // The request is rebuilt only when fileId or videoThumbnail changes, so recompositions for
    // progress updates reuse the same ImageRequest.
    val request =
        remember(content.fileId, content.videoThumbnail) {
            // The logo serves as both placeholder and error image, so a failed load still fills
            // the tile. The memory cache key is the file id, giving the key "0" for the preview's
            // 0L.
            ImageRequest.Builder(context)
                .data(content.videoThumbnail)
                .placeholder(R.drawable.icon_bratera_logo)
                .error(R.drawable.icon_bratera_logo)
                .memoryCacheKey(content.fileId.toString())
                .build()
        }


    // 16:9 video frame
    Box(modifier
        .aspectRatio(16f / 9f)
        .fillMaxSize()
        .combinedClickable(
        interactionSource = null,
        indication = null,
        enabled = isPlayable,
        onLongClick = onLongClickListener,
        onClick = onPlayClicked
    ),
        contentAlignment = Alignment.Center
    ){
        // The thumbnail choice is made separately from the state overlay below, so any state can
        // appear over either the shimmer or the image.
        when (content.videoThumbnail){
            null ->{
                ShimmerEffect(
                    modifier = Modifier.fillMaxSize()
                        .background(BrateraTheme.colorScheme.skeletonSurface, shape = RoundedCornerShape(dimens.cornerDimens.corner_8))
                )
            }
            else ->{
                // Crop scaling fills the rounded 16:9 box without letterboxing, and sizeIn sets a
                // minimum of 200 by 117 dp.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .sizeIn(minWidth = 200.dp, minHeight = 117.dp)
                        .clip(RoundedCornerShape(dimens.cornerDimens.corner_8)),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The overlay is drawn after the image inside the centered Box, so it sits on top in the
        // middle of the tile.
        when(content.state){
            ChatMessageMediaFileModel.State.MediaPickedUP,
            ChatMessageMediaFileModel.State.UploadTaskCreated,
            ChatMessageMediaFileModel.State.UploadPending ->{
                // These three states come before upload progress exists, so an indeterminate
                // spinner is shown.
                BSLoading(size = 30.dp)
            }
            is ChatMessageMediaFileModel.State.Uploading ->{
                // The raw progress is converted to Float and passed through scaleToFraction with
                // bounds 0f and 100f. The preview's Uploading(20) enters as 20f.
                BSCircleProgressBar(
                    size = dimens.iconDimens.iconSize_24,
                    progress = content.state.progress.toFloat().scaleToFraction(0f,100f),
                    strokeWidth = 3.dp
                )
            }
            is ChatMessageMediaFileModel.State.Remote,
            is ChatMessageMediaFileModel.State.Uploaded ->{
                // This button has its own click handler, so taps on it do not reach the Box's
                // combinedClickable; both paths call onPlayClicked.
                FloatingActionButton(
                    onClick = onPlayClicked,
                    modifier = Modifier.size(dimens.buttonDimens.buttonSize_40.size),
                    shape = CircleShape,
                    containerColor = Color.Black.copy(alpha = 0.7f),
                    contentColor = colors.whiteIcon,
                    elevation = FloatingActionButtonDefaults.elevation(0.dp)
                ) {
                    Icon(
                        modifier = Modifier.size(dimens.buttonDimens.buttonSize_24.size),
                        painter = painterResource(id = R.drawable.icon_play_fill_24dp),
                        contentDescription = null
                    )
                }
            }
            is ChatMessageMediaFileModel.State.UploadError ->{
                // uploadTaskId is passed as it stands and may be null, which the String? parameter
                // of onRetryUploadClicked allows.
                BSButton(
                    size = BSButtonSize.Size36,
                    text = stringResource(R.string.try_again),
                    iconPosition = BSButtonIconPosition.RightIcon(icon = R.drawable.icon_refresh_1_fill_16dp),
                    onClick = {
                        onRetryUploadClicked(content.uploadTaskId)
                    }
                )
            }
            // A canceled upload gets the same retry button and callback as a failed one.
            ChatMessageMediaFileModel.State.UploadCanceled ->{
                BSButton(
                    size = BSButtonSize.Size36,
                    text = stringResource(R.string.try_again),
                    iconPosition = BSButtonIconPosition.RightIcon(icon = R.drawable.icon_refresh_1_fill_16dp),
                    onClick = {
                        onRetryUploadClicked(content.uploadTaskId)
                    }
                )
            }
            else -> {}
        }

    }
}

/**
 * The preview shows one column of tiles built from a single model.
 */
@Preview
@Composable
private fun ChatPictureMessagePreview() {
    // Each row below changes only state through copy, so the rows differ in their overlay alone.
    val model = ChatMessageMediaFileModel(0L, null, "", durationSeconds = null, size = null, width = null, height = null, state = ChatMessageMediaFileModel.State.Remote)
    BrateraTheme {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Remote and Uploaded both show the play button.
            ChatVideoMessage(
                content = model.copy(state = ChatMessageMediaFileModel.State.Remote),
                onPlayClicked = { },
                onRetryUploadClicked = { },
                updateVideoThumbnail = {  }
            )
            ChatVideoMessage(
                content = model.copy(state = ChatMessageMediaFileModel.State.Uploaded),
                onPlayClicked = { },
                onRetryUploadClicked = { },
                updateVideoThumbnail = {  }
            )
            // At 20 percent, this row shows the progress ring.
            ChatVideoMessage(
                content = model.copy(state = ChatMessageMediaFileModel.State.Uploading(20)),
                onPlayClicked = { },
                onRetryUploadClicked = { },
                updateVideoThumbnail = {  }
            )
            // An UploadError with an empty message still shows the retry button, because the
            // button text comes from the string resource.
            ChatVideoMessage(
                content = model.copy(state = ChatMessageMediaFileModel.State.UploadError("")),
                onPlayClicked = { },
                onRetryUploadClicked = { },
                updateVideoThumbnail = {  }
            )
        }
    }
}
