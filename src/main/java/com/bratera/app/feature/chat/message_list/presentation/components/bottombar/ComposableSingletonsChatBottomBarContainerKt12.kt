/*
 * Holds a composable lambda that renders ChatBottomBarContainer with one QuickMessageRow filled
 * with five sample quick messages. The row has an empty search query, fixed placeholder text and
 * isRootLevel set to false. It also gets an Idle voice recorder manager kept by remember and an
 * empty actions block.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.bratera.app.feature.chat.message_list.domain.model.QuickMessageItem
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderManagerImpl
import com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder.VoiceRecorderState

/**
 * The sample list mixes three Leaf entries, each with identical text and fullText, and two Node
 * entries that have no children; the ids 1 to 5 are all distinct.
 */
private val `lambda-9`: @Composable () -> Unit = {
    val context = LocalContext.current
    val voiceRecorderManager = remember {
        // remember keeps a single manager across recompositions, while the quickMessages list
        // below is not remembered and is rebuilt on every recomposition.
        VoiceRecorderManagerImpl(
            context = context,
            initialState = VoiceRecorderState.Idle,
        )
    }
    val quickMessages = listOf(
        QuickMessageItem.Leaf(
            id = 1,
            text = "سلام، چطور می‌توانم کمکتان کنم؟",
            fullText = "سلام، چطور می‌توانم کمکتان کنم؟",
        ),
        QuickMessageItem.Leaf(
            id = 2,
            text = "محصول با تخفیف ویژه موجود است",
            fullText = "محصول با تخفیف ویژه موجود است",
        ),
        QuickMessageItem.Leaf(
            id = 3,
            text = "سفارش شما ارسال شد",
            fullText = "سفارش شما ارسال شد",
        ),
        QuickMessageItem.Node(
            id = 4,
            title = "پشتیبانی",
            children = emptyList(),
        ),
        QuickMessageItem.Node(
            id = 5,
            title = "محصولات بیشتر",
            children = emptyList(),
        ),
    )

    ChatBottomBarContainer(
        slots = listOf(
            BottomBarSlot.QuickMessageRow(
                items = quickMessages,
                searchQuery = "",
                placeholder = "جستجو در پیام‌های آماده...",
                isRootLevel = false,
            ),
        ),
        voiceRecorderManager = voiceRecorderManager,
        actions = {},
    )
}
