/*
 * Shows three on/off search filters (free shipping, city and top seller) and reports each change
 * to a FilterItemListener. Tapping a row's container flips its switch, and the switch's change
 * listener then does the reporting, so both kinds of tap reach the callback once. The set...Check
 * methods let outside code restore a state without that callback firing.
 */
package ir.bratera.app.search.filterproduct.customview.switchs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.databinding.FilterItemSwitchViewBinding
import ir.bratera.app.search.filterproduct.callback.FilterItemListener

class SwitchFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    var binding: FilterItemSwitchViewBinding
    private var listener: FilterItemListener? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.filter_item_switch_view, this, true
        )
        // Flipping isChecked here triggers the change listener below rather than calling the
        // listener directly.
        binding.filterItemFreeLinear.setOnClickListener {
            binding.filterItemFreeSwitchcompat.isChecked =
                !binding.filterItemFreeSwitchcompat.isChecked
        }
        // Changes made before setListener are not reported, since listener is still null.
        binding.filterItemFreeSwitchcompat.setOnCheckedChangeListener{buttonView, isChecked ->
            listener?.onFreeShippingSwitchClicked(isChecked)
        }

        binding.filterItemCityLinear.setOnClickListener {
            binding.filterItemCitySwitchcompat.isChecked =
                !binding.filterItemCitySwitchcompat.isChecked
        }
        binding.filterItemCitySwitchcompat.setOnCheckedChangeListener{buttonView, isChecked ->
            listener?.onCitySwitchClicked(isChecked)
        }

        // Read once at construction; the top seller row is visible only if that config flag is
        // true at that moment.
        binding.filterItemTopsellerLinear.isVisible = App.searchConfig.filters.top_position.vendor_score
        binding.filterItemTopsellerLinear.setOnClickListener {
            binding.filterItemTopsellerSwitchcompat.isChecked =
                !binding.filterItemTopsellerSwitchcompat.isChecked
        }
        binding.filterItemTopsellerSwitchcompat.setOnCheckedChangeListener{buttonView, isChecked ->
            listener?.onTopSellerSwitchClicked(isChecked)
        }
    }

    fun setListener(listener: FilterItemListener) {
        this.listener = listener
    }

    // The listener is detached while setting the state so the change isn't reported back
    fun setCityCheck(isCheck: Boolean) {
        binding.filterItemCitySwitchcompat.setOnCheckedChangeListener(null)
        binding.filterItemCitySwitchcompat.isChecked = isCheck
        // The reattached callback must match the one set in init, or user taps after this call
        // would report differently.
        binding.filterItemCitySwitchcompat.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onCitySwitchClicked(isChecked)
        }
    }

    /**
     * Same detach, set and reattach order as setCityCheck, for the free-shipping switch.
     */
    fun setFreeCheck(isCheck: Boolean) {
        binding.filterItemFreeSwitchcompat.setOnCheckedChangeListener(null)
        binding.filterItemFreeSwitchcompat.isChecked = isCheck
        binding.filterItemFreeSwitchcompat.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onFreeShippingSwitchClicked(isChecked)
        }
    }

    /**
     * Same pattern for the top seller switch; it can be set even while its row is hidden.
     */
    fun setTopSellerCheck(isCheck: Boolean) {
        binding.filterItemTopsellerSwitchcompat.setOnCheckedChangeListener(null)
        binding.filterItemTopsellerSwitchcompat.isChecked = isCheck
        binding.filterItemTopsellerSwitchcompat.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onTopSellerSwitchClicked(isChecked)
        }
    }
}
