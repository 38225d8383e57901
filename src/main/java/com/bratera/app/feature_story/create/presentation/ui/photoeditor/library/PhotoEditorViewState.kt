package com.bratera.app.feature_story.create.presentation.ui.photoeditor.library

import android.view.View

/**
 * The views on the editor in the order they were added, the ones undone (for redo), and the view
 * last touched. A brush stroke is recorded as the drawing view itself, once per stroke.
 */
class PhotoEditorViewState {
    var currentSelectedView: View? = null
    val addedViews: MutableList<View> = mutableListOf()
    val redoViews: MutableList<View> = mutableListOf()
}
