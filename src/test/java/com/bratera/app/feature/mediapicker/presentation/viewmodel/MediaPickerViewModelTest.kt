package com.bratera.app.feature.mediapicker.presentation.viewmodel

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.repository.MediaRepository
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The media picker lists the gallery's photos, numbers what is picked (closing gaps when one is unpicked,
 * undoing a delete) and hands back the edited files. The real view model and gallery repository; the device's
 * media store is a provider answering three photos.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaPickerViewModelTest {
    class Gallery : ContentProvider() {
        val queries = mutableListOf<Pair<String?, List<String>>>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            queries += selection to args.orEmpty().toList()
            return MatrixCursor(projection).apply {
                listOf(30L, 20L, 10L).forEach { id -> addRow(arrayOf<Any>(id, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, id * 100)) }
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)
    private val viewModel = MediaPickerViewModel(Dispatchers.Unconfined, MediaRepository()).apply {
        mediaPickerOption = MediaPickerOption(maxSelectableType = MediaPickerOption.MaxSelectableType.Image(3))
    }

    private fun numbers() = viewModel.mediaCollection.value.items.map { it.id to it.selectedNumber }
    private fun item(id: Long) = viewModel.mediaCollection.value.items.first { it.id == id }
    private fun picked() = viewModel.selectedMediaCollection.value.map { it.id to it.selectedNumber }

    @Test
    fun photosArePickedInOrderUnpickingClosesTheGapAndEditedFilesComeBack() {
        viewModel.loadMedia(RuntimeEnvironment.getApplication(), albumName = "Camera")
        assertEquals(listOf(30L, 20L, 10L), viewModel.mediaCollection.value.items.map { it.id })
        assertEquals(listOf("Camera"), gallery.queries.single().second)
        assertEquals(true, gallery.queries.single().first!!.startsWith("media_type IN (1)"))

        listOf(20L, 30L, 10L).forEach { viewModel.onSelectedChangeItem(item(it)) }
        assertEquals(listOf(30L to 2, 20L to 1, 10L to 3), numbers())
        viewModel.onSelectedChangeItem(item(30L))
        assertEquals(listOf(30L to 0, 20L to 1, 10L to 2), numbers())

        viewModel.deleteMedia(item(20L))
        assertEquals(listOf(30L to 0, 20L to 0, 10L to 1), numbers())
        viewModel.undoLastDeleteMedia()
        assertEquals(listOf(30L to 0, 20L to 1, 10L to 2), numbers())

        var handedBack: MediaPickerResult? = null
        viewModel.observeMediaPickerResult { handedBack = it }
        val compressed = Uri.parse("file:///cache/20.jpg")
        val picked = viewModel.selectedMediaCollection.value
        viewModel.setMediaResult(listOf(picked[0].copy(type = (picked[0].type as Media.Type.Image).copy(compressUri = compressed)), picked[1]))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            MediaPickerResult(
                true, listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("20").build(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("10").build()),
                listOf(MediaPickerResult.FinalUri(20L, compressed, false))
            ),
            handedBack
        )
    }

    @Test
    fun deletingAPickThatIsNotOnTheLoadedPageDropsItAndUndoBringsItBackOnce() {
        viewModel.loadMedia(RuntimeEnvironment.getApplication(), albumName = "Camera")
        val elsewhere = item(20L).copy(id = 99L, selectedNumber = 2)
        viewModel.updateMediaItems(listOf(item(20L).copy(selectedNumber = 1), elsewhere))

        viewModel.deleteMedia(elsewhere)
        assertEquals(listOf(20L to 1), picked())
        viewModel.undoLastDeleteMedia()
        assertEquals(listOf(20L to 1, 99L to 2), picked())
    }
}
