/*
 * Shows a hashtag as a movable sticker on the photo editor canvas. It builds on the Graphic base,
 * which supplies the inflated layout and rootView. Construction wires drag gestures, setupView
 * caches the text and close views, and buildView fills in the text and arms the close button. The
 * hashtag property mirrors what is on screen: buildView sets it, and it is cleared when the close
 * button removes the sticker through the graphic manager.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview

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

class HashtagComponentView(
    private val mPhotoEditorView: PhotoEditorView,
    private val mMultiTouchListener: MultiTouchListener,
    private val mViewState: PhotoEditorViewState,
    private val mGraphicManager: GraphicManager
) : Graphic(mPhotoEditorView.context, R.layout.view_hashtag_component, ViewType.HASHTAG, mGraphicManager) {
    /**
     * Current tag text. It is null before buildView and again after the sticker is closed, so
     * callers can tell whether a hashtag is still placed.
     */
    var hashtag: String? = null
    private var hashtagTextView: TextView? = null
    private var closeImageView: ImageView? = null

    init {
        setupGesture()
    }

    /**
     * Runs from init, which Kotlin executes after the Graphic constructor, so the inherited
     * rootView is already available here. The listener gets its gesture callbacks before it is
     * attached, so the first touch already uses them.
     */
    private fun setupGesture(){
        val gestureCallbacks: MultiTouchListener.OnGestureControl = buildGestureController(mPhotoEditorView,mViewState)
        mMultiTouchListener.setOnGestureControl(gestureCallbacks)
        // The sticker can be dragged but not resized.
        mMultiTouchListener.setScaleEnabled(false)
        rootView.setOnTouchListener(mMultiTouchListener)
    }

    override fun setupView(rootView: View) {
        rootView.apply {
            hashtagTextView = findViewById(R.id.hashTagTextView)
            closeImageView = findViewById(R.id.imgPhotoEditorClose)
        }
    }


    /**
     * Calling this again overwrites the text and replaces the close handler.
     */
    fun buildView(hashtag : String, closeListener: () -> Unit) {
        this.hashtag = hashtag
        hashtagTextView?.text = hashtag
        closeImageView?.setOnClickListener {
            // The sticker is removed before hashtag is cleared and before closeListener runs, so
            // the callback sees it already gone from the canvas.
            graphicManager?.removeView(this)
            this.hashtag = null
            closeListener()
        }
    }
}
