package com.bratera.app.uikit.component.core.snackbar

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R

/**
 * The kind of message a snackbar carries: its default icon and that icon's tint.
 */
enum class BSSnackbarType(@DrawableRes val icon: Int, @ColorRes val tintIcon: Int) {
    SUCCESS(R.drawable.icon_check_circle_fill_24dp, R.color.green_500),
    ERROR(R.drawable.icon_error_line_24dp, R.color.red_500),
    WARNING(R.drawable.icon_warning_fill, R.color.yellow_500),
    INFORMATION(R.drawable.icon_information_fill, R.color.blue_500),
}
