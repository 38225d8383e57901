/*
 * Wraps the editor controller's editText as an (AddTextUiModel) -> Unit callback, tied to one edit
 * view, for a text sheet to report changes.
 */
package com.bratera.app.feature_story.create.presentation

import android.view.View

import androidx.compose.runtime.State

import com.bratera.app.feature_story.create.presentation.editor.CreateStoryEditorController
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel

internal class AddTextUpdater(
    private val editView: View,
    private val currentEditorController: State<CreateStoryEditorController?>
) : (AddTextUiModel) -> Unit {
    override fun invoke(updatedModel: AddTextUiModel) {
        // The controller is looked up each time this is invoked, not at construction; if none is
        // set, the update is dropped.
        currentEditorControllerOf(currentEditorController)?.editText(
            editView,
            updatedModel
        )
    }
}
