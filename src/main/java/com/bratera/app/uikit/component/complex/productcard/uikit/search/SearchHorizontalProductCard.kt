package com.bratera.app.uikit.component.complex.productcard.uikit.search

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.databinding.SearchProductHorizontalCardBinding
import com.bratera.app.uikit.extension.dpToPixel
import com.bratera.app.uikit.extension.visible

/**
 * The search results' wide product card: picture (with video, ads, label and "similar products"
 * overlays), name, city and vendor, rating, labels, price and price per kilo.
 */
class SearchHorizontalProductCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = SearchProductHorizontalCardBinding.inflate(LayoutInflater.from(context), this, true)

    private val mltIcon = AppCompatImageView(context).also {
        it.setImageResource(R.drawable.ic_similar_products)
        it.contentDescription = context.getString(R.string.similarPhotoProduct)
        val margin = dpToPixel(8)
        binding.thumbnailComponent.addView(
            it,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.END
            ).apply { setMargins(margin, margin, margin, margin) }
        )
        it.visible(false)
    }

    fun setProductName(name: String) {
        binding.titleTextView.text = name
    }

    /**
     * An empty URL loads nothing. [imageLabelText] shows over the picture, with the pay-by-credit
     * icon when [isSalamPay]; with [mltIsActive] a tap on the similar-products icon calls
     * [onMltClick].
     */
    fun setThumbnail(
        urlImage: String = "",
        videoIconVisibility: Boolean = false,
        adsLabelVisibility: Boolean = false,
        isSalamPay: Boolean = false,
        imageLabelText: String = "",
        mltIsActive: Boolean = false,
        onMltClick: () -> Unit = {},
    ) {
        binding.thumbnailComponent.apply {
            if (urlImage.isNotEmpty()) loadImage(urlImage)
            videoIconVisibility(videoIconVisibility)
            adsLabelVisibility(adsLabelVisibility)
            setImageLabel(imageLabelText, if (isSalamPay) R.drawable.ic_bratera_salam_yar else 0)
        }
        mltIcon.visible(mltIsActive)
        mltIcon.setOnClickListener { onMltClick() }
    }

    fun setVendorTitle(cityText: String = "", vendorNameText: String = "", iconResId: Int = 0) {
        binding.vendorComponent.apply {
            setCityText(cityText)
            setVendorNameText(vendorNameText)
            setIcon(iconResId)
        }
    }

    fun setRating(rate: Float = 0f, reviewNumber: Int = 0) {
        binding.rateComponent.apply {
            setRate(rate)
            setReviewNumber(reviewNumber)
        }
    }

    fun setPrice(price: String, kiloPrice: String = "") {
        binding.priceHorizontalComponent.setPrice(price)
        binding.kiloPrice.setKiloPrice(kiloPrice)
    }

    fun addLabel(bsLabel: BSLabel) {
        binding.labelComponent.addLabel(bsLabel)
    }

    fun removeLabels() {
        binding.labelComponent.removeAllViews()
    }

    /** Hides the label row when it holds no label. */
    fun labelComponentVisibilityHandler() {
        binding.labelComponent.visible(binding.labelComponent.childCount > 0)
    }
}
