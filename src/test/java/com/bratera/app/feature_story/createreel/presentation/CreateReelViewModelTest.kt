package com.bratera.app.feature_story.createreel.presentation

import android.app.Application
import android.net.Uri
import android.os.Looper
import com.bratera.app.api.core.source.CoreApiDataSource
import com.bratera.app.api.uploadio.source.UploadioApiDataSource
import com.bratera.app.api.uploadio.v1.model.response.UploadFilesResponse
import com.bratera.app.api_story.source.StoryApiDatasource
import com.bratera.app.api_story.v3.model.PostCreateReelRequestModel
import com.bratera.app.api_story.v3.model.PostCreateReelResponseModel
import com.bratera.app.common.DataError
import com.bratera.app.common.DataWrapper
import com.bratera.app.common.features.ViewModelTestGraph
import com.bratera.app.common.features.old.utils.StringUtils
import com.bratera.app.feature_story.createreel.data.repository.CreateReelRepository
import com.bratera.app.feature_story.createreel.domain.enums.ReelVideoType
import com.bratera.app.feature_story.createreel.domain.model.ReelLinkModel
import com.bratera.app.feature_story.createreel.domain.model.ReelProductModel
import com.google.gson.Gson
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Creating a reel — the picked video is uploaded, then the reel goes out with its type, links, hashtags and products.
 * The real view model and repository; only the story and upload API data sources are proxies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateReelViewModelTest {
    private val graph = ViewModelTestGraph()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var uploadAnswer: DataWrapper<UploadFilesResponse> =
        DataWrapper.Success(Gson().fromJson("""{"data":{"files":[{"id":55}]}}""", UploadFilesResponse::class.java))

    private inline fun <reified T> api(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args.orEmpty().dropLast(1)
            answer(method.name)
        } as T

    private val repository = CreateReelRepository(
        api<StoryApiDatasource> { DataWrapper.Success(PostCreateReelResponseModel(reelId = 9L)) },
        api<CoreApiDataSource> { throw UnsupportedOperationException(it) },
        api<UploadioApiDataSource> { uploadAnswer }
    )
    private val viewModel = graph.wire(CreateReelViewModel(graph.flags, StringUtils(graph.context), repository, graph.context))

    private fun act(vararg actions: CreateReelAction): CreateReelScreenState {
        actions.forEach { viewModel.onAction(it) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.state.value
    }

    private fun nextEvent() = runBlocking { withTimeout(2000) { viewModel.events.first() } }

    private val video = File(graph.context.cacheDir, "reel.mp4").apply { writeBytes(ByteArray(64) { 1 }) }

    @Test
    fun pickedVideoIsUploadedAndTheReelIsPostedWithEverythingAdded() {
        act(CreateReelAction.Initialize)
        assertEquals(CreateReelEvent.RequestVideoPermission(false), nextEvent())
        act(CreateReelAction.VideoPermissionResult(isEditMode = false, isGranted = true))
        assertTrue(nextEvent() is CreateReelEvent.OpenMediaPicker)

        val ready = act(
            CreateReelAction.VideoSelected(Uri.fromFile(video)),
            CreateReelAction.HashtagAdded("food"),
            CreateReelAction.LinkAdded(ReelLinkModel("Shop", "https://shop.example")),
            CreateReelAction.ProductsSelected(listOf(ReelProductModel(id = 7L))),
            CreateReelAction.ReelTypeSelected(ReelVideoType.REVIEW),
        )
        assertEquals(ReelVideoType.REVIEW, ready.selectedVideoType)
        val done = act(CreateReelAction.PublishClick)

        assertEquals(listOf("uploadVideo", "postCreateReelV3"), calls.map { it.first })
        val (typePart, filePart) = calls[0].second.map { it as MultipartBody.Part }
        assertTrue(typePart.headers.toString().contains("name=\"file_type\""))
        assertTrue(filePart.headers.toString().contains("filename=\"reel.mp4\""))
        assertEquals(
            PostCreateReelRequestModel(
                videoId = 55L, type = "review",
                metadata = PostCreateReelRequestModel.Metadata(listOf(PostCreateReelRequestModel.Link("Shop", "https://shop.example"))),
                hashtags = listOf("#food"), productIds = listOf(7L)
            ),
            calls[1].second.single()
        )
        assertEquals(false, done.isUploading)
        assertEquals(CreateReelEvent.ReelCreated(9L), nextEvent())
    }

    @Test
    fun reviewNeedsAProductAndAFailedUploadPostsNoReel() {
        assertEquals(null, act(CreateReelAction.ReelTypeSelected(ReelVideoType.REVIEW)).selectedVideoType)
        val product = ReelProductModel(id = 7L)
        act(CreateReelAction.ProductsSelected(listOf(product)), CreateReelAction.ReelTypeSelected(ReelVideoType.REVIEW))
        assertEquals(null, act(CreateReelAction.ProductRemoved(product)).selectedVideoType)

        uploadAnswer = DataWrapper.Failure(DataError.API.ServerFailure)
        val failed = act(CreateReelAction.VideoSelected(Uri.fromFile(video)), CreateReelAction.ReelTypeSelected(ReelVideoType.OTHER), CreateReelAction.PublishClick)
        assertEquals(listOf("uploadVideo"), calls.map { it.first })
        assertEquals(false, failed.isUploading)
        assertTrue(nextEvent() is CreateReelEvent.ShowMessage)
    }
}
