/*
 * Shows the chat bottom bar at a 360 dp width with a product banner listed before the main input
 * row. The banner holds a sample ChatMessageProductModel for an active, unsold product from
 * another vendor. A remembered Idle voice recorder manager and an empty action lambda are passed
 * to ChatBottomBarContainer, so nothing on the bar reacts.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState
import com.bratera.app.feature.chat.message_list.presentation.model.ChatMessageProductModel

@Preview(showBackground = true, widthDp = 360, name = "ProductBanner + MainRow")
@Composable
private fun ChatBottomBarPreview8() {
    ChatBombleTheme {
        val context = LocalContext.current
        // remember keeps this manager across recompositions; it starts in VoiceRecorderState.Idle.
        val mockRecorderManager = remember {
            VoiceRecorderManagerImpl(context, VoiceRecorderState.Idle)
        }

        // The product has no old price, no product URL and no image first character, and it is not
        // marked as verified, sold or owned by the viewer. The MainRow matches the reply preview:
        // empty input with a placeholder, all three buttons shown, and no send, upload or
        // recording in progress.
        ChatBottomBarContainer(
            slots = listOf(
                BottomBarSlot.ProductBanner(
                    product = ChatMessageProductModel(
                        id = 789L,
                        title = "گوشی موبایل سامسونگ Galaxy S24",
                        price = 45000000L,
                        oldPrice = null,
                        imageUrl = "",
                        imageFirstChar = null,
                        productUrl = null,
                        hasDiscount = true,
                        progress = 10,
                        messageId = 1L,
                        vendorId = "vendor_1",
                        vendorName = "فروشگاه تست",
                        status = ChatMessageProductModel.ProductStatus.ACITVE,
                        vendorCity = "تهران",
                        isVerified = false,
                        isSold = false,
                        isMine = false,
                    )
                ),
                BottomBarSlot.MainRow(
                    currentInput = "",
                    inputPlaceholder = "پیام خود را بنویسید...",
                    isSending = false,
                    showAttachmentButton = true,
                    showVoiceButton = true,
                    showProductButton = true,
                    isUploading = false,
                    isRecording = false
                ),
            ),
            voiceRecorderManager = mockRecorderManager,
            actions = {},
        )
    }
}
