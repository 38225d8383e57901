/*
 * Shows a chat picture message as a 16:9 cropped image loaded with Coil, with a status control on
 * top chosen from the message's upload state and the image's load state. The image request uses
 * the local file URI first and the remote one otherwise, and it is rebuilt only when the content
 * changes. AsyncImage writes each load state into a remembered holder, and the overlay branches
 * read that holder on recomposition. A failed or canceled upload shows a retry button that passes
 * the upload task id back to the caller, while a failed remote load retries by replacing the
 * request. Upload progress and pending states show a determinate or indeterminate spinner.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.common.scaleToFraction
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageMediaFileModel
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.loading.BSCircleProgressBar
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.theme.BrateraDimens
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Read once at file level; supplies the corner radius used to clip the image.
 */
private val dimens: BrateraDimens = BrateraTheme.dimens

@Composable
fun ChatPictureMessage(
    modifier: Modifier = Modifier, content: ChatMessageMediaFileModel,
    onPreviewClicked: () -> Unit,
    onLongClickListener: (() -> Unit)? = {},
    retryUploadPicture: (String?) -> Unit,
) {
    val context = LocalContext.current
    // Not keyed on content, so it keeps the last load state until AsyncImage reports a new one.
    val painterState = remember {
        mutableStateOf<AsyncImagePainter.State>(AsyncImagePainter.State.Empty)
    }
    // Keyed on content, so a new model, for example one without a local URI, produces a fresh
    // request. The local URI takes priority, so a picked picture can show before a remote copy
    // exists.
    val requestUriState = remember(content) {
        mutableStateOf(
            ImageRequest.Builder(context)
                .data(
                    content.localFileUri ?: content.fileUri
                )
                .crossfade(true)
                .build()
        )
    }
    // 16 / 9 ≈ 1.78, so a box 320 dp wide is 180 dp tall.
    val aspectRatio = 16.0f / 9.0f
    // Clicks are disabled while the upload has failed
    val clickEnabled = content.state !is ChatMessageMediaFileModel.State.UploadError
    val indication = ripple()
    val interactionSource = remember {
        MutableInteractionSource()
    }
    Box(
        modifier = modifier
            .aspectRatio(aspectRatio)
            .fillMaxSize()
            .combinedClickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = clickEnabled,
                onLongClick = onLongClickListener,
                onClick = { onPreviewClicked() }
            ),
        contentAlignment = Alignment.Center
    ) {
        // onState records every load transition, and that record decides which overlay branch
        // below is drawn.
        AsyncImage(
            model = requestUriState.value,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .sizeIn(minWidth = 200.dp, minHeight = 117.dp)
                .clip(
                    RoundedCornerShape(dimens.cornerDimens.corner_8)
                ),
            onState = { state -> painterState.value = state },
            contentScale = ContentScale.Crop
        )
        // Branch order matters: an upload error or cancel wins over any image load state, and a
        // load error offers a reload only when there is no local URI.
        if (content.state is ChatMessageMediaFileModel.State.UploadError ||
            content.state is ChatMessageMediaFileModel.State.UploadCanceled
        ) {
            BSButton(
                modifier = Modifier.testResourceId("CHAT_PICTURE_MESSAGE_RETRY_BTN"),
                text = stringResource(id = R.string.try_again),
                size = BSButtonSize.Size36, iconPosition = BSButtonIconPosition.RightIcon(
                    icon = R.drawable.icon_refresh_1_fill_16dp,
                )
            ) {
                if (content.state is ChatMessageMediaFileModel.State.UploadError)
                    retryUploadPicture(content.uploadTaskId)
                if (content.state is ChatMessageMediaFileModel.State.UploadCanceled)
                    retryUploadPicture(content.uploadTaskId)
            }
        } else if (painterState.value is AsyncImagePainter.State.Error &&
            content.localFileUri == null
        ) {
            BSButton(
                modifier = Modifier.testResourceId("CHAT_PICTURE_MESSAGE_RETRY_BTN"),
                text = stringResource(id = R.string.try_again),
                size = BSButtonSize.Size36, iconPosition = BSButtonIconPosition.RightIcon(
                    icon = R.drawable.icon_refresh_1_fill_16dp,
                )
            ) {
                // Rebuilds the request from the current one and stores it in the state, which is
                // the only retry path for a remote load error; the upload state is left untouched.
                requestUriState.value =
                    requestUriState.value.newBuilder(context).build()
            }
        } else if (painterState.value is AsyncImagePainter.State.Loading ||
            content.state is ChatMessageMediaFileModel.State.Uploading
        ) {
            // The safe cast gives null when only the image is loading, so scaledValue stays null
            // and the indeterminate spinner is shown instead of progress.
            val state = content.state as? ChatMessageMediaFileModel.State.Uploading
            // Progress is handed to scaleToFraction with the range 0 to 100 before it reaches the
            // progress bar.
            val scaledValue =
                state?.let { it.progress.toFloat().scaleToFraction(minValue = 0f, maxValue = 100f) }
            if (scaledValue != null) {
                BSCircleProgressBar(
                    size = 30.dp,
                    progress = scaledValue
                )
            } else {
                BSLoading(
                    size = 30.dp
                )
            }
        } else if (content.state is ChatMessageMediaFileModel.State.MediaPickedUP ||
            content.state is ChatMessageMediaFileModel.State.UploadTaskCreated ||
            content.state is ChatMessageMediaFileModel.State.UploadPending
        ) {
            // States before the upload runs get an indeterminate spinner; any state not matched
            // above shows only the picture.
            BSLoading(size = 30.dp)
        }
    }
}

@Composable
@Preview
private fun ChatPictureMessagePreview() {
    BrateraTheme {
    }
}
