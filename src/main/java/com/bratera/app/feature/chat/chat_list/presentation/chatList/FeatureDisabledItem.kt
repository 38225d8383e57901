/*
 * Shows a FeatureDisabledView with the given message as one item of a lazy list.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FeatureDisabledItem(
    private val disabledViewMessage: String,
) {
    @Composable
    fun LazyItemScope.invoke() {
        FeatureDisabledView(
            modifier = Modifier.fillParentMaxHeight(0.6f),
            message = disabledViewMessage,
        )
    }
}
