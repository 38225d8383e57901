/*
 * Shows ChatBottomBarContainer at a 360 dp width with only the Block slot and no input row,
 * passing a remembered Idle recorder manager and an empty action lambda.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState

@Preview(showBackground = true, widthDp = 360, name = "Block slot")
@Composable
private fun ChatBottomBarPreview9() {
    ChatBombleTheme {
        val context = LocalContext.current
        val mockRecorderManager = remember {
            VoiceRecorderManagerImpl(context, VoiceRecorderState.Idle)
        }

        // The list holds only the Block slot, yet a recorder manager is still passed in.
        ChatBottomBarContainer(
            slots = listOf(BottomBarSlot.Block),
            voiceRecorderManager = mockRecorderManager,
            actions = {},
        )
    }
}
