package com.bratera.app.uikit.component.complex.productcard.thumbnail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import coil.load
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.ProductImageLabelBinding
import com.bratera.app.uikit.databinding.ProductThumbnailComponentBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.visible

/**
 * The product card's picture with its overlays: a video icon, an ads icon, an image label
 * (text with an optional icon) and a faded look when the product is sold out.
 */
class ProductThumbnailComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        ProductThumbnailComponentBinding.inflate(LayoutInflater.from(context), this, true)

    private val videoIcon = overlayIcon(R.drawable.icon_play_fill_24dp, Gravity.TOP or Gravity.START)
    private val adsIcon = overlayIcon(R.drawable.icon_ads_fill_24dp, Gravity.TOP or Gravity.END)
    private val imageLabel = ProductImageLabelBinding.inflate(LayoutInflater.from(context), this, false)

    val pictureImageView: AppCompatImageView
        get() = binding.pictureImageView

    init {
        addView(imageLabel.root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.START))
        imageLabel.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        videoIconVisibility(false)
        adsLabelVisibility(false)
        setImageLabel("", 0)
    }

    private fun overlayIcon(icon: Int, gravity: Int) = AppCompatImageView(context).also {
        it.setImageResource(icon)
        val margin = dpToPixel(8)
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity).apply {
            setMargins(margin, margin, margin, margin)
        })
    }

    fun loadImage(url: String) {
        binding.pictureImageView.load(url) {
            placeholder(R.drawable.icon_bratera_logo)
            error(R.drawable.icon_bratera_logo)
        }
    }

    fun videoIconVisibility(show: Boolean) {
        videoIcon.visible(show)
    }

    fun adsLabelVisibility(show: Boolean) {
        adsIcon.visible(show)
    }

    /** An empty [text] hides the label; an [icon] of 0 shows the text alone. */
    fun setImageLabel(text: String, icon: Int) {
        imageLabel.labelTextView.text = text
        imageLabel.labelTextView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        imageLabel.root.visible(text.isNotEmpty())
    }

    /** A sold-out picture is faded. */
    fun setSoldOut(show: Boolean) {
        binding.pictureImageView.alpha = if (show) SOLD_OUT_ALPHA else 1f
    }

    private companion object {
        const val SOLD_OUT_ALPHA = 0.4f
    }
}
