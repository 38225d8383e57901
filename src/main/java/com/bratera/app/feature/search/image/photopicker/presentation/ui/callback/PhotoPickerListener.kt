/*
 * Callbacks from the photo picker grid rows. Only photo taps must be handled, and folder and more
 * taps do nothing by default.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.ui.callback

import com.bratera.app.feature.search.image.photopicker.domain.model.PhotoGalleryUiModel

interface PhotoPickerListener {
    fun onPhotoClicked(image: PhotoGalleryUiModel.Item.Image)
    fun onFolderClicked(description: PhotoGalleryUiModel.Item.Description) {}
    fun onMoreClicked(galleryDescriptionUiModel: PhotoGalleryUiModel.Item.Description) {}
}
