package com.bratera.app.uikit.compose.textField

import androidx.annotation.DrawableRes

/**
 * Part of text filed which contains:
 * - Title
 * - Right (Optional) and Required (Optional) Icon
 * @param text String to show in title part.
 * @param maxLines Max number of line (height) that title can have.
 * @param rightIconId Drawable resource id of optional right icon.
 * @param requiredIconId Drawable resource id of optional required icon.
 */
public data class TextFieldTitle(
    val text: String,
    val maxLines: Int = 1,
    @DrawableRes val rightIconId: Int? = null,
    @DrawableRes val requiredIconId: Int? = null
)
