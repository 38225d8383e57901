package com.bratera.app.feature_story.create.presentation.editor

import android.net.Uri
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.bratera.app.feature_story.create.presentation.model.MediaType
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.PhotoEditor
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel

/**
 * Shows the photo editor view, hands its controller to onControllerChanged, and loads the chosen
 * media into it. A tap on a text goes to onAddTextRequested with the text's model and view.
 */
@Composable
fun CreateStoryEditorHost(
    modifier: Modifier = Modifier,
    mediaUri: Uri?,
    mediaType: MediaType,
    transparencyBlur: Int,
    onControllerChanged: (CreateStoryEditorController) -> Unit,
    onAddTextRequested: (AddTextUiModel, View) -> Unit,
) {
    val context = LocalContext.current
    val currentOnAddTextRequested = rememberUpdatedState(onAddTextRequested)
    val photoEditorView = remember(context) { PhotoEditorView(context) }
    val controller = remember(photoEditorView) {
        CreateStoryEditorController(context, photoEditorView, PhotoEditor(photoEditorView)).apply {
            setOnTextEditRequested { model, view -> currentOnAddTextRequested.value(model, view) }
        }
    }
    DisposableEffect(controller) {
        onControllerChanged(controller)
        onDispose { controller.dispose() }
    }
    LaunchedEffect(controller, mediaUri, mediaType, transparencyBlur) {
        controller.transparencyBlur = transparencyBlur
        if (mediaUri != null) controller.loadMediaAsync(mediaUri, mediaType)
    }
    AndroidView(modifier = modifier, factory = { photoEditorView })
}
