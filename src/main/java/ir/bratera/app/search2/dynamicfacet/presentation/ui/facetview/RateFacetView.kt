/*
 * Shows a five-step rating filter as a row of radio-style images and keeps the chosen rate in a
 * DynamicFacetItem.Rate. show stores the item and its change callback, restores the saved rate,
 * then makes a click on each row call selectedRate. reset clears the choice through that same
 * method. selectedRate is the only place that writes the rate to the model and repaints the
 * images, so the two stay in step.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.bratera.app.R
import ir.bratera.app.databinding.FragmentDynamicFacetRateBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class RateFacetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = FragmentDynamicFacetRateBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Both drawables load on first use and are shared by all five images. Either one can be null
     * if the resource is not found, which leaves the image blank.
     */
    private val unCheckDrawable: Drawable? by lazy {
        ContextCompat.getDrawable(
            context,
            R.drawable.ic_unchecked_radio
        )
    }
    private val checkDrawable: Drawable? by lazy { ContextCompat.getDrawable(context, R.drawable.ic_checked_radio) }

    private var dynamicFacetItem: DynamicFacetItem.Rate? = null
    private var onChangeFacetListener: (() -> Unit)? = null

    companion object {
        private const val ONE = 1
        private const val TWO = 2
        private const val THREE = 3
        private const val FOUR = 4
        private const val FIVE = 5
    }


    /**
     * Writes the rate to the model, paints all five images unchecked, then checks only the image
     * matching 1 to 5. For 3, image 3 gets the checked drawable and the listener fires. For null
     * or any other value all images stay unchecked and the listener is not called, so reset clears
     * the rate without notifying.
     */
    private fun selectedRate(selectedRate: Int?) {
        dynamicFacetItem?.selectedRate = selectedRate

        binding.apply {
            imgRateFilterRate1Ratingbar.setImageDrawable(unCheckDrawable)
            imgRateFilterRate2Ratingbar.setImageDrawable(unCheckDrawable)
            imgRateFilterRate3Ratingbar.setImageDrawable(unCheckDrawable)
            imgRateFilterRate4Ratingbar.setImageDrawable(unCheckDrawable)
            imgRateFilterRate5Ratingbar.setImageDrawable(unCheckDrawable)
            when (selectedRate) {
                ONE -> imgRateFilterRate1Ratingbar
                TWO -> imgRateFilterRate2Ratingbar
                THREE -> imgRateFilterRate3Ratingbar
                FOUR -> imgRateFilterRate4Ratingbar
                FIVE -> imgRateFilterRate5Ratingbar
                else -> null
            }?.let {
                it.setImageDrawable(checkDrawable)
                onChangeFacetListener?.invoke()
            }
        }
    }

    fun reset() {
        selectedRate(null)
    }

    /**
     * The listener is stored before the saved rate is restored. An item that already holds a rate
     * from 1 to 5 therefore triggers the listener once during show.
     */
    fun show(dynamicFacetItem: DynamicFacetItem.Rate, onChangeFacetListener: (() -> Unit)?) {
        this.dynamicFacetItem = dynamicFacetItem
        this.onChangeFacetListener = onChangeFacetListener

        binding.apply {
            selectedRate(dynamicFacetItem.selectedRate)

            viewRateFilterRate1Linearlayout.setOnClickListener { selectedRate(ONE) }
            viewRateFilterRate2Linearlayout.setOnClickListener { selectedRate(TWO) }
            viewRateFilterRate3Linearlayout.setOnClickListener { selectedRate(THREE) }
            viewRateFilterRate4Linearlayout.setOnClickListener { selectedRate(FOUR) }
            viewRateFilterRate5Linearlayout.setOnClickListener { selectedRate(FIVE) }
        }
    }
}
