package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

/**
 * The editor's canvas: a source image at the back, the brush layer over it, and the added views
 * above both.
 */
class PhotoEditorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    private val source = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    val drawingView = DrawingView(context)

    init {
        addView(source, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(drawingView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun getSource(): ImageView = source

    /**
     * Shows the bitmap behind everything, where the source image does not cover the view.
     */
    fun setBackground(bitmap: Bitmap) {
        background = BitmapDrawable(resources, bitmap)
    }
}
