/*
 * Provides a movable story-editor sticker that shows a product's title, price and image. The
 * constructor wires up touch gestures, and setupView binds the four child views from the inflated
 * layout. buildView then fills those views from a domain Product and sets up a close handler that
 * removes the sticker and then notifies the caller.
 */
package com.bratera.app.feature_story.create.utils.photoeditor.customview.productlabel

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bratera.app.common.features.old.utils.GlideHelper
import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.utils.photoeditor.Graphic
import com.bratera.app.feature_story.create.utils.photoeditor.GraphicManager
import com.bratera.app.feature_story.create.utils.photoeditor.MultiTouchListener
import com.bratera.app.feature_story.create.utils.photoeditor.PhotoEditorView
import com.bratera.app.feature_story.create.utils.photoeditor.PhotoEditorViewState
import com.bratera.app.feature_story.create.utils.photoeditor.ViewType

import java.text.NumberFormat
import java.util.Locale

class Product(
        private val mPhotoEditorView: PhotoEditorView,
        private val mMultiTouchListener: MultiTouchListener,
        private val mViewState: PhotoEditorViewState,
        private val mGraphicManager: GraphicManager

) : Graphic(mPhotoEditorView.context, R.layout.story_product_component, ViewType.PRODUCT, mGraphicManager) {

    private var closeImageView: ImageView? = null
    private var txtProductTitle: TextView? = null
    private var textProductPrice: TextView? = null
    private var productImageView: ImageView? = null

    init {
        setupGesture()
    }

    /**
     * Groups digits with US separators whatever the device locale, so 1234567 becomes "1,234,567".
     * If a NumberFormatException is caught, it prints the trace and returns null, and that null is
     * then set as the price text.
     */
    private fun getFormattedPrice(price: Long): String? {
        return try {
            NumberFormat.getNumberInstance(Locale.US).format(price)
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds the gesture controller from the editor view and state and gives it to the given
     * listener. Scaling is turned off on that instance, and the listener then handles all touches
     * on the root view.
     */
    private fun setupGesture() {
        val eventController = buildGestureController(mPhotoEditorView, mViewState)
        mMultiTouchListener.setOnGestureControl(eventController)
        mMultiTouchListener.setScaleEnabled(false)
        rootView.setOnTouchListener(mMultiTouchListener)
    }

    /**
     * The ?. calls leave any view that setupView has not bound unchanged. Unlike the title and
     * price, the product itself is not stored on the sticker. The close handler first removes this
     * sticker through graphicManager and only then calls closeListener.
     */
    fun buildView(product: com.bratera.app.feature_story.create.domain.entity.Product, closeListener: () -> Unit) {
        txtProductTitle?.text = product.title
        textProductPrice?.text = getFormattedPrice(product.price)
        GlideHelper(context).imageNormal(product.imageUrl, productImageView, false)
        closeImageView?.setOnClickListener {
            graphicManager?.removeView(this)
            closeListener.invoke()
        }
    }

    override fun setupView(rootView: View) {
        txtProductTitle = rootView.findViewById(R.id.text_product_title)
        textProductPrice = rootView.findViewById(R.id.text_product_price)
        closeImageView = rootView.findViewById(R.id.imgPhotoEditorClose)
        productImageView = rootView.findViewById(R.id.productImageView)
    }
}
