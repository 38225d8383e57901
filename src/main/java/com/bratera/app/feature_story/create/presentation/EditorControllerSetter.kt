/*
 * Wraps a MutableState as a (CreateStoryEditorController) -> Unit callback, so code that creates a
 * controller can hand it over to be stored through setEditorControllerState.
 */
package com.bratera.app.feature_story.create.presentation

import androidx.compose.runtime.MutableState

import com.bratera.app.feature_story.create.presentation.editor.CreateStoryEditorController

internal class EditorControllerSetter(
    private val editorController: MutableState<CreateStoryEditorController?>
) : (CreateStoryEditorController) -> Unit {
    override fun invoke(it: CreateStoryEditorController) {
        setEditorControllerState(editorController, it)
    }
}
