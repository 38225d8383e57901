/*
 * Shows a draggable, non-scaling product card on the photo editor canvas as a PRODUCT graphic,
 * with a title, a formatted price, a remote image and a close button. The Graphic base supplies
 * the layout and rootView. setupView binds the child views, the init block wires touch handling,
 * and buildView then fills the card from a product entity. Pressing close removes the card through
 * the graphic manager and then notifies the caller.
 */
package com.bratera.app.feature_story.create.presentation.ui.photoeditor.component_customview

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.Coil
import coil.request.ImageRequest

import com.bratera.app.feature_story.R
import com.bratera.app.feature_story.create.domain.entity.VendorProductsUiModel
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.Graphic
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.GraphicManager
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.MultiTouchListener
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorView
import com.bratera.app.feature_story.create.presentation.ui.photoeditor.library.PhotoEditorViewState
import com.bratera.app.feature_story.create.utils.photoeditor.ViewType

import java.text.NumberFormat
import java.util.Locale

class ProductComponentView(private val mPhotoEditorView: PhotoEditorView, private val mMultiTouchListener: MultiTouchListener,
                           private val mViewState: PhotoEditorViewState, private val mGraphicManager: GraphicManager) : Graphic(mPhotoEditorView.context, R.layout.story_product_component, ViewType.PRODUCT, mGraphicManager) {


    /**
     * Child views stay null until setupView binds them, and every use goes through a safe call, so
     * filling the card before binding leaves it blank without failing.
     */
    private var txtProductTitle: TextView? = null
    private var textProductPrice: TextView? = null
    private var closeImageView: ImageView? = null
    private var productImageView: ImageView? = null

    init {
        setupGesture()
    }

    /**
     * Formats with US grouping separators and no currency, so 1234567 becomes "1,234,567"; the
     * result is null only if formatting throws.
     */
    private fun getFormattedPrice(price: Long): String? {
        var mPrice: String? = null
        try {
             mPrice = NumberFormat.getNumberInstance(Locale.US).format(price)

        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }
        return mPrice
    }

    private fun setupGesture() {
        // The controller links this card's gestures to the editor view and its state, and the
        // listener must receive it before it is attached as the root view's touch handler.
        val gestureController = buildGestureController(mPhotoEditorView, mViewState)
        mMultiTouchListener.setOnGestureControl(gestureController)

        // Disable pinch scaling for the product view
        mMultiTouchListener.setScaleEnabled(false)
        rootView.setOnTouchListener(mMultiTouchListener)
    }

    fun buildView(product: VendorProductsUiModel.ProductEntity, closeListener: (() -> Unit)) {
        product.let {
            txtProductTitle?.text = it.title
            textProductPrice?.text = getFormattedPrice(it.price)
            // Coil queues the load asynchronously into the image view, so the title and price show
            // at once while the picture arrives later.
            productImageView?.let { image ->

                Coil.imageLoader(image.context).enqueue(
                    ImageRequest.Builder(image.context).data(it.imageUrl).target(image).build()
                )

            }
            closeImageView?.setOnClickListener {

                // Removal runs before the callback, so the caller sees the card already gone from
                // the manager.
                graphicManager?.removeView(this)
                closeListener()
            }
        }
    }






    override fun setupView(rootView: View) {
        txtProductTitle = rootView.findViewById(R.id.text_product_title)
        textProductPrice = rootView.findViewById(R.id.text_product_price)
        closeImageView = rootView.findViewById(R.id.imgPhotoEditorClose)
        productImageView = rootView.findViewById(R.id.productImageView)
    }
}
