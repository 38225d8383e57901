package com.bratera.app.uikit.compose.theme.designSystem

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.bratera.app.uikit.compose.theme.BrateraColor

/**
 * The semantic colour roles of the design system (texts, icons, surfaces, borders, ripples),
 * each resolved to a colour of [BrateraColor].
 */
@Immutable
data class BrateraColorSchema(
    val primaryText: Color = BrateraColor.primary,
    val primaryText1: Color = BrateraColor.primary,
    val titleText1: Color = BrateraColor.gray_800,
    val titleText2: Color = BrateraColor.gray_700,
    val paragraphText1: Color = BrateraColor.gray_600,
    val paragraphText2: Color = BrateraColor.gray_500,
    val captionText1: Color = BrateraColor.gray_400,
    val captionText2: Color = BrateraColor.gray_300,
    val whiteText: Color = BrateraColor.white,
    val errorText: Color = BrateraColor.red,
    val successText: Color = BrateraColor.green_500,
    val blueText: Color = BrateraColor.blue,
    val textFieldPlaceHolder: Color = BrateraColor.gray_400,

    val defaultIcon: Color = BrateraColor.gray_700,
    val whiteIcon: Color = BrateraColor.white,
    val primaryIcon: Color = BrateraColor.primary,
    val lightIcon: Color = BrateraColor.gray_400,
    val grayIcon: Color = BrateraColor.gray_500,
    val darkIcon: Color = BrateraColor.gray_800,
    val blueIcon: Color = BrateraColor.blue,
    val redIcon: Color = BrateraColor.red,
    val yellowIcon: Color = BrateraColor.yellow_500,
    val coloredIcon: Color = BrateraColor.primary,

    val whiteSurface: Color = BrateraColor.white,
    val defaultSurface: Color = BrateraColor.graySnowWhite,
    val lightSurface: Color = BrateraColor.grayWhite,
    val darkSurface: Color = BrateraColor.gray_800,
    val skeletonSurface: Color = BrateraColor.gray_100,
    val primarySurface: Color = BrateraColor.primary,
    val lightPrimarySurface: Color = BrateraColor.lightPrimary,
    val warningSurface: Color = BrateraColor.yellow_500,
    val lightWarningSurface: Color = BrateraColor.yellow_100,
    val lightBlueSurface: Color = BrateraColor.lightBlue,
    val infoBackgroundSurface: Color = BrateraColor.blue,
    val background: Color = BrateraColor.white,
    val grayBackground: Color = BrateraColor.grayWhite,

    val lightBorder: Color = BrateraColor.gray_100,
    val primaryBorder: Color = BrateraColor.primary,
    val lightPrimaryBorder: Color = BrateraColor.lightPrimary,
    val divider: Color = BrateraColor.gray_200,

    val disable2: Color = BrateraColor.gray_300,
    val disable3: Color = BrateraColor.gray_200,
    val disable4: Color = BrateraColor.gray_100,

    val whiteRipple1: Color = BrateraColor.grayWhite,
    val snowWhiteRipple: Color = BrateraColor.gray_100,
    val blackRipple: Color = BrateraColor.black,
    val primaryRipple: Color = BrateraColor.lightPrimary,

    val successColor: Color = BrateraColor.green_500,
    val successLightColor: Color = Color(0xFFEBF8F8),
    val errorColor: Color = BrateraColor.red,
    val primitiveWarningYellow: Color = BrateraColor.yellow_500,
    val purple500: Color = BrateraColor.purple_500,
)
