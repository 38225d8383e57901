/*
 * Holds the state of a media picker screen: a paged gallery collection, the ordered list of
 * selected media, and the album list, each exposed as a read-only StateFlow. Loading runs on the
 * injected IO dispatcher through the repository. Selection, edit, delete and undo calls rewrite
 * the selected list first, then copy its selectedNumber, undo flag and type onto matching gallery
 * items through syncMediaSelectionState. Set mediaPickerOption before calling loadMedia, because
 * it decides which repository query runs. setMediaResult publishes the picked URIs to a private
 * flow, and observeMediaPickerResult forwards only successful values.
 */
package com.bratera.app.feature.mediapicker.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratera.app.common.IODispatcher
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.model.MediaAlbum
import com.bratera.app.feature.mediapicker.domain.model.MediaCollection
import com.bratera.app.feature.mediapicker.domain.model.getCompressUri
import com.bratera.app.feature.mediapicker.domain.model.getOriginalUri
import com.bratera.app.feature.mediapicker.domain.model.isVideo
import com.bratera.app.feature.mediapicker.domain.repository.MediaRepository
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@HiltViewModel
class MediaPickerViewModel @Inject constructor(
    @IODispatcher private val ioDispatcher: CoroutineDispatcher,
    private val mediaRepository: MediaRepository,
) : ViewModel() {

    /**
     * Gallery items for the current album, page by page; selected items carry the selection fields
     * of their entry in the selected list.
     */
    private val _mediaCollection = MutableStateFlow(MediaCollection())
    val mediaCollection = _mediaCollection.asStateFlow()

    private val _selectedMediaCollection = MutableStateFlow<List<Media>>(emptyList())
    val selectedMediaCollection = _selectedMediaCollection.asStateFlow()

    private val _albums = MutableStateFlow<List<MediaAlbum>>(emptyList())
    val albums: StateFlow<List<MediaAlbum>> = _albums.asStateFlow()

    /**
     * Snapshot taken by undoEditMedia before it strips edits; revertLastEditMedia restores it once
     * and then clears it.
     */
    private var lastEditMedia: Media? = null
    /**
     * Set by deleteMedia and consumed by undoLastDeleteMedia, whose reinsertion position comes
     * from this value's selectedNumber.
     */
    private var lastDeletedMedia: Media? = null

    var mediaPickerOption: MediaPickerOption = MediaPickerOption.default

    /**
     * Rebuilds the gallery items from the selected list: a matched item takes that entry's number,
     * undo flag and type, and an unmatched item is reset to selectedNumber 0. Each item does a
     * linear search, so the cost grows with items times selections.
     */
    private fun syncMediaSelectionState(collection: MediaCollection) {

        _mediaCollection.value = collection.copy(
            items = collection.items.map { item ->
                _selectedMediaCollection.value
                    .firstOrNull { it.id == item.id }
                    ?.let { selected ->
                        item.copy(
                            selectedNumber = selected.selectedNumber,
                            disableUndoButton = selected.disableUndoButton,
                            type = selected.type
                        )
                    } ?: item.copy(selectedNumber = 0)

            }
        )
    }

    fun cancelEditing() {
        // Keeps only the first component of each selected type and disables undo, discarding every
        // later edit field.
        _selectedMediaCollection.value = _selectedMediaCollection.value.map {
            it.copy(
                disableUndoButton = true,
                // only the first property of the type is kept, the rest are cleared
                type = when (val type = it.type) {
                    is Media.Type.Image -> type.copy(type.component1(), null, null, null)
                    is Media.Type.Video -> type.copy(type.component1(), null, null)
                }
            )
        }

        syncMediaSelectionState(_mediaCollection.value)
    }

    fun clearSelectedMedia() {
        _selectedMediaCollection.value = emptyList()
        syncMediaSelectionState(_mediaCollection.value)
    }

    /**
     * The passed media must carry its nonzero selectedNumber, because onSelectedChangeItem decides
     * between select and unselect from that field.
     */
    fun deleteMedia(media: Media) {
        val mediaIndex = _selectedMediaCollection.value
            .toMutableList()
            .indexOfFirst { it.id == media.id }

        // Media that is not selected is ignored, and lastDeletedMedia keeps its earlier value.
        if (mediaIndex == -1) return

        lastDeletedMedia = media
        // The item is missing from the loaded gallery, for example a page not loaded yet, so it is
        // removed and renumbered here: removing number 2 from 1,2,3 leaves 1,2.
        if (_mediaCollection.value.items.none { it.id == media.id }) {
            val removedNumber = _selectedMediaCollection.value[mediaIndex].selectedNumber
            _selectedMediaCollection.value = _selectedMediaCollection.value
                .filter { it.id != media.id }
                .map { if (it.selectedNumber > removedNumber) it.copy(selectedNumber = it.selectedNumber - 1) else it }
            syncMediaSelectionState(_mediaCollection.value)
        } else {
            onSelectedChangeItem(media)
        }
    }

    /**
     * Replaces the selected entry wholesale with the given media and enables undo; a media that is
     * not selected is ignored.
     */
    fun editMedia(media: Media) {
        val selected = _selectedMediaCollection.value
            .toMutableList()

        val index = selected.indexOfFirst { it.id == media.id }

        if (index == -1) return

        selected[index] = media.copy(
            disableUndoButton = false,
        )

        _selectedMediaCollection.value = selected

        syncMediaSelectionState(_mediaCollection.value)
    }

    /**
     * Searches only the selected list, so an unselected id yields Media.default.
     */
    fun getMedia(mediaId: Long): Media {
        return _selectedMediaCollection.value.find { it.id == mediaId } ?: Media.default
    }

    /**
     * Each call starts an independent load, and the last one to finish sets the album list.
     */
    fun loadAlbums(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            val albumsData = mediaRepository.getAlbums(context)
            _albums.value = albumsData
        }
    }

    /**
     * A null lastMediaData loads the first page: it shows the loading flag and replaces the items.
     * A non-null value appends the next page of up to MEDIA_LIMIT items. Returns the Job so
     * callers can join it.
     */
    fun loadMedia(
        context: Context,
        albumName: String? = null,
        lastMediaData: Long? = null
    ) = viewModelScope.launch(ioDispatcher) {

        if (lastMediaData == null) {
            _mediaCollection.value = _mediaCollection.value.copy(isLoading = true)
        }
        val collection = when (mediaPickerOption.maxSelectableType) {
            is MediaPickerOption.MaxSelectableType.Image ->
                mediaRepository.getImages(context, albumName, MEDIA_LIMIT, lastMediaData)

            is MediaPickerOption.MaxSelectableType.Video ->
                mediaRepository.getVideos(context, albumName, MEDIA_LIMIT, lastMediaData)

            is MediaPickerOption.MaxSelectableType.Mixed,
            is MediaPickerOption.MaxSelectableType.Total ->
                mediaRepository.getImagesAndVideos(context, albumName, MEDIA_LIMIT, lastMediaData)
        }
        // Fresh repository items would otherwise show as unselected, so selection fields are
        // copied from the runtime selection by id.
        val selectedRuntime = _selectedMediaCollection.value.associateBy { it.id }
        val enrichedItems = collection.items.map { item ->
            selectedRuntime[item.id]?.let { runtime ->
                item.copy(
                    selectedNumber = runtime.selectedNumber,
                    disableUndoButton = runtime.disableUndoButton,
                    type = runtime.type
                )
            } ?: item
        }
        // With 100 items loaded, appending a page of 100 gives 200 items; a first-page load keeps
        // only the new page.
        val nextItems = mutableListOf<Media>().apply {
            if (lastMediaData != null) {
                addAll(_mediaCollection.value.items)
            }
            addAll(enrichedItems)
        }.toList()
        // isEmpty reflects the merged list, so an empty later page does not mark a non-empty
        // gallery as empty.
        _mediaCollection.value = _mediaCollection.value.copy(
            items = nextItems,
            lastMediaDate = collection.lastMediaDate,
            albumName = collection.albumName,
            isLoading = false,
            isEmpty = nextItems.isEmpty()
        )
    }

    /**
     * Reloads the first page for all albums on the main scope and waits for it. It then toggles
     * the first item of the reloaded list, which unselects it if it was already selected.
     */
    fun loadMediaAfterSaveMediaCapture(context: Context) =
        viewModelScope.launch {
            loadMedia(context).join()
            val capturedMedia = _mediaCollection.value.items.firstOrNull()
            capturedMedia?.let { onSelectedChangeItem(it) }
        }

    /**
     * The filter in observeMediaPickerResult passes on only values whose isSuccessful is true.
     */
    private val _mediaPickerResult = MutableStateFlow(MediaPickerResult.cancelledResult)
    private val mediaPickerResult: StateFlow<MediaPickerResult> =
        _mediaPickerResult.asStateFlow()

    /**
     * Each call launches another collector, and each collector runs until viewModelScope is
     * cleared.
     */
    fun observeMediaPickerResult(onResult: (MediaPickerResult) -> Unit) {
        viewModelScope.launch {
            mediaPickerResult
                .filter { it.isSuccessful }
                .collect { result ->
                    onResult(result)
                }
        }
    }

    /**
     * Ignored when the item is not in the loaded gallery; the toggle direction comes from the
     * argument's selectedNumber, not the stored item.
     */
    fun onSelectedChangeItem(mediaItem: Media) {

        val currentIndex = _mediaCollection.value.items
            .indexOfFirst { it.id == mediaItem.id }

        if (currentIndex == -1) return

        val updatedItems = _mediaCollection.value.items.toMutableList()
        val updatedSelected = _selectedMediaCollection.value.toMutableList()

        // -------------------------
        // Select item
        // -------------------------
        if (mediaItem.selectedNumber == 0) {

            // The new number follows the current selection count: with 2 selected, the next item
            // becomes 3.
            val newNumber = updatedSelected.size + 1

            val selectedItem =
                updatedItems[currentIndex].copy(selectedNumber = newNumber)

            updatedItems[currentIndex] = selectedItem
            updatedSelected.add(selectedItem)

        }

        // -------------------------
        // Unselect item
        // -------------------------
        else {

            // Items numbered above the removed one shift down in both lists: unselecting 2 from
            // 1,2,3 turns 3 into 2.
            val removedNumber = mediaItem.selectedNumber
            val index = currentIndex

            updatedSelected.removeAll { it.id == mediaItem.id }

            updatedItems[index] =
                updatedItems[index].copy(selectedNumber = 0)

            // update items
            for (i in updatedItems.indices) {

                val item = updatedItems[i]

                if (item.selectedNumber > removedNumber) {
                    updatedItems[i] =
                        item.copy(selectedNumber = item.selectedNumber - 1)
                }
            }

            // update selected list
            for (i in updatedSelected.indices) {

                val item = updatedSelected[i]

                if (item.selectedNumber > removedNumber) {
                    updatedSelected[i] =
                        item.copy(selectedNumber = item.selectedNumber - 1)
                }
            }
        }

        // -------------------------
        // push states
        // -------------------------
        _selectedMediaCollection.value = updatedSelected

        _mediaCollection.value =
            _mediaCollection.value.copy(items = updatedItems)
    }

    /**
     * The snapshot goes back through editMedia, which enables undo again.
     */
    fun revertLastEditMedia() {
        lastEditMedia?.let {
            editMedia(it)
            lastEditMedia = null
        }
    }

    /**
     * Media with an errorMessage are dropped. Original URIs cover every remaining item, but final
     * URIs cover only those with a compress URI, so the two lists can differ in length.
     */
    fun setMediaResult(mediaItems: List<Media>) {

        val result = MediaPickerResult(
            isSuccessful = true,
            originalContentUris = mediaItems
                .filter { it.errorMessage == null }
                .map { it.getOriginalUri() },

            finalFileUris = mediaItems
                .filter { it.errorMessage == null }
                .mapNotNull { media ->

                    media.getCompressUri()?.let { compressUri ->

                        MediaPickerResult.FinalUri(
                            id = media.id,
                            uri = compressUri,
                            isVideo = media.isVideo
                        )
                    }
                }
        )

        _mediaPickerResult.value = result
    }

    /**
     * Saves the current entry for revertLastEditMedia, then stores the given media with its middle
     * edit fields cleared. An image keeps its first and fourth components, and a video keeps its
     * first and third, unlike cancelEditing, which keeps only the first.
     */
    fun undoEditMedia(media: Media) {
        val selected = _selectedMediaCollection.value
            .toMutableList()

        val index = selected.indexOfFirst { it.id == media.id }

        if (index == -1) return

        lastEditMedia = selected[index]

        val restoredType = when (val type = media.type) {
            is Media.Type.Image ->
                type.copy(
                    type.component1(),
                    null,
                    null,
                    type.component4(),
                )

            is Media.Type.Video ->
                type.copy(
                    type.component1(),
                    null,
                    type.component3(),
                )
        }

        selected[index] = media.copy(
            disableUndoButton = true,
            type = restoredType
        )

        _selectedMediaCollection.value = selected

        syncMediaSelectionState(_mediaCollection.value)
    }

    /**
     * Reinserts the deleted media at its old number: with 1,2 left after deleting 2, the entry
     * numbered 2 becomes 3, and the reinserted media takes 2, which gives 1,2,3.
     */
    fun undoLastDeleteMedia() {

        val deletedItem = lastDeletedMedia ?: return

        val selected = _selectedMediaCollection.value.toMutableList()
        val targetNumber = deletedItem.selectedNumber

        // shift those with an equal or greater number
        for (i in selected.indices) {
            val item = selected[i]

            if (item.selectedNumber >= targetNumber) {
                selected[i] = item.copy(
                    selectedNumber = item.selectedNumber + 1
                )
            }
        }

        selected.add(deletedItem)

        // Sorting restores selection order after the append.
        selected.sortBy { it.selectedNumber }

        _selectedMediaCollection.value = selected

        // If the media is not in the loaded gallery, it is restored only in the selected list.
        syncMediaSelectionState(_mediaCollection.value)

        lastDeletedMedia = null
    }

    /**
     * Replaces the selection wholesale; the numbers are taken exactly as given.
     */
    fun updateMediaItems(mediaItems: List<Media>) {
        _selectedMediaCollection.value = mediaItems
        syncMediaSelectionState(_mediaCollection.value)
    }

    companion object {
        /**
         * Page size passed to every repository media query.
         */
        private const val MEDIA_LIMIT = 100
        const val PAGINATION_OFFSET = 50
    }
}
