package com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The media preview route's view model, named by the application's component. The preview screen
 * reads the picked media from the activity's MediaPickerViewModel, so this one holds nothing.
 */
@HiltViewModel
class PreviewViewModel @Inject constructor() : ViewModel()
