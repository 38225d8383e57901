/*
 * Renders a chat message's send-time text together with an icon for its delivery state. Each
 * subclass carries its own time string and supplies only StateIcon, while Content lays out the
 * time caption followed by that icon in one row. Error is the only state that overrides
 * onRetryClick and makes its icon clickable to call it; every other state leaves it null.
 */
package com.bratera.app.feature.chat.message_list.presentation.model

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTextStyle

@Stable
sealed class ChatMessageTimeState(
    private val stateTime: String
) {
    /**
     * Stays null unless a subclass overrides it, so any code that reads it must handle null.
     */
    open val onRetryClick: (() -> Unit)? = null

    @Composable
    abstract fun StateIcon(
        modifier: Modifier
    )

    @Composable
    fun Content(
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(paddings.padding_4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stateTime,
                color = colors.captionText1,
                style = BrateraTextStyle.body_Small_Regular
            )
            // StateIcon gets a fresh Modifier, so the modifier given to Content sizes and
            // positions the whole row, not the icon.
            StateIcon(Modifier)
        }
    }


    /**
     * Each subclass declares its own public stateTime and passes it to the base, so data-class
     * equality and copy include the time.
     */
    data class Created(
        val stateTime: String
    ) : ChatMessageTimeState(stateTime) {

        @Composable
        override fun StateIcon(modifier: Modifier) {
            BrateraIcon(
                modifier = modifier.size(dimens.iconDimens.iconSize_20),
                painter = painterResource(R.drawable.icon_clock6_fill_24dp),
                tint = colors.defaultIcon
            )
        }

    }

    data class Sent(
        val stateTime: String
    ) : ChatMessageTimeState(stateTime) {

        @Composable
        override fun StateIcon(modifier: Modifier) {
            BrateraIcon(
                modifier = modifier.size(dimens.iconDimens.iconSize_20),
                painter = painterResource(R.drawable.icon_check_fill_24_dp),
                tint = colors.defaultIcon
            )
        }
    }

    data class Received(
        val stateTime: String
    ) : ChatMessageTimeState(stateTime) {

        /**
         * Draws nothing, so the row has a single child and spacedBy adds no trailing gap after the
         * time text.
         */
        @Composable
        override fun StateIcon(modifier: Modifier) = Unit
    }

    data class Seen(
        val stateTime: String
    ) : ChatMessageTimeState(stateTime) {

        @Composable
        override fun StateIcon(modifier: Modifier) {
            BrateraIcon(
                modifier = modifier.size(dimens.iconDimens.iconSize_20),
                painter = painterResource(R.drawable.icon_check2_colory_16dp),
                tint = colors.primaryIcon
            )
        }
    }

    data class Error(
        val stateTime: String,
        override val onRetryClick: (() -> Unit)? = null
    ) : ChatMessageTimeState(stateTime) {

        @Composable
        override fun StateIcon(modifier: Modifier) {
            BrateraIcon(
                modifier = modifier
                    .size(dimens.iconDimens.iconSize_20)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = 16.dp,
                        ),
                        onClick = { onRetryClick?.invoke() }
                    ),
                painter = painterResource(R.drawable.icon_error_line_24dp),
                tint = colors.errorText
            )
        }
    }

}
