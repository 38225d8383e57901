/*
 * Holds the editable state of one text overlay (string, colours, size and font resource) as a
 * Parcelable value.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model

import android.graphics.Color
import android.os.Parcelable
import com.bratera.app.uikit.R
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parcel writing and reading from the constructor properties; the default
 * background 0x00000000 has zero alpha, so it is transparent.
 */
@Parcelize
data class AddTextUiModel(
    var text: String = "",
    var textColor: Int = Color.WHITE,
    var backgroundColor: Int = 0x00000000,
    var textSize: Float = 5f,
    var fontId: Int = R.font.dana_fanum_regular
) : Parcelable
