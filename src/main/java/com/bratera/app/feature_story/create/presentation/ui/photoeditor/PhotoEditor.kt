package com.bratera.app.feature_story.create.presentation.ui.photoeditor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.HashtagComponentView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.LinkComponentView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.ProductComponentView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview.VideoComponentView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.Graphic
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.GraphicManager
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.MultiTouchListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorViewState
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.SaveFileResult
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.SaveSettings
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.shape.ShapeBuilder
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.text.model.AddTextUiModel
import com.bratera.app.feature_story.create.utils.photoeditor.ViewType
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Puts text, emoji, stickers, images, a video and the product, link and hashtag widgets on the
 * editor view, where they can be moved and rotated; draws brush strokes; undoes and redoes; and
 * writes the composed view to a file.
 */
class PhotoEditor(private val photoEditorView: PhotoEditorView) {
    private val viewState = PhotoEditorViewState()
    private val graphicManager = GraphicManager(photoEditorView, viewState)
    private var videoView: VideoComponentView? = null

    init {
        photoEditorView.drawingView.onStrokeFinished = { graphicManager.record(photoEditorView.drawingView) }
    }

    private fun addGraphic(graphic: Graphic, gesture: MultiTouchListener? = null) {
        if (gesture != null) graphic.rootView.setOnTouchListener(gesture)
        graphicManager.addView(graphic)
    }

    private fun newTouchListener() = MultiTouchListener(viewState)

    /**
     * A tap on the text hands its current model and view to onEdit, so the caller can open the
     * text sheet for it.
     */
    fun addText(model: AddTextUiModel, onEdit: (AddTextUiModel, View?) -> Unit) {
        val graphic = TextGraphic(photoEditorView, graphicManager)
        graphic.apply(model)
        val gesture = newTouchListener()
        gesture.setOnGestureControl(object : MultiTouchListener.OnGestureControl {
            override fun onClick() {
                viewState.currentSelectedView = graphic.rootView
                onEdit(graphic.model, graphic.rootView)
            }
        })
        addGraphic(graphic, gesture)
    }

    fun editText(view: View, model: AddTextUiModel) {
        (view.getTag(R.id.tvPhotoEditorText) as? TextGraphic)?.apply(model)
    }

    fun addEmoji(emoji: String) {
        val graphic = TextGraphic(photoEditorView, graphicManager, ViewType.EMOJI)
        graphic.textView.text = emoji
        graphic.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, EMOJI_TEXT_SIZE)
        addGraphic(graphic, newTouchListener())
    }

    fun addSticker(bitmap: Bitmap) {
        addGraphic(ImageGraphic(photoEditorView, graphicManager, ViewType.STICKER, bitmap), newTouchListener())
    }

    fun addImage(bitmap: Bitmap) {
        addGraphic(ImageGraphic(photoEditorView, graphicManager, ViewType.IMAGE, bitmap), newTouchListener())
    }

    fun getImages(): List<View> = viewsOf(ViewType.IMAGE)

    fun getLastView(): View = viewState.addedViews.last()

    /**
     * Stretches the view to the editor's width, keeping its aspect ratio.
     */
    fun setFitWidth(view: View) {
        if (view.width == 0) return
        val width = photoEditorView.width
        view.layoutParams = view.layoutParams.apply {
            height = view.height * width / view.width
            this.width = width
        }
    }

    fun addLink(link: AddLinkUiModel, onRemove: () -> Unit) {
        val graphic = LinkComponentView(photoEditorView, newTouchListener(), viewState, graphicManager)
        graphic.buildView(link, onRemove)
        graphicManager.addView(graphic)
    }

    fun addHashtag(hashtag: String, onRemove: () -> Unit) {
        val graphic = HashtagComponentView(photoEditorView, newTouchListener(), viewState, graphicManager)
        graphic.buildView(hashtag, onRemove)
        graphicManager.addView(graphic)
    }

    fun addProduct(product: VendorProductsUiModel.ProductEntity, onRemove: () -> Unit) {
        val graphic = ProductComponentView(photoEditorView, newTouchListener(), viewState, graphicManager)
        graphic.buildView(product, onRemove)
        graphicManager.addView(graphic)
    }

    fun addVideo(uri: Uri) {
        val graphic = VideoComponentView(photoEditorView, graphicManager)
        graphic.buildView(uri)
        graphicManager.addView(graphic)
        videoView = graphic
    }

    fun getVideoView(): VideoComponentView? = videoView

    fun getAllProducts(): List<View> = viewsOf(ViewType.PRODUCT)

    fun getAllLink(): List<View> = viewsOf(ViewType.LINK)

    fun getAllHashtags(): List<View> = viewsOf(ViewType.HASHTAG)

    fun clearAllProductViews() = removeViewsOf(ViewType.PRODUCT)

    fun clearAllLinkView() = removeViewsOf(ViewType.LINK)

    fun clearAllHashtagView() = removeViewsOf(ViewType.HASHTAG)

    private fun viewsOf(type: ViewType): List<View> = viewState.addedViews.filter { it.tag == type }

    private fun removeViewsOf(type: ViewType) {
        viewsOf(type).forEach {
            photoEditorView.removeView(it)
            viewState.addedViews.remove(it)
        }
    }

    fun undo(): Boolean = graphicManager.undoView()

    fun redo(): Boolean = graphicManager.redoView()

    fun setBrushDrawingMode(enabled: Boolean) {
        photoEditorView.drawingView.isDrawingEnabled = enabled
    }

    fun setShape(shapeBuilder: ShapeBuilder) {
        photoEditorView.drawingView.shapeBuilder = shapeBuilder
    }

    /**
     * Raises the view last touched above the others.
     */
    fun bringToFront() {
        viewState.currentSelectedView?.bringToFront()
    }

    /**
     * Draws the editor view as it is shown into a bitmap and writes it to imagePath.
     */
    suspend fun saveAsFile(imagePath: String, saveSettings: SaveSettings): SaveFileResult {
        val bitmap = Bitmap.createBitmap(photoEditorView.width, photoEditorView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (!saveSettings.isTransparencyEnabled) canvas.drawColor(Color.WHITE)
        photoEditorView.draw(canvas)
        val result = withContext(Dispatchers.IO) {
            try {
                FileOutputStream(File(imagePath)).use {
                    bitmap.compress(saveSettings.compressFormat, saveSettings.compressQuality, it)
                }
                SaveFileResult.Success
            } catch (e: Exception) {
                SaveFileResult.Failure(e)
            }
        }
        if (saveSettings.isClearViewsEnabled && result is SaveFileResult.Success) {
            viewState.addedViews.toList().forEach { if (it !== photoEditorView.drawingView) photoEditorView.removeView(it) }
            viewState.addedViews.clear()
            viewState.redoViews.clear()
        }
        return result
    }

    private class TextGraphic(
        photoEditorView: PhotoEditorView,
        graphicManager: GraphicManager,
        viewType: ViewType = ViewType.TEXT
    ) : Graphic(photoEditorView.context, R.layout.photo_editor_text, viewType, graphicManager) {
        lateinit var textView: TextView
        var model = AddTextUiModel()

        override fun setupView(rootView: View) {
            textView = rootView.findViewById(R.id.tvPhotoEditorText)
            rootView.setTag(R.id.tvPhotoEditorText, this)
        }

        fun apply(model: AddTextUiModel) {
            this.model = model
            textView.text = model.text
            textView.setTextColor(model.textColor)
            textView.setBackgroundColor(model.backgroundColor)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, model.textSize)
            textView.typeface = ResourcesCompat.getFont(context, model.fontId)
        }
    }

    private class ImageGraphic(
        photoEditorView: PhotoEditorView,
        graphicManager: GraphicManager,
        viewType: ViewType,
        bitmap: Bitmap
    ) : Graphic(photoEditorView.context, R.layout.photo_editor_image, viewType, graphicManager) {
        init {
            rootView.findViewById<ImageView>(R.id.imgPhotoEditorImage).setImageBitmap(bitmap)
        }

        override fun setupView(rootView: View) = Unit
    }

    private companion object {
        const val EMOJI_TEXT_SIZE = 48f
    }
}
