package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel

import android.app.Application
import android.net.Uri
import com.bratera.app.common.NetworkChecker
import com.bratera.app.common.features.ViewEventManager
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.utils.NetworkUtils
import com.bratera.app.feature.mediapicker.domain.model.Media
import com.bratera.app.feature.mediapicker.domain.repository.compress.CompressMediaRepository
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.CompressImageUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.image.OriginalImageFileUseCase
import com.bratera.app.feature.mediapicker.domain.usecase.compress.video.CompressVideoUseCase
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel.effect.MediaEditorEffect
import com.bratera.app.feature.mediapicker.utils.MediaFileCleanupManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Finishing the media editor hands back every picked item, compressed or not. The real view model and compress
 * repository; the photo is already compressed, so no compressor runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaEditorViewModelTest {
    private val graph = ViewModelTestGraph()
    private val cleanup = MediaFileCleanupManager(graph.context)
    private val checker = NetworkChecker(Dispatchers.Unconfined)
    private val viewModel = MediaEditorViewModel(
        Dispatchers.Unconfined,
        CompressMediaRepository(CompressImageUseCase(cleanup), OriginalImageFileUseCase(cleanup), CompressVideoUseCase(cleanup)),
        cleanup,
        ViewEventManager(NetworkUtils(graph.context, checker), checker, graph.flags, graph.context),
        graph.user,
        graph.errors
    )

    @Test
    fun withoutAVideoSizeLimitTheVideoIsHandedBackBesideTheCompressedPhoto() {
        val photo = Media(1L, Media.Type.Image(Uri.parse("file:///photo.jpg"), compressUri = Uri.parse("file:///cache/photo.jpg")))
        val clip = Uri.fromFile(File(graph.context.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(64) { 1 }) })
        val video = Media(2L, Media.Type.Video(clip))
        val noLimits = MediaPickerOption.VideoCompressorOption.default.copy(
            maxSizeInKilobytes = null, minDurationMillis = null, maxDurationMillis = null
        )

        viewModel.prepareMediaFlow(graph.context, listOf(photo, video), MediaPickerOption(videoCompressorOption = noLimits))

        assertEquals(
            MediaEditorEffect.FinishMediaPicker(listOf(video.copy(type = Media.Type.Video(clip, compressUri = clip)), photo)),
            viewModel.uiEffect.value
        )
    }
}
