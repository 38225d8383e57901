/*
 * Drives a photo-sending screen: it turns picked image URIs into optimized JPEG rows, lets the
 * user select, crop and delete rows, and uploads them as chat messages while tracking each row's
 * sending status. Every intent goes through handleIntent, which changes the shared photoList,
 * selectedPhoto and caption and then posts a state holding a copy of the list. Init has to run
 * first: it starts one optimization per URI and shows the screen only after every optimization has
 * emitted. Sending maps the rows to domain messages, launches one upload flow per message in
 * viewModelScope, and matches each result back to its row by tempID.
 */
package com.bratera.chat.picture.upload

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.bratera.chat.base.RefactorBaseViewModel
import com.bratera.chat.base.UploadDomainData
import com.bratera.chat.util.ImageOptimizer
import java.util.Random
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class PhotoUploadViewModel(
    private val repository: PhotoUploadRepository,
    private val mapper: PhotoUploadUIToDomainMapper,
    private val imageOptimizer: ImageOptimizer
) : RefactorBaseViewModel<PhotoUploadIntent, PhotoUploadUIState>() {

    private val iOCoroutineScope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext
            get() = SupervisorJob() + Dispatchers.IO
    }

    /**
     * A single-value flow. Its work runs on Dispatchers.IO, whatever context collects it. A
     * null value means no optimized photo was produced.
     */
    private fun optimizeImageBeforeUpload(imageUri: Uri) = flow {
        // The same size limits are passed for width and height, and shrinking is allowed, so
        // larger pictures are scaled down, not rejected.
        emit(
            imageOptimizer.optimize(
                imageUri = imageUri,
                compressFormat = Bitmap.CompressFormat.JPEG,
                maxWidth = PICTURE_MAX_PHOTO_SIZE,
                maxHeight = PICTURE_MAX_PHOTO_SIZE,
                allowShrinkPhoto = true,
                compressQuality = COMPRESS_QUALITY,
                allowedMinWidth = PICTURE_MIN_PHOTO_SIZE,
                allowedMinHeight = PICTURE_MIN_PHOTO_SIZE
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Rows appear in the order their optimizations finished, not the order of the picked URIs.
     * Each state gets a toList() copy, so later in-place changes don't alter a state that was
     * already posted.
     */
    val photoList: MutableList<PhotoUploadRowUIModel> = mutableListOf()
    /**
     * Crop and delete find this row in photoList by equality, so it has to stay equal to the
     * stored row. It goes back to EMPTY when the last row is deleted.
     */
    private var selectedPhoto = PhotoUploadRowUIModel.EMPTY

    /**
     * Written by CaptionEntered and read only when SendPhotos runs, so the text present at send
     * time is the one used.
     */
    var caption: String = ""

    /**
     * Swaps the contents in place because photoList is a val; anyone holding the list sees the new
     * rows.
     */
    private fun updatePhotoList(updatedPhotoList: List<PhotoUploadRowUIModel>) {
        photoList.clear()
        photoList.addAll(updatedPhotoList)
    }

    override fun createInitialState(): PhotoUploadUIState {
        return PhotoUploadUIState.Init
    }

    override fun handleIntent(intent: PhotoUploadIntent) {
        when (intent) {
            PhotoUploadIntent.Idle -> {
                setState { PhotoUploadUIState.Idle }
            }
            PhotoUploadIntent.BackClicked -> {
                setState { PhotoUploadUIState.BackToParent }
            }

            is PhotoUploadIntent.Init -> {
                // Shared by all the flows launched below and incremented for every emission,
                // including null ones. So the screen still appears when some optimizations fail:
                // with 3 URIs of which one yields null, the third emission brings the counter to 3
                // and ShowPhotos is posted with 2 rows.
                var photoOptimizedCounter = 0
                intent.photoUriList.forEach { photoUri ->
                    optimizeImageBeforeUpload(photoUri).onEach { optimizedPhotoUri ->
                        photoOptimizedCounter++
                        optimizedPhotoUri?.let {
                            // The tempID is drawn from 100..10099 (nextInt(10000) gives 0..9999,
                            // plus 100) and redrawn until no row already uses it. Uploads are
                            // matched back to rows by this ID, so it must be unique within the
                            // list.
                            photoList.add(
                                PhotoUploadRowUIModel(
                                    tempID = generateSequence { (Random().nextInt(10000) + 100).toLong() }.first { id -> photoList.none { row -> row.tempID == id } },
                                    originalPhotoUri = optimizedPhotoUri,
                                    croppedPhotoUri = Uri.EMPTY,
                                    sendingStatus = PhotoMessageSendingStatus.NOT_STARTED_YET
                                )
                            )
                            // Logged only for a non-null result, after the row has been added.
                            Log.d(
                                "PUA",
                                "imageFileSize = ${imageOptimizer.getImageFileSize(optimizedPhotoUri)}"
                            )
                        }
                        //show photos when all uri are optimized
                        if (intent.photoUriList.size == photoOptimizedCounter) {
                            // If every optimization returned null, the list is empty and the
                            // selection falls back to EMPTY, but ShowPhotos is still posted with
                            // an empty list. If photoUriList is empty, no flow starts and no state
                            // is posted.
                            selectedPhoto = photoList.firstOrNull() ?: PhotoUploadRowUIModel.EMPTY
                            // The state change is made on the main thread.
                            withContext(Dispatchers.Main) {
                                setState {
                                    PhotoUploadUIState.ShowPhotos(
                                        photoList = photoList.toList(),
                                        selectedPhoto = selectedPhoto
                                    )
                                }
                            }
                        }
                    }
                        .launchIn(viewModelScope)
                }
            }

            is PhotoUploadIntent.RowSelected -> {
                // The given model is stored as it is; later crop and delete intents only find it
                // if it equals a row in photoList.
                selectedPhoto = intent.uiModel
                setState {
                    PhotoUploadUIState.ShowPhotos(
                        photoList = photoList.toList(),
                        selectedPhoto = selectedPhoto
                    )
                }
            }
            is PhotoUploadIntent.PhotoCropped -> {
                // The index is taken before the copy, because the copy with its new
                // croppedPhotoUri no longer equals the stored row. If the index is -1, the list is
                // left alone, but the posted state still shows the cropped selection.
                val selectedPhotoIndex = photoList.indexOf(selectedPhoto)
                selectedPhoto = selectedPhoto.copy(
                    croppedPhotoUri = intent.croppedPhotoUri
                )
                Log.d("PUA", "PhotoCropped : index = $selectedPhotoIndex")
                if (selectedPhotoIndex >= 0) {
                    photoList.removeAt(selectedPhotoIndex)
                    photoList.add(selectedPhotoIndex, selectedPhoto)
                }
                setState {
                    PhotoUploadUIState.ShowPhotos(
                        photoList = photoList.toList(),
                        selectedPhoto = selectedPhoto
                    )
                }
            }

            // After the selected row is removed, the new selection is the one left when there were
            // 2 rows. With more rows it is the new first row, the new last row, or the row just
            // before the removed one. Nothing happens on an empty list.
            PhotoUploadIntent.DeletePhotoClick -> {
                if (photoList.isNotEmpty()) {
                    if (photoList.size == 1) {
                        // With one row the list ends up empty, so the empty check further down
                        // posts AllPhotosDeleted as well.
                        photoList.remove(selectedPhoto)
                        selectedPhoto = PhotoUploadRowUIModel.EMPTY
                        setState { PhotoUploadUIState.AllPhotosDeleted }
                    } else if (photoList.size == 2) {
                        photoList.remove(selectedPhoto)
                        // If the selection wasn't in the list, remove does nothing and the first
                        // of the two rows becomes selected.
                        selectedPhoto = photoList[0]
                    } else {
                        // Example: with 5 rows and index 2 selected, the row is removed and the
                        // row at index 1 is selected. If the selection isn't found, nothing
                        // changes and ShowPhotos is posted again.
                        val selectedPhotoIndex = photoList.indexOf(selectedPhoto)
                        if (selectedPhotoIndex >= 0) {
                            when (selectedPhotoIndex) {
                                0 -> {
                                    photoList.remove(selectedPhoto)
                                    selectedPhoto = photoList[0]
                                }
                                photoList.lastIndex -> {
                                    photoList.remove(selectedPhoto)
                                    selectedPhoto = photoList[photoList.lastIndex]
                                }

                                else -> {
                                    photoList.remove(selectedPhoto)
                                    selectedPhoto = photoList[selectedPhotoIndex - 1]
                                }
                            }
                        }
                    }
                }
                // Decides between the two states from the list as it is after deletion, whichever
                // branch ran.
                if (photoList.isEmpty()) setState { PhotoUploadUIState.AllPhotosDeleted }
                else {
                    setState {
                        PhotoUploadUIState.ShowPhotos(
                            photoList = photoList.toList(),
                            selectedPhoto = selectedPhoto
                        )
                    }
                }
            }

            is PhotoUploadIntent.CaptionEntered -> {
                caption = intent.inputText
            }
            is PhotoUploadIntent.SendPhotos -> {
                // Every row is marked SENDING before any upload starts. The checks below count the
                // send as finished once no row is still SENDING, so they depend on this step.
                val sendingPhotoList = photoList.map {
                    it.copy(sendingStatus = PhotoMessageSendingStatus.SENDING)
                }
                updatePhotoList(sendingPhotoList)
                setState {
                    PhotoUploadUIState.UpdatePhotosSendingStatus(
                        photoList = photoList.toList()
                    )
                }
                // A single photo is mapped with the caption and finishes with
                // OnePhotosSentOrFailed. Several photos are mapped with a null caption, and the
                // caption is handed over in AllPhotosSentOrFailed.
                if (photoList.size == 1) {
                    val messageDomainModel = mapper.map(
                        photoUIModel = photoList[0],
                        chatId = intent.chatId,
                        repliedMessage = intent.repliedMessage,
                        messageSource = intent.messageSource,
                        caption = caption
                    )
                    // When the mapper returns null, no upload flow is launched.
                    messageDomainModel?.let { message ->
                        repository.uploadAndSendPhotoMessage(message).onEach { uploadResult ->
                            if (uploadResult is UploadDomainData.Failure) {
                                Log.d("UPF", "SendPhotos : error = ${uploadResult.error}")
                                //update photo list
                                val updatedPhotoList = photoList.map {
                                    // A Failure carries tempId at its top level, while a Success
                                    // carries it inside data. Only the matching row changes
                                    // status.
                                    if (it.tempID == uploadResult.tempId)
                                        it.copy(sendingStatus = PhotoMessageSendingStatus.SEND_MESSAGE_FAILED)
                                    else it
                                }
                                updatePhotoList(updatedPhotoList)
                                // Both SEND_MESSAGE_FAILED and MESSAGE_SENT count as finished
                                // here; only SENDING keeps the screen in progress.
                                if (photoList.firstOrNull { it.sendingStatus == PhotoMessageSendingStatus.SENDING } == null)
                                    setState {
                                        PhotoUploadUIState.OnePhotosSentOrFailed
                                    }
                                else {
                                    setState {
                                        PhotoUploadUIState.UpdatePhotosSendingStatus(
                                            photoList = photoList.toList()
                                        )
                                    }
                                }

                            } else if (uploadResult is UploadDomainData.Success) {
                                //update photo list
                                val updatedPhotoList = photoList.map {
                                    if (it.tempID == uploadResult.data.tempID)
                                        it.copy(sendingStatus = PhotoMessageSendingStatus.MESSAGE_SENT)
                                    else it
                                }
                                updatePhotoList(updatedPhotoList)
                                if (photoList.firstOrNull { it.sendingStatus == PhotoMessageSendingStatus.SENDING } == null)
                                    setState {
                                        PhotoUploadUIState.OnePhotosSentOrFailed
                                    }
                                else {
                                    setState {
                                        PhotoUploadUIState.UpdatePhotosSendingStatus(
                                            photoList = photoList.toList()
                                        )
                                    }
                                }
                            }
                        }.launchIn(viewModelScope)
                    }

                } else if (photoList.size > 1) {
                    // Each message from listMap gets its own upload flow, and these run at the
                    // same time in viewModelScope. Each result rewrites the whole list but changes
                    // only the row with its tempID.
                    val messages = mapper.listMap(
                        photoUIModelList = photoList,
                        chatId = intent.chatId,
                        repliedMessage = intent.repliedMessage,
                        messageSource = intent.messageSource,
                        caption = null
                    )
                    messages.forEachIndexed { _, message ->
                        repository.uploadAndSendPhotoMessage(message).onEach { uploadResult ->
                            if (uploadResult is UploadDomainData.Failure) {
                                Log.d("PUA", "SendPhotos : error = ${uploadResult.error}")
                                //update photo list
                                val updatedPhotoList = photoList.map {
                                    if (it.tempID == uploadResult.tempId)
                                        it.copy(sendingStatus = PhotoMessageSendingStatus.SEND_MESSAGE_FAILED)
                                    else it
                                }
                                updatePhotoList(updatedPhotoList)
                                //when there are zero photos in sending state, report that all photos are done
                                if (photoList.firstOrNull { it.sendingStatus == PhotoMessageSendingStatus.SENDING } == null) {
                                    setState {
                                        PhotoUploadUIState.AllPhotosSentOrFailed(caption = caption)
                                    }
                                } else {
                                    setState {
                                        PhotoUploadUIState.UpdatePhotosSendingStatus(
                                            photoList = photoList.toList()
                                        )
                                    }
                                }
                            } else if (uploadResult is UploadDomainData.Success) {
                                //update photo list
                                val updatedPhotoList = photoList.map {
                                    if (it.tempID == uploadResult.data.tempID)
                                        it.copy(sendingStatus = PhotoMessageSendingStatus.MESSAGE_SENT)
                                    else it
                                }
                                updatePhotoList(updatedPhotoList)
                                //when there are zero photos in sending state, report that all photos are done
                                if (photoList.firstOrNull { it.sendingStatus == PhotoMessageSendingStatus.SENDING } == null) {
                                    setState {
                                        PhotoUploadUIState.AllPhotosSentOrFailed(caption = caption)
                                    }
                                } else {
                                    setState {
                                        PhotoUploadUIState.UpdatePhotosSendingStatus(
                                            photoList = photoList.toList()
                                        )
                                    }
                                }
                            }
                        }.launchIn(viewModelScope)
                    }
                }
            }
        }
    }

    /**
     * Returns the debounce value for each intent: 300 for RowSelected and Idle, 500 for
     * CaptionEntered, 10 for the rest. The when has no else branch, so it only compiles while it
     * covers every intent type; a new intent has to be added here.
     */
    override fun setDebounce(intent: PhotoUploadIntent): Long {
        return when (intent) {
            is PhotoUploadIntent.Init,
            is PhotoUploadIntent.PhotoCropped -> 10L
            is PhotoUploadIntent.DeletePhotoClick,
            is PhotoUploadIntent.SendPhotos -> 10L
            is PhotoUploadIntent.RowSelected,
            is PhotoUploadIntent.Idle -> 300L
            is PhotoUploadIntent.CaptionEntered -> 500L
            is PhotoUploadIntent.BackClicked -> 10L
        }
    }

    /**
     * The limits and the quality are passed to imageOptimizer.optimize for every picked photo,
     * together with the JPEG format.
     */
    companion object {
        private const val PICTURE_MAX_PHOTO_SIZE = 1920f
        private const val PICTURE_MIN_PHOTO_SIZE = 101
        private const val COMPRESS_QUALITY = 80
    }
}
