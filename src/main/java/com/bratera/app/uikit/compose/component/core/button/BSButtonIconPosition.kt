package com.bratera.app.uikit.compose.component.core.button

import androidx.annotation.DrawableRes

/**
 * Where the button shows an icon beside its text. In a right-to-left layout RightIcon sits at
 * the start, before the text; LeftIcon after it; TailLeftIcon at the far left edge, apart from
 * the centred text; Center shows the icon alone.
 */
sealed class BSButtonIconPosition {
    data object None : BSButtonIconPosition()

    data class RightIcon(@DrawableRes val icon: Int) : BSButtonIconPosition()

    data class LeftIcon(@DrawableRes val icon: Int) : BSButtonIconPosition()

    data class TailLeftIcon(@DrawableRes val icon: Int) : BSButtonIconPosition()

    data class Center(@DrawableRes val icon: Int) : BSButtonIconPosition()
}
