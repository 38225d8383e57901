package com.bratera.app.uikit.compose.theme

import androidx.compose.foundation.background
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.compose.theme.designSystem.BrateraColorSchema

/**
 * The design system's values: colours, dimensions and text styles. They are plain values, so
 * they can be read outside composition too (many files keep them in top-level properties).
 */
object BrateraTheme {

    val colorScheme: BrateraColorSchema = BrateraColorSchema()

    /** The colour roles under the name some screens use. */
    val colors: BrateraColorSchema get() = colorScheme

    val dimens: BrateraDimens = BrateraDimens()

    val textStyle: BrateraTextStyle get() = BrateraTextStyle

    @JvmName("dimensOf")
    fun getDimens(): BrateraDimens = dimens

    val defaultPadding4: Dp get() = dimens.defaultDimens.padding_4
    val defaultPadding8: Dp get() = dimens.defaultDimens.padding_8
    val defaultPadding12: Dp get() = dimens.defaultDimens.padding_12
    val defaultPadding16: Dp get() = dimens.defaultDimens.padding_16
    val defaultPadding24: Dp get() = dimens.defaultDimens.padding_24

    fun defaultPadding4(): Dp = defaultPadding4
    fun defaultPadding8(): Dp = defaultPadding8
    fun defaultPadding12(): Dp = defaultPadding12
    fun defaultPadding16(): Dp = defaultPadding16

    /** Radius of the top corners of a bottom sheet. */
    fun sheetCornerRadius(): Dp = 16.dp

    /** [modifier] drawn over the white surface colour. */
    fun applyWhiteSurfaceBackground(modifier: Modifier = Modifier): Modifier =
        modifier.background(colorScheme.whiteSurface)

    fun withWhiteSurfaceBackground(modifier: Modifier = Modifier): Modifier =
        applyWhiteSurfaceBackground(modifier)
}

/**
 * Gives [content] the design system's colours and text style through MaterialTheme. There is
 * no dark palette: [darkTheme] is accepted and the light one is used either way.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun BrateraTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    val colors = BrateraTheme.colorScheme
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = colors.primarySurface,
            onPrimary = colors.whiteText,
            background = colors.whiteSurface,
            onBackground = colors.titleText1,
            surface = colors.whiteSurface,
            onSurface = colors.titleText1,
            error = colors.errorText,
            outline = colors.lightBorder,
        )
    ) {
        CompositionLocalProvider(
            LocalTextStyle provides BrateraTextStyle.body_Large_Regular.copy(color = colors.titleText1),
            content = content
        )
    }
}
