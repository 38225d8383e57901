/*
 * Lets the user pick one rating from five rows shown as radio-style images, and writes the choice
 * into a Rate facet item. show stores the item and an optional change listener, restores the
 * item's current rate and wires each row's click to selectedRate. selectedRate is the single place
 * that updates the item, redraws all five images and notifies the listener; reset clears the
 * choice through it.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bratera.app.feature.search.databinding.FragmentDynamicFacetsRateBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.uikit.R

class RateFacetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Rating values matched to the five rows; selectedRate maps each one to its image.
         */
        private const val ONE = 1
        private const val TWO = 2
        private const val THREE = 3
        private const val FOUR = 4
        private const val FIVE = 5
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child at construction.
     */
    private val binding: FragmentDynamicFacetsRateBinding =
        FragmentDynamicFacetsRateBinding.inflate(LayoutInflater.from(context), this, true)
    private var onChangeFacetListener: (() -> Unit)? = null
    private var dynamicFacetItem: DynamicFacetItem.Rate? = null


    /**
     * Loaded once on first use and shared by all five images.
     */
    private val unCheckDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.drawable_radio_deactive_mini
        )
    }
    private val checkDrawable by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.drawable_radio_active_mini
        )
    }

    private fun selectedRate(selectedRate: Int?) {
        // Written to the item before any drawing, so a null or unmatched value is stored as well.
        dynamicFacetItem?.selectedRate = selectedRate
        // All five are cleared first so at most one image shows as checked.
        binding.imgRateFilterRate1Ratingbar.setImageDrawable(unCheckDrawable)
        binding.imgRateFilterRate2Ratingbar.setImageDrawable(unCheckDrawable)
        binding.imgRateFilterRate3Ratingbar.setImageDrawable(unCheckDrawable)
        binding.imgRateFilterRate4Ratingbar.setImageDrawable(unCheckDrawable)
        binding.imgRateFilterRate5Ratingbar.setImageDrawable(unCheckDrawable)
        var view: AppCompatImageView? = null
        when (selectedRate) {
            ONE -> view = binding.imgRateFilterRate1Ratingbar
            TWO -> view = binding.imgRateFilterRate2Ratingbar
            THREE -> view = binding.imgRateFilterRate3Ratingbar
            FOUR -> view = binding.imgRateFilterRate4Ratingbar
            FIVE -> view = binding.imgRateFilterRate5Ratingbar
        }
        // Only a value from 1 to 5 checks an image and calls the listener; null, as from reset, or
        // any other number leaves all unchecked without notifying.
        view?.let {
            it.setImageDrawable(checkDrawable)
            onChangeFacetListener?.invoke()
        }
    }

    fun reset(){
        selectedRate(null)
    }

    fun show(
        dynamicFacetItem: DynamicFacetItem.Rate,
        onChangeFacetListener: (() -> Unit)?
    ) {
        // The listener is stored before the rate is restored, so showing an item whose rate is
        // already 3 invokes it once right away; an item with no rate does not.
        this.dynamicFacetItem = dynamicFacetItem
        this.onChangeFacetListener = onChangeFacetListener
        binding.apply {
            selectedRate(dynamicFacetItem.selectedRate)
            viewRateFilterRate1Linearlayout.setOnClickListener {
                selectedRate(ONE)
            }
            viewRateFilterRate2Linearlayout.setOnClickListener {
                selectedRate(TWO)
            }
            viewRateFilterRate3Linearlayout.setOnClickListener {
                selectedRate(THREE)
            }
            viewRateFilterRate4Linearlayout.setOnClickListener {
                selectedRate(FOUR)
            }
            viewRateFilterRate5Linearlayout.setOnClickListener {
                selectedRate(FIVE)
            }
        }
    }


}
