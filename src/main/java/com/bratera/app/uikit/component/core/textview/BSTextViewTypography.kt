package com.bratera.app.uikit.component.core.textview

import androidx.annotation.FontRes
import com.bratera.app.uikit.R

/**
 * The text styles of the design system for views: each pairs a size tier (Heading1 largest,
 * CaptionSmall smallest) with a weight. They match the Compose styles of BrateraTextStyle.
 * The order is the order of the tv_typography attribute's values.
 */
enum class BSTextViewTypography(val textSizeSp: Float, @FontRes val fontRes: Int) {
    Heading1Medium(28f, R.font.dana_fanum_medium),
    Heading1Bold(28f, R.font.dana_fanum_bold),
    Heading2Medium(24f, R.font.dana_fanum_medium),
    Heading2Bold(24f, R.font.dana_fanum_bold),
    Heading3Medium(20f, R.font.dana_fanum_medium),
    Heading3Bold(20f, R.font.dana_fanum_bold),
    Heading4Regular(16f, R.font.dana_fanum_regular),
    Heading4Medium(16f, R.font.dana_fanum_medium),
    Heading4Bold(16f, R.font.dana_fanum_bold),
    SubtitleLargeRegular(15f, R.font.dana_fanum_regular),
    SubtitleLargeMedium(15f, R.font.dana_fanum_medium),
    SubtitleLargeBold(15f, R.font.dana_fanum_bold),
    SubtitleSmallRegular(14f, R.font.dana_fanum_regular),
    SubtitleSmallMedium(14f, R.font.dana_fanum_medium),
    SubtitleSmallBold(14f, R.font.dana_fanum_bold),
    BodyLargeRegular(14f, R.font.dana_fanum_regular),
    BodyLargeMedium(14f, R.font.dana_fanum_medium),
    BodyLargeBold(14f, R.font.dana_fanum_bold),
    BodySmallRegular(13f, R.font.dana_fanum_regular),
    BodySmallMedium(13f, R.font.dana_fanum_medium),
    BodySmallBold(13f, R.font.dana_fanum_bold),
    CaptionLargeRegular(12f, R.font.dana_fanum_regular),
    CaptionLargeMedium(12f, R.font.dana_fanum_medium),
    CaptionLargeBold(12f, R.font.dana_fanum_bold),
    CaptionSmallRegular(10f, R.font.dana_fanum_regular),
    CaptionSmallMedium(10f, R.font.dana_fanum_medium),
    CaptionSmallBold(10f, R.font.dana_fanum_bold),
}
