/*
 * Describes one row of the more-options sheet: its action, title, icon, and whether it is enabled
 * and closes the sheet.
 */
package com.bratera.app.feature_story.preview.presenetation.ui.bottomsheet

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MoreBottomSheetActionItem(
    val action: MoreBottomSheetAction,
    @param:StringRes val title: Int,
    @param:DrawableRes val leadingIcon: Int,
    val enabled: Boolean = true,
    val dismissOnClick: Boolean = true,
)
