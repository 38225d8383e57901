/*
 * Caption text for a text field, with an optional drawable icon that is null by default.
 */
package com.bratera.app.uikit.compose.textField

import androidx.annotation.DrawableRes

data class TextFieldCaption(
    val text: String ,
    @DrawableRes val iconId: Int? = null
)
