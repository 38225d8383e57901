/*
 * Builds a full vertical product card for search results, with labels, rating, vendor line,
 * per-kilo price and an action button added to the compact card's fields. Constructing the card
 * inflates the layout into it, and each setter forwards its arguments to a child component held by
 * the binding. The label row holds state between calls: removeLabels empties it, and addEmptyLabel
 * only adds to it when it is empty. setSoldOut switches the title, vendor, rating, action button,
 * price, per-kilo price and labels between disabled and enabled together, and shows the
 * unavailable view while sold out.
 */
package com.bratera.app.uikit.component.complex.productcard.uikit.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.component.complex.productcard.actionbutton.ProductActionButtonType
import com.bratera.app.uikit.component.core.label.BSLabel
import com.bratera.app.uikit.databinding.SearchProductVerticalCardBinding
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

@StabilityInferred(parameters = 0)
class SearchVerticalProductCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = SearchProductVerticalCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    val pictureImageView: AppCompatImageView
        get() = binding.thumbnailComponent.pictureImageView

    /**
     * The childCount check stops repeated calls from stacking placeholders, and it also skips the
     * placeholder when real labels have already been added.
     */
    fun addEmptyLabel() {
        if (binding.labelComponent.childCount == 0) {
            binding.labelComponent.addEmptyLabel()
        }
    }

    fun addLabel(bsLabel: BSLabel) {
        binding.labelComponent.addLabel(bsLabel)
    }

    fun hideActionButton() {
        binding.actionButtonComponent.gone()
    }

    /**
     * Clears every label, placeholder included, so a following addEmptyLabel call will add one
     * again.
     */
    fun removeLabels() {
        binding.labelComponent.removeAllViews()
    }

    fun setActionButton(
        type: ProductActionButtonType = ProductActionButtonType.AddToCart,
        onClickListener: (ProductActionButtonType) -> Unit
    ) {
        binding.actionButtonComponent.apply {
            setType(type)
            // The click callback reports the type passed in this call; it does not read the type
            // back from the component.
            setOnButtonClickListener {
                onClickListener(type)
            }
        }
    }

    fun setActionButtonLoading(isLoading: Boolean) {
        binding.actionButtonComponent.showLoading(isLoading)
    }

    fun setPrice(price: String, kiloPrice: String = "", hideToman: Boolean = false) {
        binding.priceHorizontalComponent.apply {
            setHideTomanIcon(hideToman)
            setPrice(
                price
            )
        }
        // The per-kilo price is always passed on, even when it is left at its default empty value.
        binding.kiloPrice.setKiloPrice(kiloPrice)
    }

    fun setProductName(name: String) {
        binding.titleTextView.setText(name)
    }

    fun setRating(rate: Float = 0f, reviewNumber: Int = 0) {
        binding.rateComponent.apply {
            setRate(rate)
            setReviewNumber(reviewNumber)
        }
    }

    fun setSoldOut(show: Boolean) {
        binding.thumbnailComponent.setSoldOut(show)
        if (show) {
            binding.titleTextView.disable()
            binding.vendorComponent.disable()
            binding.rateComponent.disable()
            // The action button is switched through its own setDisable flag rather than the
            // disable/enable extensions used for the other children.
            binding.actionButtonComponent.setDisable(true)
            binding.priceHorizontalComponent.disable()
            binding.kiloPrice.disable()
            binding.labelComponent.disable()
            binding.unavailableView.visible()
        } else {
            binding.titleTextView.enable()
            binding.vendorComponent.enable()
            binding.rateComponent.enable()
            binding.actionButtonComponent.setDisable(false)
            binding.priceHorizontalComponent.enable()
            binding.kiloPrice.enable()
            binding.labelComponent.enable()
            binding.unavailableView.gone()
        }
    }

    fun setThumbnail(
        urlImage: String = "",
        videoIconVisibility: Boolean = false,
        adsLabelVisibility: Boolean = false,
        imageLabelText: String = "",
        imageLabelIcon: Int = 0
    ) {
        binding.thumbnailComponent.apply {
            // With an empty URL no load is started, so the previous image stays. The visibility
            // flags and image label are still applied on every call, including the default "" text
            // and 0 icon.
            if (urlImage.isNotEmpty()) {
                loadImage(urlImage)
            }
            videoIconVisibility(videoIconVisibility)
            adsLabelVisibility(adsLabelVisibility)
            setImageLabel(imageLabelText, imageLabelIcon)
        }
    }

    /**
     * All three values are always pushed, so omitted arguments overwrite earlier vendor data with
     * "" or 0.
     */
    fun setVendorTitle(cityText: String = "", vendorNameText: String = "", iconResId: Int = 0) {
        binding.vendorComponent.apply {
            setCityText(cityText)
            setVendorNameText(vendorNameText)
            setIcon(iconResId)
        }
    }
}
