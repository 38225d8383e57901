package com.bratera.app.uikit.compose.icon

import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R

/**
 * Drawable ids of the UIKit's named icons, for components that take an icon by id such as BSIcon.
 */
object BrateraIcon {
    @DrawableRes
    val Spinner: Int = R.drawable.icon_spinner_24dp
}
