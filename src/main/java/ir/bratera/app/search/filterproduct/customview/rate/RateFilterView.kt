/*
 * Shows the rating filter as a tappable row in the search filter list, with a fixed title and a
 * summary line for the chosen score. Row taps go to FilterItemListener.onRateClicked. A selection
 * is written in through setRate and cleared with hideFiltersNameTextView. The summary text itself
 * is the only record of a selection, and hasRate reads it back.
 */
package ir.bratera.app.search.filterproduct.customview.rate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FilterItemDefaultViewBinding
import ir.bratera.app.search.filterproduct.callback.FilterItemListener
import ir.bratera.app.search.filterproduct.customview.rate.Rate.RateScore

class RateFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    var binding: FilterItemDefaultViewBinding
    private var listener: FilterItemListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.filter_item_default_view, this, true
        )
        // Until setListener is called the listener is null and taps do nothing.
        binding.filterItemDefaultParentLinear.setOnClickListener {
            listener?.onRateClicked()
        }
        binding.filterItemDefaultTitleTextview.text = resources.getString(R.string.filter_search_rate)
        // Starts with the summary empty and gone, so hasRate is false.
        hideFiltersNameTextView()
    }

    fun setListener(listener: FilterItemListener) {
        this.listener = listener
    }

    /**
     * Indexes the default list, where each index equals its score, so minRating must be 0 to 5; 4
     * yields a SCORE_NUMBER_4 option marked checked.
     */
    fun findRateByMinRating(minRating : Int): Rate {
        val rate: Rate = Rate.getDefaultRate()[minRating]
        rate.isChecked = true
        return rate
    }

    fun hasRate(): Boolean {
        return binding.filterItemDefaultFiltersTextview.text != ""
    }

    fun hideFiltersNameTextView() {
        binding.filterItemDefaultFiltersTextview.text = ""
        binding.filterItemDefaultFiltersTextview.gone()
    }

    /**
     * Shows the summary first; NONE falls to the else branch and hides it again.
     */
    fun setRate(rateScore: RateScore) {
        binding.filterItemDefaultFiltersTextview.visible()
        when (rateScore) {
            RateScore.SCORE_NUMBER_1 -> binding.filterItemDefaultFiltersTextview.text =
                "1 ستاره به بالا"
            RateScore.SCORE_NUMBER_2 -> binding.filterItemDefaultFiltersTextview.text =
                "2 ستاره به بالا"
            RateScore.SCORE_NUMBER_3 -> binding.filterItemDefaultFiltersTextview.text =
                "3 ستاره به بالا"
            RateScore.SCORE_NUMBER_4 -> binding.filterItemDefaultFiltersTextview.text =
                "4 ستاره به بالا"
            RateScore.SCORE_NUMBER_5 -> binding.filterItemDefaultFiltersTextview.text =
                "5 ستاره"
            else -> hideFiltersNameTextView()
        }
    }
}
