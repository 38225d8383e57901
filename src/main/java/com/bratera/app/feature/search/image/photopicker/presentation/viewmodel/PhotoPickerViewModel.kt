/*
 * Reads the device's image library through MediaStore and turns it into PhotoGalleryUiModel lists
 * for a photo picker screen. getImagesForUi is the main entry point. It picks a folder whose name
 * contains the requested name, or else the first folder. It then loads that folder's images plus
 * all images, and caches the combined list in photoGalleryUiModel until a rebuild is requested.
 * Creating the view model publishes HideBottomBarEvent(true), and showBottomNavigation publishes
 * the matching false event.
 */
package com.bratera.app.feature.search.image.photopicker.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.features.eventbus.EventBus
import com.bratera.app.common.eventbus.event.HideBottomBarEvent
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.feature.search.image.photopicker.domain.model.PhotoGalleryUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoPickerViewModel @Inject constructor(

) : NewBaseViewModel() {
    /**
     * Cached result of getImagesForUi, reused while fromCash is true; setPhotoGalleryUiModel can
     * replace it.
     */
    private var photoGalleryUiModel: PhotoGalleryUiModel? = null
    /**
     * Newest image across all folders, set only when a rebuild finds at least one image, so an
     * empty rebuild keeps the earlier value.
     */
    private var firstGalleryImage: Uri? = null
    /**
     * Folder used for the first section; getImagesForUi overwrites it with its argument before
     * getFolderImageForUi may swap it for the first folder name.
     */
    private var tempFolderName = SCREEN_SHOT_FOLDER_NAME


    init {
        hideBottomNavigation()
    }

    private fun getFolderImageForUi(context: Context): ArrayList<PhotoGalleryUiModel.Item.Image>? {
        var folders: ArrayList<PhotoGalleryUiModel.Item.Image>? = null
        if (getAllFolderNames(context).isEmpty().not()) {
            val protectedFolder = getAllFolderNames(context).firstOrNull {
                it.contains(tempFolderName)
            }

            // When no folder name contains tempFolderName (checked case-sensitively here), the
            // first folder name takes its place, so the Description shown later names the folder
            // actually loaded.
            if (protectedFolder.isNullOrEmpty()) {
                tempFolderName = getAllFolderNames(context)[0]
            }

            // A null result from getFolderImages leaves folders null, and getImagesForUi then
            // skips the folder section.
            getFolderImages(
                folderName = tempFolderName,
                context = context,
            )?.map {
                PhotoGalleryUiModel.Item.Image(
                    imageDimensionRatio = if (tempFolderName.contains(
                            other = SCREEN_SHOT_FOLDER_NAME,
                            ignoreCase = true,
                        )
                    ) {
                        SCREEN_SHOT_RATIO
                    } else {
                        DEF_RATIO
                    },
                    imageUri = it,
                )
            }?.let {
                folders = ArrayList(it)
            }
        }
        return folders
    }

    private fun getFolderImages(
        folderName: String,
        context: Context,
    ): ArrayList<Uri>? {
        // Returns the images of the first folder whose name contains folderName, ignoring case,
        // and otherwise those of the first folder. With no folders at all, index 0 throws and the
        // catch turns that, like any query failure, into null.
        return try {
            val allFolderNames = getAllFolderNames(context = context)
            allFolderNames.forEach { folder ->
                if (folder.contains(other = folderName, ignoreCase = true)) {
                    return getImages(context = context, folderName = folder)
                }
            }
            getImages(context = context, folderName = allFolderNames[0])
        } catch (_: Exception) {
            null
        }
    }

    private fun getImages(
        context: Context,
        folderName: String? = null,
    ): ArrayList<Uri> {
        // A null folderName leaves selection and args null, so every image is returned. The %
        // wrapping makes LIKE match any bucket name containing folderName.
        val selection = folderName?.let { "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} LIKE ?" }
        val selectionArgs = folderName?.let { arrayOf("%$folderName%") }
        val images = ArrayList<Uri>()
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // Newest first, so index 0 is the most recently added image.
        val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

        context.contentResolver?.query(
            /* uri = */ MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            /* projection = */ projection,
            /* selection = */ selection,
            /* selectionArgs = */ selectionArgs,
            /* sortOrder = */ sortOrder
        )?.use { cursor ->
            // Failures while reading rows are ignored; whatever was read so far is kept
            runCatching {
                val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                while (cursor.moveToNext()) {
                    images.add(Uri.parse("file://${cursor.getString(columnIndex)}"))
                }
            }
        }
        return images
    }

    private fun hideBottomNavigation() {
        viewModelScope.launch {
            EventBus.publish(HideBottomBarEvent(true))
        }
    }

    fun getAllFolderNames(context: Context): List<String> {
        // The query yields one row per image, so the set removes repeated bucket names. Its
        // insertion order follows the provider's row order, which decides the fallback folder at
        // index 0.
        val folderNames = mutableSetOf<String>()
        val projection = arrayOf(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val selection = "${MediaStore.Images.Media.BUCKET_DISPLAY_NAME} IS NOT NULL"
        context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            projection,
            selection,
            null,
            null
        )?.use { cursor ->
            val bucketNameColumn =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
            while (cursor.moveToNext()) {
                val bucketName = cursor.getString(bucketNameColumn)
                if (bucketName.isNullOrEmpty().not()) {
                    folderNames.add(bucketName)
                }
            }
        }
        return folderNames.toList()
    }

    fun getFirstGalleryImage() = firstGalleryImage

    /**
     * Builds a standalone list for one folder without touching the cache or tempFolderName; no
     * match, no images or a failure gives a model with no items. The ratio follows the requested
     * name rather than the matched folder's name.
     */
    fun getImagesByFolderName(
        context: Context,
        folderName: String,
    ) = PhotoGalleryUiModel(
        items = buildList {
            getFolderImages(
                folderName = folderName,
                context = context,
            )?.takeIf { it.isNotEmpty() }?.let {
                addAll(
                    elements = ArrayList(
                        it.map { image ->
                            PhotoGalleryUiModel.Item.Image(
                                imageDimensionRatio = if (folderName.contains(
                                        other = SCREEN_SHOT_FOLDER_NAME,
                                        ignoreCase = true
                                    )
                                ) {
                                    SCREEN_SHOT_RATIO
                                } else {
                                    DEF_RATIO
                                }, imageUri = image,
                            )
                        }
                    )
                )
            }
        }
    )

    fun getImagesForUi(
        context: Context,
        folderName: String = SCREEN_SHOT_FOLDER_NAME,
        fromCash: Boolean = true,
    ): PhotoGalleryUiModel {
        // Rebuild when the cache is disabled or empty; otherwise the stored model is returned even
        // if folderName differs from the one it was built with.
        if (fromCash.not() || photoGalleryUiModel == null) {
            tempFolderName = folderName
            photoGalleryUiModel = PhotoGalleryUiModel(
                items = buildList {
                    val folders = getFolderImageForUi(
                        context = context,
                    )
                    val galleryImages: List<Uri> = getImages(context = context)
                    val galleryImagesUi =
                        ArrayList(galleryImages.map {
                            PhotoGalleryUiModel.Item.Image(
                                imageDimensionRatio = DEF_RATIO,
                                imageUri = it,
                            )
                        })
                    if (galleryImagesUi.isNotEmpty()) {
                        firstGalleryImage = galleryImagesUi[0].imageUri
                    }

                    // Resulting order is Header, then a selectable Description with at most 8
                    // folder images if the folder has any, then a fixed-title non-selectable
                    // Description with all images if any exist. E.g. 12 screenshots give showMore
                    // = true and 8 items in the first section.
                    add(PhotoGalleryUiModel.Item.Header)
                    folders?.takeIf { it.isNotEmpty() }?.let {
                        add(
                            PhotoGalleryUiModel.Item.Description(
                                folderName = tempFolderName,
                                selectableFolderName = true,
                                showMore = it.size > 8,
                            )
                        )
                        addAll(ArrayList(it.take(8)))
                    }
                    if (galleryImagesUi.isNotEmpty()) {
                        add(
                            PhotoGalleryUiModel.Item.Description(
                                folderName = "تصاویر",
                                selectableFolderName = false,
                                showMore = false,
                            )
                        )
                        addAll(galleryImagesUi)
                    }
                }
            )
        }
        // Non-null because the branch above just assigned it or the check found it already set.
        return photoGalleryUiModel!!
    }

    companion object {
        private const val SCREEN_SHOT_FOLDER_NAME = "Screenshot"
        private const val SCREEN_SHOT_RATIO = "9f:16f"
        private const val DEF_RATIO = "1f:1f"
    }

    fun getPhotoGalleryUiModel() = photoGalleryUiModel

    fun setFirstGalleryImage(firstGalleryImage: Uri?) {
        this.firstGalleryImage = firstGalleryImage
    }

    /**
     * Passing null makes the next getImagesForUi call rebuild even with fromCash true.
     */
    fun setPhotoGalleryUiModel(photoGalleryUiModel: PhotoGalleryUiModel?) {
        this.photoGalleryUiModel = photoGalleryUiModel
    }

    fun showBottomNavigation() {
        viewModelScope.launch {
            EventBus.publish(HideBottomBarEvent(false))
        }
    }
}
