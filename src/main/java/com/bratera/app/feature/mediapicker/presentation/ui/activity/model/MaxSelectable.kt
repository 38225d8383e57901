package com.bratera.app.feature.mediapicker.presentation.ui.activity.model

import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption.MaxSelectableType

/** How many images may be picked; 0 when images aren't limited on their own (video only, or a total limit). */
fun MaxSelectableType.maxImageSelectable(): Int = when (this) {
    is MaxSelectableType.Mixed -> maxImageSelectable
    is MaxSelectableType.Image -> max
    is MaxSelectableType.Video -> 0
    is MaxSelectableType.Total -> 0
}

/** How many videos may be picked; 0 when videos aren't limited on their own (image only, or a total limit). */
fun MaxSelectableType.maxVideoSelectable(): Int = when (this) {
    is MaxSelectableType.Mixed -> maxVideoSelectable
    is MaxSelectableType.Image -> 0
    is MaxSelectableType.Video -> max
    is MaxSelectableType.Total -> 0
}

/** How many items may be picked in all. */
fun MaxSelectableType.maxAllSelectable(): Int = when (this) {
    is MaxSelectableType.Mixed -> maxImageSelectable + maxVideoSelectable
    is MaxSelectableType.Image -> max
    is MaxSelectableType.Video -> max
    is MaxSelectableType.Total -> max
}
