package com.bratera.app.feature.basket.presentation.success_add_to_basket

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.bratera.app.uikit.compose.theme.BrateraTheme

/*
 * The theme's default paddings and white surface as the sheets and rows take them: each padding
 * is the theme's padding of that size.
 */

fun defaultPadding4(theme: BrateraTheme = BrateraTheme): Dp = theme.defaultPadding4

fun defaultPadding8(theme: BrateraTheme = BrateraTheme): Dp = theme.defaultPadding8

fun defaultPadding12(theme: BrateraTheme = BrateraTheme): Dp = theme.defaultPadding12

fun defaultPadding16(theme: BrateraTheme = BrateraTheme): Dp = theme.defaultPadding16

fun defaultPadding24(theme: BrateraTheme = BrateraTheme): Dp = theme.defaultPadding24

/** Radius of the top corners of a bottom sheet. */
fun sheetCornerRadius(theme: BrateraTheme = BrateraTheme): Dp = theme.sheetCornerRadius()

/** [modifier] drawn over the white surface colour. */
@JvmName("applyWhiteSurfaceBackgroundTo")
fun applyWhiteSurfaceBackground(modifier: Modifier = Modifier, theme: BrateraTheme = BrateraTheme): Modifier =
    theme.applyWhiteSurfaceBackground(modifier)

fun Modifier.applyWhiteSurfaceBackground(theme: BrateraTheme = BrateraTheme): Modifier =
    theme.applyWhiteSurfaceBackground(this)

fun Modifier.whiteSurfaceBackground(): Modifier = BrateraTheme.applyWhiteSurfaceBackground(this)
