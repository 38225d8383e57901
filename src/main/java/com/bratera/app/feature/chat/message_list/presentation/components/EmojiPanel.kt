/*
 * Embeds the emoji2 EmojiPickerView in Compose and reports each picked emoji string to a callback.
 * EmojiPanel adds full width and horizontal padding and forwards picks through a state holder.
 * EmojiPicker builds the Android view and attaches the pick listener.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.emoji2.emojipicker.EmojiPickerView
import com.bratera.app.feature.chat.util.withLocale
import com.bratera.app.uikit.compose.theme.BrateraTheme
import java.util.Locale

@Preview(showBackground = true)
@Composable
private fun EmojiBottomSheetPreview() {
    BrateraTheme {
    }
}

@Composable
fun EmojiPanel(
    modifier: Modifier = Modifier,
    onEmojiSelected: (String) -> Unit,
) {
    // Delegated read inside the lambda, so each pick calls the latest callback rather than the
    // one captured at first composition.
    val currentOnEmojiSelected by rememberUpdatedState(onEmojiSelected)
    EmojiPicker(modifier.fillMaxWidth().padding(horizontal = 16.dp)) { currentOnEmojiSelected(it) }
}

@Composable
private fun EmojiPicker(
    modifier: Modifier,
    onEmojiSelected: (String) -> Unit,
) {
    val emojiPickerView: (Context) -> EmojiPickerView = remember(onEmojiSelected) {
        {
            // The view is built from the context passed through withLocale with the "fa" locale,
            // not the plain host context.
            EmojiPickerView(context = it.withLocale(Locale("fa"))).apply {
                setOnEmojiPickedListener { emoji ->
                    onEmojiSelected(emoji.emoji)
                }
            }
        }
    }

    // AndroidView runs the factory only when it first creates the view, so the listener set there
    // is kept for the view's life.
    AndroidView(
        factory = emojiPickerView,
        modifier = modifier
    )
}
