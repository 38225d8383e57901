package com.bratera.app.feature.basket.presentation.success_add_to_basket

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import coil.request.ImageRequest
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Reads the sizes and surface styles that screens take from a [BrateraTheme], so a composable can
 * be handed the theme and ask for its spacing by role.
 */
object MediaComponentAdapter {

    fun defaultPadding4(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_4

    fun defaultPadding8(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_8

    fun defaultPadding12(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_12

    fun defaultPadding16(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_16

    fun defaultPadding24(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_24

    fun padding8(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_8

    fun topPadding(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_4

    fun endPadding(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_8

    fun iconEndPadding(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_4

    fun textStartPadding(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_4

    fun horizontalPadding(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_16

    fun horizontalMargin(theme: BrateraTheme): Dp = theme.dimens.defaultDimens.padding_16

    fun defaultRadius(theme: BrateraTheme): Dp = theme.dimens.cornerDimens.corner_8

    fun loadingSize(theme: BrateraTheme): Dp = theme.dimens.iconDimens.iconSize_24

    /** Spacing between list items, as a bare dp value. */
    fun itemSpacing(theme: BrateraTheme): Float = theme.dimens.defaultDimens.padding_8.value

    /** Spacing of a collapsed sheet's content, as a bare dp value. */
    fun themeSpacing(theme: BrateraTheme): Float = theme.dimens.defaultDimens.padding_16.value

    /**
     * [modifier] over the theme's white surface. The trailing parameters are unused; some callers
     * still pass them.
     */
    fun applyWhiteSurfaceBackground(
        theme: BrateraTheme,
        modifier: Modifier = Modifier,
        unused: Any? = null,
        mask: Int = 0,
        marker: Any? = null,
    ): Modifier = theme.applyWhiteSurfaceBackground(modifier)

    /** The same white-surface modifier, for toolbars. */
    fun themedModifier(
        theme: BrateraTheme,
        modifier: Modifier = Modifier,
        unused: Any? = null,
        mask: Int = 0,
        marker: Any? = null,
    ): Modifier = applyWhiteSurfaceBackground(theme, modifier)

    /**
     * Finishes [builder] with [placeholder] shown while loading and [fallback] shown when the
     * image fails or there is none.
     */
    fun buildPlaceholderRequest(
        builder: ImageRequest.Builder,
        @DrawableRes placeholder: Int,
        @DrawableRes fallback: Int,
    ): ImageRequest = builder
        .placeholder(placeholder)
        .error(fallback)
        .fallback(fallback)
        .build()
}
