package com.bratera.app.feature.search.image.component

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.bratera.app.feature.basket.presentation.success_add_to_basket.MediaComponentAdapter
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState.CropperOption
import com.bratera.app.feature.search.image.viewmodel.state.ImageSearchState.SearchPhoto
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropper
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropperOption
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropperSize
import com.bratera.app.uikit.compose.component.complex.cropper.BSCropperState
import com.bratera.app.uikit.compose.component.complex.cropper.BSDetectionPointOption
import com.bratera.app.uikit.compose.component.complex.cropper.MinCropSize
import com.bratera.app.uikit.compose.component.complex.cropper.rememberBSCropperState
import com.bratera.app.uikit.compose.component.core.loading.BSLoading
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * A composable function that displays a cropper view for an image.
 *
 * This view includes an image cropper and various controls for user interaction, such as closing the view,
 * using the camera, and selecting different detection points.
 *
 * @param modifier The modifier to be applied to the composable.
 * @param photo The photo to be cropped.
 * @param bsCropperState The state of the cropper.
 * @param cropperOption The options for the cropper view.
 * @param onImageCropped The callback to be invoked when the image is successfully cropped.
 * @param onFailedToLoadImage The callback to be invoked when the image fails to load.
 * @param onDetectionPointClickListener The callback to be invoked when a detection point of an item is clicked.
 * @param onCloseClickListener The callback to be invoked when the close button is clicked.
 * @param onCameraClickListener The callback to be invoked when the camera button is clicked.
 */
@Composable
fun CropperView(
    modifier: Modifier = Modifier,
    photo: SearchPhoto,
    bsCropperState: BSCropperState? = rememberBSCropperState(),
    cropperOption: CropperOption,
    onImageCropped: (Bitmap) -> Unit,
    onFailedToLoadImage: (Throwable) -> Unit,
    onDetectionPointClickListener: (id: Int) -> Unit,
    onCloseClickListener: () -> Unit,
    onCameraClickListener: () -> Unit
) {
    // Prefer the compressed copy of the photo, fall back to the original uri
    val imageUri = photo.originalCompressPhotFile?.let { Uri.fromFile(it) } ?: photo.uri
    // Children without their own align, such as the cropper, are placed at the top start.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // A null uri means the photo is not ready yet, so a centred spinner replaces the cropper.
        // The close and camera icons sit outside this branch and stay usable either way.
        if (imageUri != null) {

            // Only the inner bsDetectionPoint of each entry reaches the cropper. The click
            // callback below maps a clicked point back to its plain id.
            val list = cropperOption.bsDetectionPoints.map { it.bsDetectionPoint }
            // The click lambda is remembered with the listener as its key. The cropper then
            // receives the same instance on every recomposition until a different listener is
            // passed.
            BSCropper(
                imageModel = imageUri,
                modifier = Modifier,
                onImageCropped = onImageCropped,
                onFailedToLoadImage = onFailedToLoadImage,
                state = bsCropperState,
                option = BSCropperOption(
                    gridColor = BrateraTheme.colorScheme.divider,
                    frameColor = BrateraTheme.colorScheme.divider,
                    handleColor = BrateraTheme.colorScheme.titleText1,
                    frameSize = BSCropperSize.PercentageSize.FullSize,
                    minCropSize = MinCropSize.Default,
                    cropperPadding = MediaComponentAdapter.defaultPadding12(BrateraTheme),
                    autoCropDelayMillis = cropperOption.autoCropDelayMillis,
                ),
                detectionPointOption = BSDetectionPointOption(
                    points = list,
                    onPointClicked = remember(onDetectionPointClickListener) {
                        { id -> onDetectionPointClickListener(id.id) }
                    },
                    enablePulseAnimation = false
                )
            )
        } else {
            BSLoading(
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // Box draws later children above earlier ones. Declaring the icons after the cropper keeps
        // them on top of the image and clickable.
        BrateraIcon(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding24,
                    vertical = MediaComponentAdapter.defaultPadding16(BrateraTheme)
                )
                .clickable(
                    interactionSource = remember {
                        // Each icon remembers its own interaction source, so their ripples and
                        // press states stay separate and survive recomposition.
                        MutableInteractionSource()
                    },
                    indication = ripple(),
                    onClick = onCloseClickListener
                ),
            painter = painterResource(R.drawable.icon_close_fill_24dp),
            tint = BrateraTheme.colorScheme.whiteIcon
        )

        // This icon mirrors the close icon's padding but is pinned to the opposite corner.
        BrateraIcon(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    horizontal = BrateraTheme.dimens.defaultDimens.padding24,
                    vertical = MediaComponentAdapter.defaultPadding16(BrateraTheme)
                )
                .clickable(
                    interactionSource = remember {
                        MutableInteractionSource()
                    },
                    indication = ripple(),
                    onClick = onCameraClickListener
                ),
            painter = painterResource(R.drawable.icon_image_search),
            tint = BrateraTheme.colorScheme.whiteIcon
        )

    }

}

@Preview(showBackground = true)
@Composable
private fun PreviewCropperView(modifier: Modifier = Modifier) {
    BrateraTheme {
        // bsCropperState is left at its default, so the preview remembers a fresh cropper state
        // within its own composition.
        CropperView(
            modifier = modifier.fillMaxWidth(),
            photo = SearchPhoto.default,
            cropperOption = CropperOption.default,
            onImageCropped = {},
            onFailedToLoadImage = {},
            onDetectionPointClickListener = {},
            onCloseClickListener = {},
            onCameraClickListener = {}
        )
    }
}
