/*
 * Immutable UI model for the photo picker gallery: a list of sealed items (folder description,
 * image, header or empty marker) that consumers can switch over exhaustively when rendering rows.
 */
package com.bratera.app.feature.search.image.photopicker.domain.model

import android.net.Uri

data class PhotoGalleryUiModel(
    val items: List<Item> = arrayListOf()
) {
    sealed class Item {
        data class Description(
            val folderName: String,
            val selectableFolderName: Boolean = false,
            val showMore: Boolean = false
        ) : Item()

        data class Image(
            val imageDimensionRatio: String = "1f:1f",
            val imageUri: Uri
        ) : Item()

        data object Header : Item()

        data object None : Item()
    }
}
