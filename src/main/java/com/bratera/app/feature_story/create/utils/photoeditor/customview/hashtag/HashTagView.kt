/*
 * Builds a draggable hashtag sticker for the photo editor. The Graphic base inflates the hashtag
 * layout, setupView binds its text and close views, and buildView fills in the text and wires
 * removal. Touch handling is set up at construction through the shared MultiTouchListener, with
 * scaling turned off.
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.hashtag

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.Graphic
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.GraphicManager
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.MultiTouchListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorViewState
import com.bratera.app.feature_story.create.utils.photoeditor.ViewType

internal class HashTagView(
    private val mPhotoEditorView: PhotoEditorView,
    private val mMultiTouchListener: MultiTouchListener,
    private val mViewState: PhotoEditorViewState,
    private val mGraphicManager: GraphicManager
) : Graphic(
    mPhotoEditorView.context,
    R.layout.view_hashtag_component,
    ViewType.HASHTAG,
    mGraphicManager
) {
    private var hashtagTextView: TextView? = null
    private var closeImageView: ImageView? = null
    /**
     * Holds the current tag text; it becomes null once the close button removes the view, so
     * callers can tell the tag is gone.
     */
    var hashtag: String? = null

    init {
        setupGesture()
    }

    private fun setupGesture() {
        val gestureControl = buildGestureController(mPhotoEditorView, mViewState)
        mMultiTouchListener.setOnGestureControl(gestureControl)
        // Scaling is turned off on the shared listener before it is attached, so pinch gestures do
        // not resize the tag.
        mMultiTouchListener.isScaleEnabled = false
        rootView.setOnTouchListener(mMultiTouchListener)
    }

    fun buildView(
        hashtag: String,
        closeListener: () -> Unit
    ) {
        this.hashtag = hashtag
        // Relies on setupView having bound the views; if it has not, these safe calls do nothing
        // and the tag shows no text.
        hashtagTextView?.text = hashtag
        closeImageView?.setOnClickListener {
            // The view is removed through the graphic manager first, then the field is cleared and
            // the caller notified, so the callback runs after the view is already gone.
            graphicManager?.removeView(this)
            this.hashtag = null
            closeListener()
        }
    }

    override fun setupView(rootView: View) {
        hashtagTextView = rootView.findViewById(R.id.hashTagTextView)
        closeImageView = rootView.findViewById(R.id.imgPhotoEditorClose)
    }
}
