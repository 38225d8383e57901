package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.utils.photoeditor.ViewType

/**
 * One view added on the editor: inflated from layoutId, bound by setupView, and removed by its
 * close button (imgPhotoEditorClose) when the layout has one.
 */
abstract class Graphic(
    val context: Context,
    val layoutId: Int,
    val viewType: ViewType,
    val graphicManager: GraphicManager?
) {
    val rootView: View = LayoutInflater.from(context).inflate(layoutId, null)

    init {
        rootView.tag = viewType
        setupView(rootView)
        rootView.findViewById<View>(R.id.imgPhotoEditorClose)?.setOnClickListener { handleClick(this, it) }
    }

    abstract fun setupView(rootView: View)

    /**
     * A tap selects the view, so bringToFront() acts on it.
     */
    open fun buildGestureController(
        photoEditorView: PhotoEditorView,
        viewState: PhotoEditorViewState
    ): MultiTouchListener.OnGestureControl = object : MultiTouchListener.OnGestureControl {
        override fun onClick() {
            viewState.currentSelectedView = rootView
        }
    }

    companion object {
        @JvmStatic
        fun handleClick(graphic: Graphic, view: View) {
            graphic.graphicManager?.removeView(graphic)
        }
    }
}
