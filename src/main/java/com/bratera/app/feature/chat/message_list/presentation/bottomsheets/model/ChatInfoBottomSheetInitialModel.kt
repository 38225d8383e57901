/*
 * Holds what the chat info bottom sheet starts with: a required title, optional visuals, text and
 * link button.
 */
package com.bratera.app.feature.chat.message_list.presentation.bottomsheets.model

data class ChatInfoBottomSheetInitialModel(
    val title: String,
    val avatarUrl: String?,
    val iconResId: Int?,
    val subtitle: String?,
    val description: String?,
    val linkData: LinkData?
) {

    data class LinkData(val link: String, val buttonTitle: String)
}
