package com.bratera.app.feature.search.image

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bratera.app.feature.search.image.component.CropperView
import com.bratera.app.feature.search.image.viewmodel.ImageSearchViewModel
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState

/**
 * Represents the content for the image cropping screen or section within the image search feature.
 *
 * @property uiState The current UI state for the image search feature.
 * @property viewModel The ViewModel managing the state and logic for the image search process.
 * @property context Android context needed for some operations, like image cropping.
 * @property navigateToImagePicker A lambda function to navigate to the image picker.
 *
 * This class is responsible for rendering the UI elements specific to the cropping phase of the image search.
 */
internal class ImageSearchCropperContent(
    private val uiState: ImageSearchState,
    private val viewModel: ImageSearchViewModel,
    private val context: Context,
    private val navigateToImagePicker: () -> Unit
) {
    /**
     * Renders the composable UI for the image cropper itself, including the image view,
     * cropping controls, and options.
     *
     * @param it PaddingValues provided by the Scaffold, to be applied to the main content.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        val searchPhoto = uiState.searchPhoto
        val cropperOption = uiState.cropperOption
        // Modifier.aspectRatio rejects values that are not positive. The height is width divided
        // by ratio, so a 360dp width at ratio 1.5 gives a 240dp cropper.
        val cropperAspectRatio: Float = uiState.uiSetting.cropperAspectRatio

        // Callbacks are remembered and keyed on the view model, and the crop callback is also
        // keyed on context, which it passes on. The gallery lambda is passed through without
        // remember, so its stability depends on the caller. Detection point changes always pass
        // true as the second argument.
        CropperView(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(cropperAspectRatio), // Make the cropper view take the full width
            photo = searchPhoto,
            cropperOption = cropperOption,
            onImageCropped = remember(viewModel, context) {
                { bitmap ->
                    viewModel.onImageCropped(
                        context, bitmap
                    )
                }
            },
            onFailedToLoadImage = remember(viewModel) { { viewModel.setCropperErrorSnackBarEffect() } },
            onDetectionPointClickListener = remember(viewModel) {
                { point -> viewModel.onDetectionPointChange(point, true) }
            },
            onCloseClickListener = remember(viewModel) { viewModel::onBackHandling },
            onCameraClickListener = navigateToImagePicker
        )
    }
}
