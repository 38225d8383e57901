/*
 * Opens the add-text sheet: given a text model and its edit view, it hands onOpenAddTextSheet the
 * model plus an AddTextUpdater as the sheet's result callback.
 */
package com.bratera.app.feature_story.create.presentation

import android.view.View
import androidx.compose.runtime.State
import com.bratera.app.feature_story.create.presentation.editor.CreateStoryEditorController
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel

internal class AddTextSheetOpener(
    private val onOpenAddTextSheet: (AddTextUiModel, (AddTextUiModel) -> Unit) -> Unit,
    private val currentEditorControllerState: State<CreateStoryEditorController?>,
) : (AddTextUiModel, View) -> Unit {
    override fun invoke(uiModel: AddTextUiModel, editView: View) {
        // The callback receives the editor controller's State holder itself, not its current
        // value.
        onOpenAddTextSheet(uiModel, AddTextUpdater(editView, currentEditorControllerState))
    }
}
