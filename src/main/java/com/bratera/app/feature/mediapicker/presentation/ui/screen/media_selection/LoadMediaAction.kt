/*
 * Bundles the load request as a no-argument function that asks the picker view model to load media
 * for the current collection.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection

import android.content.Context
import androidx.compose.runtime.State
import com.bratera.app.feature.mediapicker.domain.model.MediaCollection
import com.bratera.app.feature.mediapicker.presentation.viewmodel.MediaPickerViewModel

internal class LoadMediaAction(
    private val mediaPickerViewModel: MediaPickerViewModel,
    private val context: Context,
    private val allMediaCollection: State<(MediaCollection)>
) : () -> Unit {
    override fun invoke() {
        // Both fields are read from State inside invoke, not at construction, so each call uses
        // the collection's latest album name and last media date.
        mediaPickerViewModel
        .loadMedia(
            context, allMediaCollection.value.albumName,
            allMediaCollection.value.lastMediaDate
        )
    }
}
