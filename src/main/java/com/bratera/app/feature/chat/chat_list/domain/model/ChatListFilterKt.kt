/*
 * Maps each chat list filter to a localized label, which must be read inside composition, and to a
 * query value. ALL gives null, and the other filters give fixed strings.
 */
@file:JvmName("ChatListFilterKt")

package com.bratera.app.feature.chat.chat_list.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.chat.R

@Composable
fun ChatListFilter.getLocalizedName(): String = stringResource(
    when (this) {
        ChatListFilter.ALL -> R.string.chat_list_filter_all
        ChatListFilter.UNSEEN -> R.string.chat_list_filter_unread
        ChatListFilter.ORDERS -> R.string.open_orders
    }
)

fun ChatListFilter.getQueryValue() = when (this) {
    ChatListFilter.ALL -> null
    ChatListFilter.UNSEEN -> "unseen"
    ChatListFilter.ORDERS -> "order"
}
