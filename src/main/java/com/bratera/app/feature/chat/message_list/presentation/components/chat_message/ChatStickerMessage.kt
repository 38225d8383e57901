/*
 * Shows a sticker chat message as a square image that Coil loads asynchronously from the sticker's
 * URL and fades in. Long presses go to the caller's listener, while taps do nothing. A preview
 * draws it inside the app theme.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.chat_message

import com.bratera.app.feature.chat.message_list.domain.model.ChatMessageFileModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageUIModel
import com.bratera.app.uikit.compose.theme.BrateraTheme

@Composable
fun ChatStickerMessage(
    modifier: Modifier = Modifier,
    onLongClickListener: () -> Unit = { },
    content: ChatMessageUIModel.MessageContent.Sticker,
) {
    val context = LocalContext.current
    // The modifier sets the height to 101 dp first, and aspectRatio(1f) then sets the width from
    // it, giving a 101 by 101 dp box. The click area covers that box. onClick is empty because
    // combinedClickable requires one.
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(content.stickerData.url)
                .crossfade(true)
                .build()
        ),
        contentDescription = null,
        modifier = modifier
            .height(101.dp)
            .aspectRatio(1f)
            .combinedClickable(
                onLongClick = onLongClickListener,
                onClick = { },
            ),
    )
}

@Preview
@Composable
private fun ChatStickerMessagePreview() {
    // The preview only checks layout, since its file model has no usable sticker image.
    BrateraTheme {
        ChatStickerMessage(
            content = ChatMessageUIModel.MessageContent.Sticker(
                ChatMessageFileModel(0L, "", null, null, null, null)
            )
        )
    }
}
