/*
 * Renders one row of the upload list for a single UploadMedia: a picture preview, its status
 * message, a progress figure while loading, and action buttons. The composable holds no state of
 * its own. It reads the item's state to decide which parts appear, and it reports clicks back
 * through onDeleteClick and onRetryClick with the item's task id. Updating the list is left to the
 * caller.
 */
package com.bratera.feature.uploader.presentation.screen.uploader.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.whiteSurfaceBackground
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.feature.uploader.presentation.screen.uploader.viewmodel.state.UploadScreenState

/**
 * Both callbacks receive uploadItem.uploadData.taskId, so the caller must look up the item by that
 * id rather than by position.
 */
@Composable
fun UploadItem(
    modifier: Modifier = Modifier,
    uploadItem: UploadScreenState.UploadMedia,
    onDeleteClick: (String) -> Unit,
    onRetryClick: (String) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_8)
            .whiteSurfaceBackground(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PictureView(
            media = uploadItem
        )
        // The weight of 1f lets the text column take all width left over after the picture and
        // buttons. This keeps the buttons pinned to the row's end whatever the message length.
        Column(
            modifier = Modifier
                .padding(start = BrateraTheme.dimens.defaultDimens.padding_8)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(top = BrateraTheme.dimens.defaultDimens.padding_4)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The message is capped at two lines so a long status text cannot push the row
                // taller than the buttons and picture expect.
                Text(
                    text = uploadItem.message,
                    color = uploadItem.messageColor,
                    maxLines = 2,
                    style = BrateraTextStyle.caption_large_Regular
                )

                // The progress figure appears only in the Loading state. Other states show the
                // message alone.
                if (uploadItem.state == UploadScreenState.UploadMedia.State.Loading) {
                    // The progress is truncated with toInt, so 42.7 displays as 42 and never
                    // rounds up to a value the upload has not reached.
                    Text(
                        text = "${uploadItem.progress.toInt()}\u066a",
                        modifier = Modifier.padding(start = BrateraTheme.dimens.defaultDimens.padding_8),
                        color = BrateraTheme.colorScheme.primaryText,
                        style = BrateraTextStyle.caption_large_Medium
                    )
                }
            }
        }
        // Retry appears only in the Error state. Even then it stays disabled unless canRetry is
        // true, so the button can be visible but inert.
        if (uploadItem.state == UploadScreenState.UploadMedia.State.Error) {
            BSButton(
                type = BSButtonType.SecondaryFill,
                size = BSButtonSize.Size32,
                iconPosition = BSButtonIconPosition.Center(R.drawable.icon_retry),
                isDisabled = !uploadItem.canRetry,
                onClick = {
                    onRetryClick(uploadItem.uploadData.taskId ?: "")
                }
            )
        }
        // Delete is rendered in every state, so an item can be removed while loading, failed or
        // finished.
        BSButton(
            modifier = Modifier
                .padding(start = BrateraTheme.dimens.defaultDimens.padding_8),
            type = BSButtonType.SecondaryFill,
            size = BSButtonSize.Size32,
            iconPosition = BSButtonIconPosition.Center(R.drawable.icon_delete_line_24dp),
            onClick = {
                onDeleteClick(uploadItem.uploadData.taskId ?: "")
            }
        )
    }
}

/**
 * Previews the Error state with a 20-character message so the retry and delete buttons appear
 * beside the text.
 */
@Preview(showBackground = true)
@Composable
private fun ItemPreview() {
    BrateraTheme {
        UploadItem(
            uploadItem = UploadScreenState.UploadMedia.default.copy(
                state = UploadScreenState.UploadMedia.State.Error,
                message = "x".repeat(20)
            ),
            onDeleteClick = {},
            onRetryClick = {}
        )
    }
}
