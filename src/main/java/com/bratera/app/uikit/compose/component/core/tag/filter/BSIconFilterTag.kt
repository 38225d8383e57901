/*
 * Pairs a drawable resource id with an optional, default-null click callback.
 */
package com.bratera.app.uikit.compose.component.core.tag.filter

import androidx.annotation.DrawableRes

data class BSIconFilterTag(
    @DrawableRes val iconRes: Int,
    val onClickListener: (() -> Unit)? = null
)
