/*
 * Describes a captcha end box: the image bytes, an optional icon that defaults to refresh, and a
 * divider flag.
 */
package com.bratera.app.uikit.compose.textField

import androidx.annotation.DrawableRes
import com.bratera.app.uikit.R

data class CaptchaEndBoxData(
    @DrawableRes val iconId: Int? = R.drawable.icon_refresh_1_fill_24dp,
    val imageByteArray: ByteArray,
    val shouldShowDivider: Boolean = true,
)
