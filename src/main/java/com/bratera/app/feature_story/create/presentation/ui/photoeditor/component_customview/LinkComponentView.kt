/*
 * Shows a link as a movable sticker on the photo editor canvas. It builds on the Graphic base,
 * which supplies the inflated layout and rootView. Construction wires drag gestures, setupView
 * caches the title and close views, and buildView shows the model's title and arms the close
 * button. Unlike the hashtag sticker, it keeps no copy of its model.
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
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.ui.link.model.AddLinkUiModel

class LinkComponentView(
    private val mPhotoEditorView: PhotoEditorView,
    private val mMultiTouchListener: MultiTouchListener,
    private val mViewState: PhotoEditorViewState,
    private val mGraphicManager: GraphicManager
) : Graphic(mPhotoEditorView.context, R.layout.story_link_component, ViewType.LINK, mGraphicManager) {
    private var linkTextView: TextView? = null
    private var closeImageView: ImageView? = null

    init {
        setupGesture()
    }

    /**
     * Called from init after the Graphic constructor has run, so rootView exists. Callbacks are
     * set on the listener before it is attached to rootView, so drags work from the first touch.
     */
    private fun setupGesture(){
        val gestureCallbacks: MultiTouchListener.OnGestureControl = buildGestureController(mPhotoEditorView,mViewState)
        mMultiTouchListener.setOnGestureControl(gestureCallbacks)
        // Scaling is turned off, leaving drag only.
        mMultiTouchListener.setScaleEnabled(false)
        rootView.setOnTouchListener(mMultiTouchListener)
    }

    override fun setupView(rootView: View) {
        rootView.apply {
            linkTextView = findViewById(R.id.linkTextView)
            closeImageView = findViewById(R.id.imgPhotoEditorClose)
        }
    }


    /**
     * Only the title reaches the screen; the model's other fields are not used here. A second call
     * replaces the text and the close handler.
     */
    fun buildView(addLinkUiModel: AddLinkUiModel, closeListener: () -> Unit) {
        linkTextView?.text = addLinkUiModel.title
        closeImageView?.setOnClickListener {
            // The sticker leaves the canvas before closeListener is invoked, so the caller reacts
            // to a view that is already removed.
            graphicManager?.removeView(this)
            closeListener()
        }
    }
}
