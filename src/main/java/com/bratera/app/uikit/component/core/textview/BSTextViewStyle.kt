/*
 * Lists named text styles, each joining a size tier from SmallCaption to SuperExtendHeadLine with
 * a weight; tiers above Title offer only Medium and Bold.
 */
package com.bratera.app.uikit.component.core.textview

enum class BSTextViewStyle {
    SmallCaptionRegular,
    SmallCaptionMedium,
    SmallCaptionBold,
    CaptionRegular,
    CaptionMedium,
    CaptionBold,
    BodyRegular,
    BodyMedium,
    BodyBold,
    ExtendBodyRegular,
    ExtendBodyMedium,
    ExtendBodyBold,
    TitleRegular,
    TitleMedium,
    TitleBold,
    ExtendTitleMedium,
    ExtendTitleBold,
    HeadLineMedium,
    HeadLineBold,
    ExtendHeadLineMedium,
    ExtendHeadLineBold,
    SuperExtendHeadLineMedium,
    SuperExtendHeadLineBold,
}
