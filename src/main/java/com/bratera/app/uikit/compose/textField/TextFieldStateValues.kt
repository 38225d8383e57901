package com.bratera.app.uikit.compose.textField

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Value of Text Filed for each Text Field State.
 * @param isEnabled Whether the text field is enabled.
 * @param backgroundColor Background color of text field.
 * @param borderColor Color of border of text field.
 * @param borderSecondColor Optional second color of border of text field.
 * @param titleColor Color of [TextFieldTitle.text].
 * @param maxCharacterColor Color of maximum number of character that user entered.
 * @param placeHolderColor Color of place holder text.
 * @param textColor Color of text that user entered.
 * @param cursorColor Color of cursor of text field.
 * @param captionColor Color of caption that is part of support text.
 * @param iconsTintColor Tint color of right/required icons.
 * @param dividerColor Color of divider that is part end box section.
 * @param endBoxTitleColor Color of title that is part of end box section.
 * @param mainBorderWidth Border width of main text field.
 * @param linksEndBoxTitleColor Color of title that is part of links end box section.
 * @param linksEndBoxBackgroundColor Color of background in links end box section.
 */
public data class TextFieldStateValues(
    val isEnabled: Boolean = true,
    val backgroundColor: Color = BrateraTheme.colorScheme.whiteSurface,
    val borderColor: Color,
    val borderSecondColor: Color? = null,
    val titleColor: Color = BrateraTheme.colorScheme.titleText1,
    val maxCharacterColor: Color = BrateraTheme.colorScheme.captionText2,
    val placeHolderColor: Color = BrateraTheme.colorScheme.textFieldPlaceHolder,
    val textColor: Color = BrateraTheme.colorScheme.titleText1,
    val cursorColor: Color = Color.Transparent,
    val captionColor: Color = BrateraTheme.colorScheme.captionText2,
    val iconsTintColor: Color? = null,
    val dividerColor: Color = BrateraTheme.colorScheme.lightBorder,
    val endBoxTitleColor: Color = BrateraTheme.colorScheme.titleText1,
    val mainBorderWidth: Dp = BrateraTheme.dimens.textFieldDimens.mainBorderWidth,
    val linksEndBoxTitleColor: Color = BrateraTheme.colorScheme.captionText1,
    val linksEndBoxBackgroundColor: Color = BrateraTheme.colorScheme.lightSurface
)
