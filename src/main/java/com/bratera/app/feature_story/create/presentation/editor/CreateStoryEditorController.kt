/*
 * Wraps a PhotoEditor and its PhotoEditorView so the story-creation screen can load one base image
 * or video, add overlays, and produce the file to publish. Loading runs in a scope owned by this
 * controller on the main thread. It hops to IO for decoding and suspends until the target views
 * have a usable layout before it touches them. The loaded/loading URI and type pairs drop repeated
 * load requests. At publish time, product, link and hashtag overlays are read into metadata before
 * they are cleared from the canvas, and only then is the image rendered to disk.
 */
package com.bratera.app.feature_story.create.presentation.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.bratera.app.feature_story.create.domain.entity.CreateStoryUiModelRequest
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.model.MediaType
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.PhotoEditor
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.SaveFileResult
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.SaveSettings
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.shape.ShapeBuilder
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.shape.model.EditBrushUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel
import com.bratera.app.feature_story.utils.file.BitmapUtils
import com.bratera.app.feature.mediapicker.bottomsheet.getFileFromUri

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.coroutines.resume

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class CreateStoryEditorController(
    private val context: Context,
    private val photoEditorView: PhotoEditorView,
    private val photoEditor: PhotoEditor,
) {
    /**
     * URI and type of the last load that finished without an exception; a matching request is
     * ignored.
     */
    private var loadedMediaUri: Uri? = null
    private var loadedMediaType: MediaType = MediaType.NONE
    /**
     * URI and type of the load in flight, so a second identical request made before it finishes is
     * dropped; reset to null/NONE when that load ends.
     */
    private var loadingMediaUri: Uri? = null
    private var loadingMediaType: MediaType = MediaType.NONE
    /**
     * Blur amount passed to BitmapUtils.getBlurredWallpaper when the first image becomes the base
     * image; it must be set before that load to take effect.
     */
    var transparencyBlur = 0
    /**
     * Main.immediate runs a launched block right away when already on the main thread, up to its
     * first suspension; SupervisorJob keeps one failed load from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private var textEditListener: ((AddTextUiModel, View) -> Unit)? = null

    fun setOnTextEditRequested(listener: (AddTextUiModel, View) -> Unit) {
        textEditListener = listener
    }

    /**
     * The callback reads textEditListener when it fires, so a listener set after addText still
     * receives later edit requests; callbacks with a null view are dropped.
     */
    fun addText(model: AddTextUiModel) {
        photoEditor.addText(model) { uiModel, view ->
            if (view != null) {
                textEditListener?.invoke(uiModel, view)
            }
        }
    }

    fun editText(view: View, model: AddTextUiModel) {
        photoEditor.editText(view, model)
    }

    fun addLink(link: AddLinkUiModel, onRemove: () -> Unit) {
        photoEditor.addLink(link, onRemove)
    }

    fun addHashtag(hashtag: String, onRemove: () -> Unit) {
        photoEditor.addHashtag(hashtag, onRemove)
    }

    fun addProduct(product: VendorProductsUiModel.ProductEntity, onRemove: () -> Unit) {
        photoEditor.addProduct(product, onRemove)
    }

    fun addEmoji(emoji: String) {
        photoEditor.addEmoji(emoji)
    }

    /**
     * For example, calling this twice with (A, IMAGE) before the first load ends launches one
     * load; once it succeeds, further (A, IMAGE) calls return at once. A different URI is not
     * blocked and starts its own load.
     */
    fun loadMediaAsync(uri: Uri, mediaType: MediaType) {
        if (loadedMediaUri == uri && loadedMediaType == mediaType) return
        if (loadingMediaUri == uri && loadingMediaType == mediaType) return

        loadingMediaUri = uri
        loadingMediaType = mediaType

        scope.launch {
            val result = runCatching {
                loadMedia(uri, mediaType)
            }

            // On failure the loaded pair keeps its old value, so the same request can be retried
            // later.
            if (result.isSuccess) {
                loadedMediaUri = uri
                loadedMediaType = mediaType
            }

            // Cancellation is rethrown so the coroutine ends as cancelled; any other exception is
            // swallowed here.
            result.exceptionOrNull()?.let { throwable ->
                if (throwable is CancellationException) throw throwable
            }

            loadingMediaUri = null
            loadingMediaType = MediaType.NONE
        }
    }

    /**
     * Exceptions are swallowed, and a missing video view makes this a no-op.
     */
    fun pauseVideo() {
        runCatching {
            photoEditor.getVideoView()?.pauseVideo()
        }
    }

    fun startVideo() {
        runCatching {
            photoEditor.getVideoView()?.startVideo()
        }
    }

    fun undo() {
        photoEditor.undo()
    }

    fun redo() {
        photoEditor.redo()
    }

    fun addSticker(bitmap: Bitmap) {
        photoEditor.addSticker(bitmap)
    }

    /**
     * The bitmap is decoded on IO, and an unreadable URI returns without adding anything. View
     * work is then done on Main once the editor view has a non-zero size.
     */
    suspend fun addImage(uri: Uri, shouldSetBaseImage: Boolean = false) {
        val image = loadBitmap(uri) ?: return
        withContext(Dispatchers.Main) {
            awaitNonZeroLayout(photoEditorView)
            photoEditor.addImage(image)
            // Only the first image on the canvas becomes the base: it gets the blurred background
            // and is fitted to width.
            if (shouldSetBaseImage && photoEditor.getImages().size == 1) {
                // Short pause before setting the blurred background and fitting the base image.
                delay(50)
                BitmapUtils.getBlurredWallpaper(
                    context,
                    uri,
                    transparencyBlur
                )?.let { blurredBackground ->
                    photoEditorView.setBackground(blurredBackground)
                }
                val lastImageView = photoEditor.getLastView()
                // setFitWidth needs the new image view measured, so it waits for that view's
                // layout first.
                awaitNonZeroLayout(lastImageView)
                photoEditor.setFitWidth(lastImageView)
            }
        }
    }

    fun setBackground(bitmap: Bitmap) {
        photoEditorView.getSource().setImageBitmap(bitmap)
    }

    /**
     * Drawing mode is switched on before the shape is set, so the brush size, opacity and colour
     * apply to the strokes that follow.
     */
    fun setBrush(model: EditBrushUiModel) {
        photoEditor.setBrushDrawingMode(true)
        photoEditor.setShape(
            ShapeBuilder().apply {
                withShapeSize(model.shapeSize)
                withShapeOpacity(model.opacity)
                withShapeColor(model.colorCode)
            }
        )
    }

    fun bringToFront() {
        photoEditor.bringToFront()
    }

    /**
     * After cancellation, loads still running stop at their next suspension point.
     */
    fun dispose() {
        scope.cancel()
    }

    /**
     * Returns null when no file can be resolved, when the image render fails, or for NONE. In
     * fixed-widget mode the metadata is null.
     */
    suspend fun preparePublishFile(
        mediaUri: Uri,
        mediaType: MediaType,
        isFixedWidgetMode: Boolean,
        embeddedLink: AddLinkUiModel?,
    ): PreparedStoryFile? {
        val file = getMediaFile(mediaUri) ?: return null
        return when (mediaType) {
            MediaType.IMAGE -> {
                val storyData = if (isFixedWidgetMode) {
                    null
                } else {
                    // Metadata must be built before clearEmbeddedWidgetViews, because it reads the
                    // very product, link and hashtag views that call removes.
                    createMetadata(embeddedLink)
                }
                clearEmbeddedWidgetViews()
                // Renders the canvas as an opaque JPEG at quality 100 to the resolved media file's
                // own path. setClearViewsEnabled(false) leaves the remaining overlays on screen
                // after saving.
                val result = photoEditor.saveAsFile(
                    file.path,
                    SaveSettings.Builder()
                        .setTransparencyEnabled(false)
                        .setCompressFormat(Bitmap.CompressFormat.JPEG)
                        .setCompressQuality(100)
                        .setClearViewsEnabled(false)
                        .build()
                )
                if (result is SaveFileResult.Success) {
                    PreparedStoryFile(file = file, metadata = storyData)
                } else {
                    null
                }
            }

            // Video is not rendered: the original file is returned as is, and overlays stay on
            // screen.
            MediaType.VIDEO -> {
                val storyData = if (isFixedWidgetMode) {
                    null
                } else {
                    createMetadata(embeddedLink)
                }
                PreparedStoryFile(file = file, metadata = storyData)
            }

            MediaType.NONE -> null
        }
    }

    private fun clearEmbeddedWidgetViews() {
        photoEditor.clearAllProductViews()
        photoEditor.clearAllLinkView()
        photoEditor.clearAllHashtagView()
    }

    private fun createMetadata(embeddedLink: AddLinkUiModel?): CreateStoryUiModelRequest.StoryData =
        CreateStoryMetadataMapper.map(
            photoEditor.getAllProducts(),
            photoEditor.getAllLink(),
            photoEditor.getAllHashtags(),
            photoEditorView,
            embeddedLink,
        )

    /**
     * Uses the URI's path directly when it names a file with data; File.length() is 0 for a
     * missing file, so that case and a null path fall back to getFileFromUri.
     */
    private suspend fun getMediaFile(mediaUri: Uri): File? =
        withContext(Dispatchers.IO) {
            File(mediaUri.path ?: "").takeIf { it.length() > 0 } ?: getFileFromUri(mediaUri, context)
        }

    /**
     * file-scheme URIs are decoded from the path, and other schemes through the ContentResolver
     * stream. Undecodable data or any non-cancellation exception yields null.
     */
    private suspend fun loadBitmap(fileUri: Uri): Bitmap? =
        withContext(Dispatchers.IO) {
            runCatching {
                if (fileUri.scheme == FILE_SCHEME) {
                    BitmapFactory.decodeFile(File(fileUri.path ?: "").path)
                } else {
                    context.contentResolver.openInputStream(fileUri)?.use(BitmapFactory::decodeStream)
                }
            }.onFailure { throwable ->
                if (throwable is CancellationException) throw throwable
            }.getOrNull()
        }

    private suspend fun loadMedia(mediaUri: Uri, mediaType: MediaType) {
        when (mediaType) {
            MediaType.IMAGE -> addImage(mediaUri, true)

            // The video view's root is stretched to fill its RelativeLayout parent and raised
            // above sibling views after addVideo creates it.
            MediaType.VIDEO -> withContext(Dispatchers.Main) {
                awaitNonZeroLayout(photoEditorView)
                photoEditor.addVideo(mediaUri)
                photoEditor.getVideoView()?.rootView?.apply {
                    layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    requestLayout()
                    bringToFront()
                }
            }

            MediaType.NONE -> Unit
        }
    }

    /**
     * Returns at once when the view already has a non-zero size. Otherwise it resumes when the
     * view is laid out with no pending request, or after its next layout change.
     */
    private suspend fun awaitNonZeroLayout(view: View) {
        if (view.width > 0 && view.height > 0) return
        suspendCancellableCoroutine<Unit> { continuation ->
            fun isReady(): Boolean {
                return view.isLaidOut && !view.isLayoutRequested
            }

            if (isReady()) {
                if (continuation.isActive) continuation.resume(Unit)
                return@suspendCancellableCoroutine
            }

            val listener = object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself on the first callback, so it resumes at most
                    // once; the isActive check skips resuming after cancellation.
                    view.removeOnLayoutChangeListener(this)
                    if (continuation.isActive) continuation.resume(Unit)
                }
            }

            view.addOnLayoutChangeListener(listener)
            // Cancellation removes the listener, so it does not stay registered on the view.
            continuation.invokeOnCancellation {
                view.removeOnLayoutChangeListener(listener)
            }
        }
    }

    companion object {
        private const val FILE_SCHEME = "file"
    }
}
