/*
 * Gives ChatInfoContent a hand-built ChatInfoBottomSheetInitialModel so the chat info sheet can be
 * viewed in the IDE preview with no runtime data, including its copy-link row built from LinkData.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.chat.message_list.presentation.bottomsheets.model.ChatInfoBottomSheetInitialModel
import com.bratera.app.uikit.R

@Preview
@Composable
fun ChatInfoContentPreview() {
    ChatInfoContent(
        bottomSheetContent = ChatInfoBottomSheetInitialModel(
            title = "خریداران غرفه برکت",
            description = "این ربات برای پیگیری وضعیت بسته‌های پستی شما توسط آمادست ایجاد شده.",
            linkData = ChatInfoBottomSheetInitialModel.LinkData(
                linkText = "کپی لینک بات",
                linkUrl = "link"
            ),
            botGroupImage = null,
            productImageRes = R.drawable.icon_bot_fill_20dp,
            botGroupTitle = "بات",
        )
    )
}
