/*
 * Resolves each search category to its localized label. It must run inside composition, and the
 * exhaustive when requires a mapping for any new category.
 */
@file:JvmName("ChatListSearchCategoryKt")

package com.bratera.app.feature.chat.chat_list.domain.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.chat.R

@Composable
fun ChatListSearchCategory.getLocalizedName(): String = stringResource(
    when (this) {
        ChatListSearchCategory.CHAT_CONTENT -> R.string.chat_list_search_category_chat_content
        ChatListSearchCategory.PEOPLE_NAMES -> R.string.chat_list_search_category_people_names
    }
)
