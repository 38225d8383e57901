/*
 * Holds the text and Int icon for one copy button.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets

data class CopyButtonInfo(
    val text: String,
    val icon: Int,
)
