/*
 * Holds three fixed composable lambdas, each drawing one uikit drawable through BrateraIcon, so a
 * caller can pass a ready icon slot instead of building a new lambda on every composition.
 */
package com.bratera.app.feature.chat.chat_list.presentation.chatList.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon

/**
 * Icon contents shared by the chat list top bar.
 */
object ComposableSingletonsChatListTopBarKt {
    /**
     * Only the painter is given, so any other BrateraIcon parameters keep their defaults.
     */
    internal val lambda1: @Composable () -> Unit = {
        BrateraIcon(
            painter = painterResource(R.drawable.icon_back_24dp),
        )
    }

    /**
     * Same pattern with the icon_dots_vertical_line_24dp drawable.
     */
    internal val lambda2: @Composable () -> Unit = {
        BrateraIcon(
            painter = painterResource(R.drawable.icon_dots_vertical_line_24dp),
        )
    }

    /**
     * Same pattern with the icon_search_line_24dp drawable.
     */
    internal val lambda3: @Composable () -> Unit = {
        BrateraIcon(
            painter = painterResource(R.drawable.icon_search_line_24dp),
        )
    }
}
