/*
 * Supplies the body of a hint card: a padded, top-aligned, horizontally centred column showing a
 * lock icon above an upward arrow.
 */
package com.bratera.app.feature.chat.message_list.presentation.components.voice_recorder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon

/**
 * It must be called inside a column because of the ColumnScope receiver, but the receiver goes
 * unused and the nested Column supplies the padding and centring.
 */
internal val lockHintCardContent: @Composable ColumnScope.() -> Unit =
    {
        Column(
            modifier = Modifier.padding(dimen.defaultDimens.padding_8),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The lock comes first, so it sits above the arrow.
            BrateraIcon(
                painter = painterResource(id = R.drawable.icon_locked_line_24dp),
            )
            BrateraIcon(
                painter = painterResource(id = R.drawable.icon_arrow_up_gray_24dp),
            )
        }
    }
