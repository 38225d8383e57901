/*
 * Supplies ready-made composable lambdas for the chat top bar: a shimmer view, empty content and
 * error slots, and single-icon slot contents. Being stored values rather than functions, each
 * lambda can be handed directly to a composable slot parameter without being recreated. Icons come
 * from the uikit drawables, sized and tinted either explicitly or by BrateraIcon or Material3
 * defaults.
 */
package com.bratera.app.feature.chat.message_list.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.bratera.app.common.features.ViewError
import com.bratera.app.uikit.R as BrateraUiR
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Renders ChatTopBarShimmerView with no arguments, so all of its look comes from that view's own
 * defaults.
 */
internal val ChatTopBarLambda1: @Composable () -> Unit = {
    ChatTopBarShimmerView()
}

// Intentionally empty content
internal val ChatTopBarLambda2: @Composable () -> Unit = {
}

// Intentionally empty error content
internal val ChatTopBarLambda3: @Composable (ViewError) -> Unit = { _ ->
}

/**
 * No modifier or tint is passed, so size and color come from BrateraIcon defaults.
 */
internal val ChatTopBarLambda4: @Composable () -> Unit = {
    BrateraIcon(
        painter = painterResource(BrateraUiR.drawable.icon_back_24dp)
    )
}

/**
 * Size is fixed at the theme's 24 size, while the tint is left to the BrateraIcon default.
 */
internal val ChatTopBarLambda5: @Composable () -> Unit = {
    BrateraIcon(
        modifier = Modifier.size(BrateraTheme.dimens.iconDimens.iconSize_24),
        painter = painterResource(BrateraUiR.drawable.icon_vendor_line_12dp)
    )
}

/**
 * Sets both size and tint from the theme, so nothing here relies on BrateraIcon defaults.
 */
internal val ChatTopBarLambda6: @Composable () -> Unit = {
    BrateraIcon(
        modifier = Modifier.size(BrateraTheme.dimens.iconDimens.iconSize_24),
        painter = painterResource(BrateraUiR.drawable.icon_dots_vertical_gray_24dp),
        tint = BrateraTheme.colorScheme.defaultIcon
    )
}

/**
 * Uses the Material3 Icon, so the tint falls back to the current content color; the null
 * description marks it as decorative for accessibility.
 */
internal val ChatTopBarLambda7: @Composable () -> Unit = {
    Icon(
        painter = painterResource(BrateraUiR.drawable.icon_copy_line_24dp),
        contentDescription = null
    )
}

/**
 * Built the same way as the copy icon: Material3 Icon, default tint, and no accessibility
 * description.
 */
internal val ChatTopBarLambda8: @Composable () -> Unit = {
    Icon(
        painter = painterResource(BrateraUiR.drawable.icon_delete_line_24dp),
        contentDescription = null
    )
}

/**
 * The tint comes from colors.defaultIcon, and with no modifier the size is left to BrateraIcon.
 */
internal val ChatTopBarLambda9: @Composable () -> Unit = {
    BrateraIcon(
        painter = painterResource(BrateraUiR.drawable.icon_close_fill_24dp),
        tint = colors.defaultIcon
    )
}
