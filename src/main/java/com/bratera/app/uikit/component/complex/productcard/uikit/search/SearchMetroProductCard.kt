/*
 * Builds a compact product card for search results and fills in its title, price, thumbnail and
 * sold-out state. Inflating the layout on construction creates the child components, and every
 * setter passes its values to one or more of them through the binding. The setters can be called
 * in any order. setSoldOut flips the thumbnail's sold-out state and disables or re-enables the
 * title and price as a group.
 */
package com.bratera.app.uikit.component.complex.productcard.uikit.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.databinding.SearchProductMetroCardBinding
import com.bratera.app.feature_story.utils.extenstion.disable
import com.bratera.app.feature_story.utils.extenstion.enable

@StabilityInferred(parameters = 0)
class SearchMetroProductCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with attachToRoot true, so its views become children of this card
     * during construction and exist before any setter runs.
     */
    val binding = SearchProductMetroCardBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Gives callers the thumbnail's inner image view directly, so they can handle it without going
     * through setThumbnail.
     */
    val pictureImageView: AppCompatImageView
        get() = binding.thumbnailComponent.pictureImageView

    fun setPrice(price: String, hideToman: Boolean = false) {
        binding.priceHorizontalComponent.apply {
            setHideTomanIcon(hideToman)
            setPrice(
                price,
            )
        }
    }

    fun setProductName(name: String) {
        binding.titleTextView.setText(name)
    }

    fun setSoldOut(show: Boolean) {
        binding.thumbnailComponent.setSoldOut(show)
        if (show) {
            binding.titleTextView.disable()
            binding.priceHorizontalComponent.disable()
        } else {
            binding.titleTextView.enable()
            binding.priceHorizontalComponent.enable()
        }
    }

    fun setThumbnail(
        urlImage: String = "",
        videoIconVisibility: Boolean = false,
        adsLabelVisibility: Boolean = false,
    ) {
        binding.thumbnailComponent.apply {
            // With an empty URL, including the default "", no load is started, so the image
            // already shown stays while the two visibility flags still update.
            if (urlImage.isNotEmpty()) {
                loadImage(urlImage)
            }
            videoIconVisibility(videoIconVisibility)
            adsLabelVisibility(adsLabelVisibility)
        }
    }
}
