/*
 * Parcelable holder of two color codes, a degree value and a gradient flag, all defaulting to zero
 * or false.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.color.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditBackgroundColorUiModel(
    var colorCode: Int = 0,
    var colorCode2: Int = 0,
    var degree: Int = 0,
    var isGradient: Boolean = false
) : Parcelable
