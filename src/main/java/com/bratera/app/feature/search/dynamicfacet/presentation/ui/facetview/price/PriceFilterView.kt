/*
 * Shows a price range as a range seek bar with editable min and max text fields and keeps the two
 * in step. setPrice must run first: it divides the raw bounds by CURRENCY_RATIO and builds the
 * bar. Editing a text field rebuilds the bar, and moving the bar rewrites both fields. Either way
 * the caller's Listener gets the chosen range multiplied back by CURRENCY_RATIO, along with the
 * raw bounds. The shared runningTextChange flag stops these updates from feeding back into each
 * other.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import ir.bratera.app.common.utils.other.PriceUtils
import com.bratera.app.feature.search.databinding.ViewPriceFiltersBinding
import com.bratera.app.uikit.extension.gone
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener

class PriceFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnRangeSeekbarChangeListener {
    private var listener: Listener? = null

    /**
     * Inflated with this view as parent and attached at once, so the layout's children sit inside
     * this LinearLayout.
     */
    private val binding: ViewPriceFiltersBinding = ViewPriceFiltersBinding.inflate(LayoutInflater.from(context), this, true)

    private var maxPrice: Float = 0f
    private var minPrice: Float = 0f
    private var startMinPrice: Float = 0f
    private var startMaxPrice: Float = 0f
    /**
     * Re-entry guard: while it is true, both text listeners and valueChanged return at once.
     */
    private var runningTextChange = false
    private var tempMaxPrice = 0f
    private var tempMinPrice = 0f

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding.textMinPrice.setListener {
            if (runningTextChange) {
                return@setListener
            }
            runningTextChange = true
            // The bar's listener is detached while the bar is rebuilt, so a change callback fired
            // by apply() is not delivered; it is reattached before the caller is notified.
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(null)
            // The typed value is taken as already scaled, so it is stored as is; null or
            // non-numeric text throws.
            startMinPrice = it!!.toFloat()
            binding.seekBarPrice.apply {
                setMinValue(minPrice).setMaxValue(maxPrice).setMinStartValue(startMinPrice).setMaxStartValue(startMaxPrice).setSteps(CURRENCY_STEP)

                apply()
            }

            binding.seekBarPrice.setOnRangeSeekbarChangeListener(this)
            // Scaled back up by CURRENCY_RATIO. tempMinPrice and
            // tempMaxPrice are the unscaled bounds last passed to setPrice. Throws if setListener
            // was never called.
            listener!!.onSeekBarValueChanged(startMinPrice * CURRENCY_RATIO, startMaxPrice * CURRENCY_RATIO, tempMinPrice, tempMaxPrice)
            runningTextChange = false

        }
        binding.textMaxPrice.setListener {
            if (runningTextChange) {
                return@setListener
            }
            runningTextChange = true
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(null)
            // Same flow as the min field, but only the upper thumb comes from the typed text.
            startMaxPrice = it!!.toFloat()
            binding.seekBarPrice.apply {
                setMinValue(minPrice).setMaxValue(maxPrice).setMinStartValue(startMinPrice).setMaxStartValue(startMaxPrice).setSteps(CURRENCY_STEP)
                apply()
            }

            binding.seekBarPrice.setOnRangeSeekbarChangeListener(this)
            listener!!.onSeekBarValueChanged(startMinPrice * CURRENCY_RATIO, startMaxPrice * CURRENCY_RATIO, tempMinPrice, tempMaxPrice)
            runningTextChange = false

        }

        binding.seekBarPrice.setOnRangeSeekbarChangeListener(this)
    }

    fun hideTitle() = binding.priceViewTitleTextview.gone()

    override fun valueChanged(minValue: Number?, maxValue: Number?) {
        if (runningTextChange) {
            return
        }
        // Bar values are formatted, then rounded, e.g. a formatted "1,234,567" becomes
        // "1,234,000". That rounded value is what the fields show and what is reported.
        val minTemp = round(PriceUtils.priceDivider(minValue!!.toLong()))
        val maxTemp = round(PriceUtils.priceDivider(maxValue!!.toLong()))
        runningTextChange = true
        binding.textMinPrice.setText(minTemp)
        binding.textMaxPrice.setText(maxTemp)

        runningTextChange = false
        // Commas are removed before parsing, so "1,234,000" becomes 1234000 and is reported as
        // 12340000; text that is not an Int throws.
        val min = minTemp.replace(",", "").toInt()
        val max = maxTemp.replace(",", "").toInt()

        listener?.let { it.onSeekBarValueChanged((min * CURRENCY_RATIO), (max * CURRENCY_RATIO), tempMinPrice, tempMaxPrice) }
    }

    // Replaces the last comma-separated group with "000"
    private fun round(price: String): String {
        var cropStr = price
        if (cropStr.lastIndexOf(",") != -1) {
            cropStr = cropStr.substring(0, cropStr.lastIndexOf(","))
            cropStr += ",000"
        }
        return cropStr
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * For example, setPrice(0f, 5000000f, 1000000f, 3000000f) gives a bar from 0 to 500000 with
     * thumbs at 100000 and 300000.
     */
    fun setPrice(minPrice: Float, maxPrice: Float, startMinPrice: Float, startMaxPrice: Float) {
        tempMaxPrice = maxPrice
        tempMinPrice = minPrice

        this.minPrice = minPrice / CURRENCY_RATIO
        this.maxPrice = maxPrice / CURRENCY_RATIO
        this.startMinPrice = startMinPrice / CURRENCY_RATIO
        this.startMaxPrice = startMaxPrice / CURRENCY_RATIO
        binding.seekBarPrice.apply {
            setMinValue(this@PriceFilterView.minPrice).setMaxValue(this@PriceFilterView.maxPrice).setMinStartValue(this@PriceFilterView.startMinPrice).setMaxStartValue(this@PriceFilterView.startMaxPrice).apply {
                // If applying with CURRENCY_STEP throws, the bar is applied again with
                // setSteps(-1f).
                try {
                    setSteps(CURRENCY_STEP)
                    apply()
                } catch (exception: Exception) {
                    setSteps(-1f)
                    apply()
                }
            }
        }
    }

    /**
     * The first two arguments are the chosen range times CURRENCY_RATIO; the last two are the raw
     * bounds from the last setPrice.
     */
    interface Listener {
        fun onSeekBarValueChanged(minValue: Number, maxValue: Number, minPrice: Float, maxPrice: Float)
    }

    fun setResetMaxClickListener(onClickListener: () -> Unit) = binding.resetMaxImageView.setOnClickListener { onClickListener() }

    fun setResetMinClickListener(onClickListener: () -> Unit) = binding.resetMinImageView.setOnClickListener { onClickListener() }

    companion object {
        const val CURRENCY_RATIO = 10
        const val CURRENCY_STEP = 100000f
    }
}
