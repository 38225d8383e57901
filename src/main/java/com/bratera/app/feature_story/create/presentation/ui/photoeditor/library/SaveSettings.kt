package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library

import android.graphics.Bitmap

/**
 * How the editor is written to a file: format, quality, whether transparency is kept, and whether
 * the added views are cleared afterwards.
 */
class SaveSettings private constructor(builder: Builder) {
    val isTransparencyEnabled = builder.isTransparencyEnabled
    val isClearViewsEnabled = builder.isClearViewsEnabled
    val compressFormat = builder.compressFormat
    val compressQuality = builder.compressQuality

    class Builder {
        var isTransparencyEnabled = true
            private set
        var isClearViewsEnabled = true
            private set
        var compressFormat = Bitmap.CompressFormat.PNG
            private set
        var compressQuality = 100
            private set

        fun setTransparencyEnabled(enabled: Boolean) = apply { isTransparencyEnabled = enabled }
        fun setClearViewsEnabled(enabled: Boolean) = apply { isClearViewsEnabled = enabled }
        fun setCompressFormat(format: Bitmap.CompressFormat) = apply { compressFormat = format }
        fun setCompressQuality(quality: Int) = apply { compressQuality = quality }
        fun build() = SaveSettings(this)
    }
}
