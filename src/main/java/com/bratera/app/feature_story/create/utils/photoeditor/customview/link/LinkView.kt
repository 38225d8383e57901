/*
 * Provides a movable story-editor sticker that shows a link's title and keeps both its title and
 * URL. The constructor wires up touch gestures, setupView binds the text and close views, and
 * buildView fills in the title and sets up a close handler that removes the sticker and clears its
 * data.
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.link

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

class LinkView(
        private val mPhotoEditorView: PhotoEditorView,
        private val mMultiTouchListener: MultiTouchListener,
        private val mViewState: PhotoEditorViewState,
        private val mGraphicManager: GraphicManager

) : Graphic(mPhotoEditorView.context, R.layout.story_link_component, ViewType.LINK, mGraphicManager) {

    private var linkTextView: TextView? = null
    private var closeImageView: ImageView? = null
    var link: String? = null
    var title: String? = null

    init {
        setupGesture()
    }

    /**
     * Sends the gesture controller built from this editor view and state to the passed-in
     * listener, turns scaling off on that same listener instance, and attaches it to the root
     * view.
     */
    private fun setupGesture() {
        val eventController = buildGestureController(mPhotoEditorView, mViewState)
        mMultiTouchListener.setOnGestureControl(eventController)
        mMultiTouchListener.setScaleEnabled(false)
        rootView.setOnTouchListener(mMultiTouchListener)
    }


    /**
     * Keeps title and link but shows only the title. On close, the sticker is removed before link
     * and title are nulled, so closeListener already sees them cleared.
     */
    fun buildView(title: String,link: String, closeListener: () -> Unit) {
        this.title = title
        this.link = link
        linkTextView?.text = title
        closeImageView?.setOnClickListener {
            graphicManager?.removeView(this)
            this.link = null
            this.title = null
            closeListener.invoke()
        }
    }


    override fun setupView(rootView: View) {
        linkTextView = rootView.findViewById(R.id.linkTextView)
        closeImageView = rootView.findViewById(R.id.imgPhotoEditorClose)
    }
}
