/*
 * Shows the rating row of the product filter: a fixed title, taps forwarded to the registered
 * FilterItemListener, and a secondary text naming the chosen minimum score. That secondary text
 * doubles as state. An empty string means no rating is selected, which is what hasRate reads and
 * what hideFiltersNameTextView restores.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.rate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.FilterItemDefaultViewBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback.FilterItemListener

class RateFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: FilterItemListener? = null
    var binding: FilterItemDefaultViewBinding

    init {
        // Inflates the shared filter item layout and attaches it to this view, so binding is set
        // before any method touches it.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.filter_item_default_view, this, true
        )

        binding.filterItemDefaultParentLinear.setOnClickListener {
            // Taps made before setListener is called are ignored.
            listener?.onRateClicked()
        }
        binding.filterItemDefaultTitleTextview.text= resources.getString(R.string.filter_search_rate)


        // Starts with no rating shown, so hasRate stays false until setRate writes a label.
        hideFiltersNameTextView()

    }

    /**
     * minRating indexes the default list directly. For example, 3 returns the Rate with id 3 and
     * SCORE_NUMBER_3, marked checked. Values outside 0..5 throw IndexOutOfBoundsException.
     */
    fun findRateByMinRating(minRating: Int): Rate {
        val rate = Rate.getDefaultRate()[minRating]
        rate.isChecked = true
        return rate
    }


    fun hasRate():Boolean{
        // True only while a label written by setRate is present, because hiding resets the text to
        // empty.
        return binding.filterItemDefaultFiltersTextview.text!=""
    }
    fun hideFiltersNameTextView(){
        binding.filterItemDefaultFiltersTextview.text=""
        binding.filterItemDefaultFiltersTextview.gone()
    }

    fun setListener(listener: FilterItemListener){
        this.listener = listener
    }

    /**
     * Makes the label visible first. For NONE the else branch then clears and hides it again, so
     * the end state is hidden and hasRate is false. The labels for 1 to 4 share a suffix that the
     * label for 5 lacks.
     */
    fun setRate(rateScore: Rate.RateScore){
        binding.filterItemDefaultFiltersTextview.visible()
        when(rateScore){
            Rate.RateScore.SCORE_NUMBER_5->{
                binding.filterItemDefaultFiltersTextview.text="5 ستاره"
            }
            Rate.RateScore.SCORE_NUMBER_4->{
                binding.filterItemDefaultFiltersTextview.text="4 ستاره به بالا"
            }
            Rate.RateScore.SCORE_NUMBER_3->{
                binding.filterItemDefaultFiltersTextview.text="3 ستاره به بالا"
            }
            Rate.RateScore.SCORE_NUMBER_2->{
                binding.filterItemDefaultFiltersTextview.text="2 ستاره به بالا"
            }
            Rate.RateScore.SCORE_NUMBER_1->{
                binding.filterItemDefaultFiltersTextview.text="1 ستاره به بالا"
            }
            else->{
                hideFiltersNameTextView()
            }
        }

    }

}
