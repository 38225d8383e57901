/*
 * Holds fixed Compose content blocks as lambdas in a singleton object, so the notification screen
 * can pass the same instances instead of building new ones each time. The blocks cover loading, an
 * empty list, a header title row, back and menu icons, and spacing items for a lazy list. None of
 * them takes parameters or holds state. Each reads only resources, theme values and shared
 * dimension objects when it is composed.
 */
package com.bratera.app.feature.chat.notifications.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.chat.R
import com.bratera.app.feature.chat.uikit.MessageUnreadLabel
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.states.BSEmptyState
import com.bratera.app.uikit.compose.states.EmptyStateModel
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.R as UikitR

/** Stateless composable content blocks reused by the notification screen. */
object NotificationScreenComposableSingletons {
    /**
     * Shows the shared loading indicator with its default settings.
     */
    internal val lambda1: @Composable () -> Unit = {
        BSLoading()
    }

    /**
     * Shows the empty state when there are no notifications, using the illustration and title from
     * resources.
     */
    internal val lambda2: @Composable () -> Unit = {
        BSEmptyState(
            state = EmptyStateModel(
                image = painterResource(UikitR.drawable.illustration_empty_notification),
                title = stringResource(R.string.there_is_no_notification)
            )
        )
    }

    /**
     * Builds the header row with the channel image, the title and a check mark. All three items
     * start at the left and are centred vertically.
     */
    internal val lambda3: @Composable () -> Unit = {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The size is set before the padding, so the start padding sits inside the fixed
            // avatar box. It shrinks the drawn image and does not widen the row.
            Image(
                painter = painterResource(UikitR.drawable.icon_bratera_notification_channel),
                contentDescription = null,
                modifier = Modifier
                    .size(dimens.avatarDimens.avatarSize_44.size)
                    .padding(start = MediaComponentAdapter.defaultPadding8(BrateraTheme)),
            )

            Text(
                text = stringResource(id = R.string.bratera_notifications_title),
                style = textStyle.subtitle_Small_Medium,
                modifier = Modifier
                    .padding(start = MediaComponentAdapter.defaultPadding8(BrateraTheme))
            )

            // Here the padding comes before the size, so the 4-step gap is added outside the
            // 20-size icon and does widen the row.
            BrateraIcon(
                modifier = Modifier
                    .padding(start = MediaComponentAdapter.defaultPadding4(BrateraTheme))
                    .size(dimens.iconDimens.iconSize_20),
                painter = painterResource(UikitR.drawable.icon_check_circle_fill_16dp),
                tint = BrateraTheme.colorScheme.blueIcon,
            )
        }
    }

    /**
     * Back icon passed in as navigation content. No content description is supplied here.
     */
    internal val lambda4: @Composable () -> Unit = {
        BrateraIcon(painter = painterResource(UikitR.drawable.icon_back_24dp))
    }

    /**
     * Vertical-dots icon for the menu action.
     */
    internal val lambda5: @Composable () -> Unit = {
        BrateraIcon(painter = painterResource(UikitR.drawable.icon_dots_vertical_line_24dp))
    }

    /**
     * Adds a 12-step gap as a lazy list item.
     */
    internal val lambda6: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(paddings.padding_12)
        )
    }

    /**
     * Places the unread label across the full width, with a 2-step gap above and below it.
     */
    internal val lambda7: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(paddings.padding_2)
        )

        MessageUnreadLabel(
            title = stringResource(id = R.string.unread_notifications),
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(
            modifier = Modifier
                .height(paddings.padding_2)
        )
    }

    /**
     * Gives the same 12-step gap as lambda6, held as a separate instance.
     */
    internal val lambda8: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier
                .height(paddings.padding_12)
        )
    }
}
