package com.bratera.app.uikit.compose.component.core.avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bratera.app.uikit.R

/**
 * The design system's round avatar: [type] draws the picture at [wrapper]'s size, and a dot at
 * the bottom end shows [status] unless it is Offline. [onClick], when given, makes it clickable.
 */
@Composable
fun BSAvatar(
    modifier: Modifier = Modifier,
    type: BSAvatarType,
    wrapper: BSAvatarWrapper = BSAvatarWrapper.Size44,
    status: BSAvatarStatus = BSAvatarStatus.Offline,
    onClick: (() -> Unit)? = null,
) {
    Box(
        modifier = modifier
            .size(wrapper.value.size)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
    ) {
        type.Content(wrapper)
        val statusIcon = when (status) {
            BSAvatarStatus.Online -> R.drawable.icon_online_avatar
            BSAvatarStatus.RecentlyOnline -> R.drawable.icon_recentlyonline_avatar
            BSAvatarStatus.Offline -> null
        }
        if (statusIcon != null) {
            Image(
                painter = painterResource(statusIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(wrapper.value.statusSize)
                    .align(Alignment.BottomEnd),
            )
        }
    }
}
