/*
 * Holds one shared composable lambda that renders MarkReplyKeyboardPanel with a fixed button
 * layout and a click handler that does nothing.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.runtime.Composable
import com.bratera.app.feature.chat.message_list.domain.model.KeyboardButtonModel
import com.bratera.app.feature.chat.message_list.presentation.model.KeyboardPanel

object ComposableSingletonsMarkReplyKeyboardPanelKt {
    internal val `lambda_1`: @Composable () -> Unit = @Composable {
        // Each inner list is one row of buttons, so this builds four rows of 1, 2, 3 and 1 buttons
        // (seven in all), giving rows of differing width.
        val rows = listOf<List<KeyboardButtonModel>>(
           listOf(
                KeyboardButtonModel("ساخت ربات جدید"),
            ), listOf(
                KeyboardButtonModel(
                    "لیست ربات\u200cها"
                ),
                KeyboardButtonModel("حذف ربات")
            ),
            listOf(
                KeyboardButtonModel("تنظیمات"),
                KeyboardButtonModel("راهنما"),
                KeyboardButtonModel("پشتیبانی")
            ),
            listOf(
                KeyboardButtonModel("بازگشت")
            )
        )
        // The rows are passed as KeyboardPanel.buttons, and button clicks are ignored.
        MarkReplyKeyboardPanel(keyboardPanel = KeyboardPanel(buttons = rows), onButtonClick = {  })
    }
}
