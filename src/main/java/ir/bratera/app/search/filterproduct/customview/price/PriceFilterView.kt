/*
 * Lets the user pick a price range with a range seek bar and two text fields that mirror its
 * thumbs, and reports each change to a Listener. setPrice divides the caller's bounds by
 * CURRENCY_RATIO for the seek bar and keeps the raw bounds in tempMinPrice and tempMaxPrice. Drags
 * reach valueChanged, which rounds the values, writes them into the fields and reports them
 * multiplied back by CURRENCY_RATIO. Text edits rebuild the seek bar from the stored bounds and
 * report the same way, with runningTextChange keeping each path from re-entering the other.
 */
package ir.bratera.app.search.filterproduct.customview.price

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.utils.other.PriceUtils
import ir.bratera.app.databinding.ViewPriceFilterBinding

class PriceFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : 
    OnRangeSeekbarChangeListener,
    LinearLayout(context, attrs, defStyleAttr){

    companion object{
        const val CURRENCY_STEP = 100000f
        /**
         * Divisor between caller prices and seek-bar values, so 2,000,000 passed to setPrice sits
         * at 200,000 on the seek bar.
         */
        const val CURRENCY_RATIO = 10
    }

    private lateinit var binding: ViewPriceFilterBinding

    private var listener: Listener?= null
    private var minPrice = 0f
    private var maxPrice = 0f
    private var startMinPrice = 0f
    private var startMaxPrice = 0f
    /**
     * Raw, undivided bounds from the last setPrice call, passed unchanged in every listener
     * callback.
     */
    private var tempMinPrice = 0f
    private var tempMaxPrice = 0f

    init {
        binding = ViewPriceFilterBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        binding.textMinPrice.setListener { price ->
            if (runningTextChange)
                return@setListener
            runningTextChange = true
            // Detaching the seek-bar listener keeps apply() from reaching valueChanged, which
            // would rewrite the fields being typed into.
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(null)
            // The typed value is already in seek-bar units, so 250000 is reported as 2,500,000;
            // the other thumb keeps its stored start value.
            startMinPrice = price.toFloat()
            binding.seekBarPrice
                    .setMinValue(minPrice)
                    .setMaxValue(maxPrice)
                    .setMinStartValue(startMinPrice)
                    .setMaxStartValue(startMaxPrice)
                    .setSteps(CURRENCY_STEP)
                    .apply()
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(this)
            // Dereferenced with !!, so setListener must be called before the user edits either
            // field.
            listener!!.onSeekBarValueChanged((startMinPrice * CURRENCY_RATIO),(startMaxPrice * CURRENCY_RATIO), tempMinPrice, tempMaxPrice)
            runningTextChange = false
        }

        binding.textMaxPrice.setListener { price ->
            if (runningTextChange)
                return@setListener
            runningTextChange = true
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(null)
            startMaxPrice = price.toFloat()
            binding.seekBarPrice
                    .setMinValue(minPrice)
                    .setMaxValue(maxPrice)
                    .setMinStartValue(startMinPrice)
                    .setMaxStartValue(startMaxPrice)
                    .setSteps(CURRENCY_STEP)
                    .apply()
            binding.seekBarPrice.setOnRangeSeekbarChangeListener(this)
            listener!!.onSeekBarValueChanged((startMinPrice * CURRENCY_RATIO),(startMaxPrice * CURRENCY_RATIO), tempMinPrice, tempMaxPrice)
            runningTextChange = false
        }
        binding.seekBarPrice.setOnRangeSeekbarChangeListener(this)
    }

    // Guards against feedback loops between the text fields and the seek bar
    private var runningTextChange = false


    fun hideTitle(){
        binding.priceViewTitleTextview.gone()
    }

    interface Listener {
        fun onSeekBarValueChanged(minValue: Number, maxValue: Number, minPrice : Float, maxPrice : Float)
    }

    fun setListener(listener: Listener){
        this.listener = listener
    }

    /**
     * Each argument is divided by CURRENCY_RATIO, so 1,000,000 becomes 100,000 on the seek bar,
     * while the raw min and max are kept for callbacks.
     */
    fun setPrice(minPrice: Float, maxPrice: Float, startMinPrice: Float, startMaxPrice: Float) {
        tempMaxPrice = maxPrice
        tempMinPrice = minPrice
        this.minPrice = minPrice / CURRENCY_RATIO
        this.maxPrice = maxPrice / CURRENCY_RATIO
        this.startMinPrice = startMinPrice / CURRENCY_RATIO
        this.startMaxPrice = startMaxPrice / CURRENCY_RATIO
        val builder = binding.seekBarPrice
                .setMinValue(this.minPrice)
                .setMaxValue(this.maxPrice)
                .setMinStartValue(this.startMinPrice)
                .setMaxStartValue(this.startMaxPrice)

        // If applying with CURRENCY_STEP throws, the same builder is applied again with a step of
        // -1f instead.
        try {
            builder.setSteps(CURRENCY_STEP)
            builder.apply()
        }catch (ex : Exception){
            builder.setSteps(-1f)
            builder.apply()
        }
    }

    fun setResetMaxClickListener(onClickListener: () -> Unit){
        binding.resetMaxImageView.setOnClickListener {
            onClickListener()
        }
    }

    fun setResetMinClickListener(onClickListener: () -> Unit){
        binding.resetMinImageView.setOnClickListener {
            onClickListener()
        }
    }

    // Replaces the last comma-separated group with zeros
    private fun round(dividedPrice: String): String{
        return if(dividedPrice.lastIndexOf(",") != -1){
            dividedPrice.substring(0, dividedPrice.lastIndexOf(",")) + ",000"
        }else{
            dividedPrice
        }
    }

    override fun valueChanged(minValue: Number?, maxValue: Number?) {
        if(runningTextChange)
            return
        // Rounding drops the last comma group, so if priceDivider yields 1,234,567 the shown text
        // becomes 1,234,000.
        val minPrice = round(PriceUtils.priceDivider(minValue!!.toLong()))
        val maxPrice = round(PriceUtils.priceDivider(maxValue!!.toLong()))
        // Setting the flag makes the text listeners ignore the setText calls below, so they do not
        // rebuild the seek bar mid-drag.
        runningTextChange = true
        binding.textMinPrice.setText(minPrice)
        binding.textMaxPrice.setText(maxPrice)
        runningTextChange = false
        // Parsing the rounded text back means callers get the rounded amount, with 1,234,000
        // reported as 12,340,000 after the ratio.
        val minimum = minPrice.replace(",", "").toInt()
        val maximum = maxPrice.replace(",", "").toInt()
        if (listener != null) {
            listener?.onSeekBarValueChanged(
                minimum * CURRENCY_RATIO, maximum * CURRENCY_RATIO, tempMinPrice, tempMaxPrice
            )
        }
    }
}
