/*
 * Mutable brush settings that the sheet edits in place, passed through fragment arguments via
 * Parcelize.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model

import android.graphics.Color
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EditBrushUiModel(
    var colorCode: Int = Color.BLACK,
    var opacity: Int = 255,
    var shapeSize: Int = 24
) : Parcelable
