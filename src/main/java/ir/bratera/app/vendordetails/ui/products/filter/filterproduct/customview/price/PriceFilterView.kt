/*
 * A price range filter keeps a range seek bar and two price text fields in step and reports the
 * chosen range to a listener. setPrice stores the bounds divided by CURRENCY_RATIO for the seek
 * bar, while the undivided bounds are kept aside and passed back unchanged in every callback.
 * Typing in either field moves the seek bar's start value, and moving the seek bar rewrites both
 * fields with values cut to whole thousands. Either way, the listener gets the chosen range
 * multiplied back by CURRENCY_RATIO, and the runningTextChange flag stops each side's update from
 * feeding back into the other.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener
import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ViewPriceFilterBinding

class PriceFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnRangeSeekbarChangeListener {

    interface Listener {
        fun onSeekBarValueChanged(
            minValue: Number,
            maxValue: Number,
            minPrice: Float,
            maxPrice: Float
        )
    }

    /**
     * True while one side is pushing values into the other; both text listeners and valueChanged
     * return early while it is set.
     */
    private var runningTextChange = false
    private var minPrice: Float = 0F
    private var maxPrice: Float = 0F
    private var startMinPrice: Float = 0F
    private var startMaxPrice: Float = 0F
    /**
     * tempMinPrice and tempMaxPrice hold the bounds exactly as passed to setPrice, undivided, and
     * are only echoed to the listener.
     */
    private var tempMinPrice: Float = 0F
    private var tempMaxPrice: Float = 0F

    private var listener: Listener? = null
    private lateinit var binding: ViewPriceFilterBinding

    companion object {
        /**
         * Step size handed to the seek bar; if the seek bar throws on it, applySeekBarRange
         * retries with -1.
         */
        const val CURRENCY_STEP: Float = 100000F
        const val CURRENCY_RATIO: Int = 10
    }

    init {
        binding = ViewPriceFilterBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.textMinPrice.setListener {
            if (runningTextChange)
                return@setListener
            runningTextChange = true
            // Detaching the seek bar listener while the range is reapplied keeps the seek bar from
            // reporting the typed value back as a drag.
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(null)
            // The typed value is taken in seek bar units, the same divided scale as startMinPrice,
            // and is multiplied by CURRENCY_RATIO again for the callback.
            startMinPrice = it.toFloat()
            applySeekBarRange()
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(this@PriceFilterView)
            // A listener must be set through setListener before the field reports a change, since
            // it is read with !! here.
            listener!!.onSeekBarValueChanged(
                startMinPrice * CURRENCY_RATIO,
                startMaxPrice * CURRENCY_RATIO,
                tempMinPrice,
                tempMaxPrice
            )
            runningTextChange = false
        }

        binding.textMaxPrice.setListener {
            if (runningTextChange)
                return@setListener
            runningTextChange = true
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(null)
            // This follows the same flow as the min field but moves only the max start value.
            startMaxPrice = it.toFloat()
            applySeekBarRange()
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(this@PriceFilterView)
            listener!!.onSeekBarValueChanged(
                startMinPrice * CURRENCY_RATIO,
                startMaxPrice * CURRENCY_RATIO,
                tempMinPrice,
                tempMaxPrice
            )
            runningTextChange = false
        }
        binding.seekBarPrice.setOnRangeSeekbarChangeListener(this)
    }

    private fun round(price: String): String {
        // Everything before the last comma is kept and ",000" is appended, so "1,234,567" becomes
        // "1,234,000"; a string with no comma is returned unchanged.
        return if (price.lastIndexOf(",") != -1) {
            price.substring(0, price.lastIndexOf(",")) + ",000"
        } else {
            price
        }
    }

    fun hideTitle() {
        binding.priceViewTitleTextview.gone()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setPrice(minPrice: Float, maxPrice: Float, startMinPrice: Float, startMaxPrice: Float) {
        tempMaxPrice = maxPrice
        tempMinPrice = minPrice
        // For example, setPrice(0, 5000000, 1000000, 3000000) gives a seek bar from 0 to 500000
        // with its thumbs starting at 100000 and 300000.
        this.minPrice = minPrice / CURRENCY_RATIO
        this.maxPrice = maxPrice / CURRENCY_RATIO
        this.startMinPrice = startMinPrice / CURRENCY_RATIO
        this.startMaxPrice = startMaxPrice / CURRENCY_RATIO
        applySeekBarRange()
    }

    private fun applySeekBarRange() {
        val seekBar: CrystalRangeSeekbar = binding.seekBarPrice
            .setMinValue(this.minPrice)
            .setMaxValue(this.maxPrice)
            .setMinStartValue(this.startMinPrice)
            .setMaxStartValue(this.startMaxPrice)
        try {
            seekBar.setSteps(CURRENCY_STEP)
            seekBar.apply()
        } catch (e: Exception) {
            seekBar.setSteps(-1f)
            seekBar.apply()
        }
    }

    fun setResetMaxClickListener(onClickListener: () -> Unit) {
        binding.resetMaxImageView.setOnClickListener {
            onClickListener()
        }
    }

    fun setResetMinClickListener(onClickListener: () -> Unit) {
        binding.resetMinImageView.setOnClickListener {
            onClickListener()
        }
    }

    override fun valueChanged(minValue: Number?, maxValue: Number?) {
        if (runningTextChange)
            return
        // Each seek bar value is formatted by PriceUtils.priceDivider and then cut to a whole
        // thousand by round before it is shown.
        val selectedMinPrice = round(PriceUtils.priceDivider(minValue!!.toLong()))
        val selectedMaxPrice = round(PriceUtils.priceDivider(maxValue!!.toLong()))
        // The flag is raised around setText so that the fields' own listeners, if setText triggers
        // them, return without reapplying the range.
        runningTextChange = true
        binding.textMinPrice.setText(selectedMinPrice)
        binding.textMaxPrice.setText(selectedMaxPrice)
        runningTextChange = false
        // Commas are stripped to recover the rounded number, which is then multiplied by
        // CURRENCY_RATIO, so the text "1,234,000" reaches the listener as 12340000. Unlike in the
        // text listeners, this call is skipped when no listener is set.
        val selectedMin = selectedMinPrice.replace(",", "").toInt()
        val selectedMax = selectedMaxPrice.replace(",", "").toInt()
        listener?.onSeekBarValueChanged(
            selectedMin * CURRENCY_RATIO,
            selectedMax * CURRENCY_RATIO,
            tempMinPrice,
            tempMaxPrice
        )
    }
}
