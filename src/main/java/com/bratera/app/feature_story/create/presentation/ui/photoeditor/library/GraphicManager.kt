package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library

import android.view.View
import android.widget.RelativeLayout

/**
 * Adds views to and removes them from the editor view, keeping the undo and redo lists of the
 * view state. Brush strokes are undone one stroke at a time on the drawing view.
 */
class GraphicManager(
    private val photoEditorView: PhotoEditorView,
    private val viewState: PhotoEditorViewState
) {
    fun addView(graphic: Graphic) {
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        photoEditorView.addView(graphic.rootView, params)
        record(graphic.rootView)
    }

    fun removeView(graphic: Graphic) {
        photoEditorView.removeView(graphic.rootView)
        viewState.addedViews.remove(graphic.rootView)
        if (viewState.currentSelectedView === graphic.rootView) viewState.currentSelectedView = null
    }

    /**
     * Any new view or stroke drops what was undone before it.
     */
    fun record(view: View) {
        viewState.addedViews.add(view)
        viewState.redoViews.clear()
    }

    fun undoView(): Boolean {
        val view = viewState.addedViews.removeLastOrNull() ?: return false
        if (view === photoEditorView.drawingView) {
            photoEditorView.drawingView.undoStroke()
        } else {
            photoEditorView.removeView(view)
        }
        viewState.redoViews.add(view)
        return true
    }

    fun redoView(): Boolean {
        val view = viewState.redoViews.removeLastOrNull() ?: return false
        if (view === photoEditorView.drawingView) {
            photoEditorView.drawingView.redoStroke()
        } else {
            photoEditorView.addView(view)
        }
        viewState.addedViews.add(view)
        return true
    }
}
