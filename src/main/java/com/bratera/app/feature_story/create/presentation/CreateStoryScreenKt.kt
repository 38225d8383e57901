package com.bratera.app.feature_story.create.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature_story.R
import com.bratera.app.uikit.compose.component.core.button.BSButtonIconPosition
import com.bratera.app.uikit.compose.component.core.button.BSButton
import com.bratera.app.uikit.compose.component.core.button.BSButtonSize
import com.bratera.app.uikit.compose.component.core.button.BSButtonType
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Stateless bar: it reads flags from state and only reports taps through onAction.
 */
@Composable
private fun CreateStoryBottomBar(
    modifier: Modifier = Modifier,
    state: CreateStoryScreenState,
    onAction: (CreateStoryAction) -> Unit,
) {
    Row(
        modifier = modifier
            // Semi-transparent black backdrop
            .background(color = Color(0x55000000))
            .padding(
                horizontal = MediaComponentAdapter.defaultPadding16(BrateraTheme),
                vertical = BrateraTheme.dimens.defaultDimens.padding_8,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BSButton(
            text = stringResource(R.string.publish_story),
            type = BSButtonType.PrimaryFill,
            size = BSButtonSize.Size44,
            iconPosition = BSButtonIconPosition.LeftIcon(R.drawable.ic_send_message),
            loading = state.isUploading,
            onClick = { onAction(CreateStoryAction.PublishClick) },
        )

        // The weighted spacer takes all leftover width, so the publish button stays at the start
        // and the options are packed at the far end.
        Spacer(modifier = Modifier.weight(1f))

        CreateStoryBottomOption(
            icon = R.drawable.ic_product,
            title = stringResource(R.string.product),
            isEnabled = state.isProductEnabled,
            onClick = { onAction(CreateStoryAction.AddProductClick) },
        )

        // When the link option is hidden it is not composed at all, so only the product and
        // hashtag options remain.
        if (state.isLinkVisible) {
            CreateStoryBottomOption(
                icon = R.drawable.ic_link,
                title = stringResource(R.string.link),
                isEnabled = state.isLinkEnabled,
                onClick = { onAction(CreateStoryAction.AddLinkClick) },
            )
        }

        CreateStoryBottomOption(
            icon = R.drawable.ic_hashtag_story2,
            title = stringResource(R.string.hashtag),
            isEnabled = state.isHashtagEnabled,
            onClick = { onAction(CreateStoryAction.HashtagClick) },
        )
    }
}

/**
 * One icon over its title; the caller decides whether it is enabled and what a tap does.
 */
@Composable
private fun CreateStoryBottomOption(
    modifier: Modifier = Modifier,
    icon: Int,
    title: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // A disabled option is drawn at half opacity and clickable(enabled = false) drops its taps, so
    // it stays in the row but does nothing.
    Column(
        modifier = modifier
            .alpha(if (isEnabled) 1f else 0.5f)
            .clickable(enabled = isEnabled, onClick = onClick)
            .padding(horizontal = BrateraTheme.dimens.defaultDimens.padding_8),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(BrateraTheme.dimens.defaultDimens.padding_24),
            tint = BrateraTheme.colorScheme.whiteIcon,
        )
        Text(
            text = title,
            color = BrateraTheme.colorScheme.whiteText,
            style = BrateraTextStyle.body_Small_Regular,
        )
    }
}
