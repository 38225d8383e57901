package com.bratera.app.uikit.component.core.textfield

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.textview.BSTextViewTypography

/**
 * What the type view beside a text field shows: nothing (Paragraph), a second title (Twin), a
 * link, a text with an optional icon, a countdown (Timer) or a select arrow. Colours are colour
 * resources, the icon a drawable resource (0 for none) and its margin is in dp.
 */
enum class BSTextFieldType(
    val textTypography: BSTextViewTypography?,
    @ColorRes val textColor: Int?,
    @ColorRes val disableColor: Int,
    @DrawableRes val iconLeft: Int,
    val iconMarginRight: Int?,
) {
    Paragraph(null, null, R.color.blackGrayWhite_200, 0, null),
    Twin(BSTextViewTypography.BodySmallRegular, R.color.blackGrayWhite_600, R.color.blackGrayWhite_200, 0, null),
    Link(BSTextViewTypography.CaptionLargeMedium, R.color.blue_link, R.color.blackGrayWhite_400, R.drawable.icon_link_line_24dp, 4),
    TextField(BSTextViewTypography.BodySmallRegular, R.color.blackGrayWhite_700, R.color.blackGrayWhite_200, 0, 4),
    Timer(BSTextViewTypography.CaptionLargeMedium, R.color.blackGrayWhite_600, R.color.blackGrayWhite_200, R.drawable.icon_clock6_gray_24dp, 4),
    SingleSelect(null, null, R.color.blackGrayWhite_200, R.drawable.icon_arrow_down_gray_24dp, null),
    MultiSelect(null, null, R.color.blackGrayWhite_200, R.drawable.icon_arrow_down_gray_24dp, null),
}
