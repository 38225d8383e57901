package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.component

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bratera.app.feature.mediapicker.R
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.uikit.MediaOptionItem
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** Delete, edit and undo for the selected media; undo works only after an edit. */
@Composable
fun MediaEditorOption(
    modifier: Modifier = Modifier,
    selectedMedia: Media,
    onDeleteClick: () -> Unit,
    onEditClick: () -> Unit,
    onUndoClick: () -> Unit,
) {
    val padding = BrateraTheme.dimens.defaultDimens.padding_8
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = BrateraTheme.dimens.defaultDimens.padding_16),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MediaOptionItem(resId = R.drawable.ic_delete, title = stringResource(R.string.delete), padding = padding, onClick = onDeleteClick)
        MediaOptionItem(resId = R.drawable.icon_crop, title = stringResource(R.string.edit), padding = padding, onClick = onEditClick)
        MediaOptionItem(
            resId = R.drawable.icon_refresh,
            title = stringResource(R.string.undo),
            padding = padding,
            enabled = !selectedMedia.disableUndoButton,
            onClick = onUndoClick,
        )
    }
}

/** Tells that [media] left the selection; the snackbar's action calls [onUndo]. */
fun Context.showDeleteSnackBar(media: Media, onUndo: () -> Unit) =
    showUndoSnackBar(getString(R.string.media_deleted), onUndo)

/** Tells that the edit of [media] was undone; the snackbar's action calls [onRevert]. */
fun Context.showUndoEditSnackBar(media: Media, onRevert: () -> Unit) =
    showUndoSnackBar(getString(R.string.media_edit_undone), onRevert)

private fun Context.showUndoSnackBar(message: String, onAction: () -> Unit) {
    BSSnackbar(this).create(message, BSSnackbarType.INFORMATION, actionTitle = getString(R.string.undo))
        .setOnCloseClickListener { onAction() }
        .show()
}
