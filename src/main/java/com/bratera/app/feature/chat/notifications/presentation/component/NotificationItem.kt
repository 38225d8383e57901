/*
 * Renders one notification as a card with an avatar loaded from the model's icon, a title, an
 * HTML-formatted message, an optional "view details" link button and a time label at the end edge.
 * NotificationItem builds the card and wraps onClick in State, which it passes to
 * NotificationItemContent, so both the card tap and the link button reach the latest callback. The
 * callback only fires when the model's link is neither null nor empty.
 */
package com.bratera.app.feature.chat.notifications.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.bratera.app.common.DateUtils
import com.bratera.app.common.features.utils.testResourceId
import com.bratera.app.feature.chat.notifications.presentation.model.NotificationUIModel
import com.bratera.app.uikit.compose.component.core.button.BSTextButton
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSTextButtonType
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Theme values are read once at file level and shared by both composables.
 */
private val dimens = BrateraTheme.dimens
private val paddings = dimens.defaultDimens
private val colors = BrateraTheme.colorScheme
private val textStyle = BrateraTextStyle

@Composable
internal fun NotificationItem(
    modifier: Modifier = Modifier,
    model: NotificationUIModel,
    onClick: () -> Unit,
) {
    // Holding the callback in State lets the remembered card lambda keep its identity across
    // recompositions while still calling whichever onClick was passed most recently.
    val rememberOnClick = rememberUpdatedState(onClick)
    // The shape leaves the top-end corner square (0.dp) and rounds the other three with corner_8.
    Card(
        modifier = modifier.testResourceId("NOTIFICATION_ITEM"),
        colors = CardDefaults.cardColors(containerColor = colors.whiteSurface),
        shape = BrateraTheme.dimens.cornerDimens.corner_8.let { corner ->
            RoundedCornerShape(corner, 0.dp, corner, corner)
        },
        onClick = remember(rememberOnClick, model) {
            {
                // A null or empty link makes a card tap do nothing, which matches the button
                // below, shown only for a non-empty link. Because the remember is keyed on model,
                // a new link value rebuilds this check.
                if (!model.link.isNullOrEmpty())
                    rememberOnClick.value.invoke()
            }
        },
        content = {
            NotificationItemContent(model, rememberOnClick)
        }
    )
}

@Composable
private fun ColumnScope.NotificationItemContent(
    model: NotificationUIModel,
    rememberOnClick: State<() -> Unit>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddings.padding_12),
        horizontalArrangement = Arrangement.spacedBy(paddings.padding_8),
        verticalAlignment = Alignment.Top
    ) {
        // The same logo drawable is shown while the image loads and when loading fails.
        AsyncImage(
            model = model.icon,
            modifier = Modifier
                .size(dimens.avatarDimens.avatarSize_40.size)
                .background(colors.lightSurface, CircleShape)
                .clip(CircleShape),
            contentDescription = null,
            placeholder = painterResource(com.bratera.app.uikit.R.drawable.icon_bratera_logo),
            error = painterResource(com.bratera.app.uikit.R.drawable.icon_bratera_logo)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(paddings.padding_8),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.title,
                color = colors.titleText1,
                style = textStyle.heading4_Medium
            )
            // The message is parsed as HTML, so markup in it renders as styled text instead of
            // literal tags.
            Text(
                text = AnnotatedString.fromHtml(model.message),
                color = colors.captionText1,
                style = textStyle.heading4_Regular
            )

            // The link button appears under the same condition that enables the card tap above.
            if (!model.link.isNullOrEmpty()) {
                // The button reads rememberOnClick.value during composition and carries the same
                // test id as the card.
                BSTextButton(
                    modifier = Modifier
                        .wrapContentSize()
                        .testResourceId("NOTIFICATION_ITEM"),
                    text = stringResource(com.bratera.app.feature.chat.R.string.view_details),
                    size = BSTextButtonSize.Size32,
                    type = BSTextButtonType.TextLink,
                    onClick = rememberOnClick.value
                )
            }
            // getTimeFromDate can return null, in which case an empty label is shown.
            Text(
                text = DateUtils.getTimeFromDate(model.date) ?: "",
                modifier = Modifier.align(Alignment.End),
                color = colors.captionText1,
                style = textStyle.heading4_Regular
            )
        }
    }
}

/**
 * The preview passes an empty link, so the button is hidden and tapping the card does nothing.
 */
@Preview
@Composable
private fun NotificationItemPreview() {
    BrateraTheme {
        NotificationItem(
            model = NotificationUIModel(
                id = "0",
                title = "عنوان پیام",
                message = "tesdt تست فیلد",
                icon = "",
                date = "",
                link = "",
                isRead = false
            ),
            onClick = {},
        )
    }
}
