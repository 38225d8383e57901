/*
 * Shows three switch rows: free shipping, city and top seller. Tapping a row flips its switch, and
 * each switch's change listener forwards the new state to the matching FilterItemListener
 * callback. The set...Check methods change a switch from code without reaching the listener.
 * Whether the top-seller row is shown is decided once, from App.searchConfig, when the view is
 * built. Events that happen before setListener is called are dropped, because every callback goes
 * through the nullable listener field.
 */
package ir.bratera.app.vendordetails.ui.products.filter.filterproduct.customview.switchs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ir.bratera.app.App
import ir.bratera.app.R
import ir.bratera.app.databinding.FilterItemSwitchViewBinding
import ir.bratera.app.vendordetails.ui.products.filter.filterproduct.callback.FilterItemListener

class SwitchFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    var binding : FilterItemSwitchViewBinding
    private var listener : FilterItemListener ?= null
    init {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.filter_item_switch_view,this,true)

        // The row only toggles the switch, so both row taps and direct switch taps report through
        // the single change listener below.
        binding.filterItemFreeLinear.setOnClickListener {
            binding.filterItemFreeSwitchcompat.isChecked = !binding.filterItemFreeSwitchcompat.isChecked
        }
        binding.filterItemFreeSwitchcompat.setOnCheckedChangeListener { compoundButton, b ->
            listener?.onFreeShippingSwitchClicked(b)
        }

        binding.filterItemCityLinear.setOnClickListener {
            binding.filterItemCitySwitchcompat.isChecked = !binding.filterItemCitySwitchcompat.isChecked
        }
        binding.filterItemCitySwitchcompat.setOnCheckedChangeListener { compoundButton, b ->
            listener?.onCitySwitchClicked(b)
        }

        // Read only at construction; a later change to searchConfig does not show or hide an
        // existing row.
        binding.filterItemTopsellerLinear.visibility = if(App.searchConfig.filters.top_position.vendor_score) VISIBLE else GONE

        binding.filterItemTopsellerLinear.setOnClickListener {
            binding.filterItemTopsellerSwitchcompat.isChecked = !binding.filterItemTopsellerSwitchcompat.isChecked
        }
        binding.filterItemTopsellerSwitchcompat.setOnCheckedChangeListener { compoundButton, b ->
            listener?.onTopSellerSwitchClicked(b)
        }
    }

    // The listener is detached while setting the state so the listener is not notified
    fun setCityCheck(check : Boolean){
        binding.filterItemCitySwitchcompat.setOnCheckedChangeListener(null)
        binding.filterItemCitySwitchcompat.isChecked = check
        // Reattaches the same callback as init, so later user changes are still forwarded.
        binding.filterItemCitySwitchcompat.setOnCheckedChangeListener { compoundButton, b ->
            listener?.onCitySwitchClicked(b)
        }
    }

    fun setFreeCheck(check: Boolean){
        // Works like setCityCheck: setting a value equal to the current one fires nothing, and any
        // other value is applied without a callback.
        binding.filterItemFreeSwitchcompat.setOnCheckedChangeListener(null)
        binding.filterItemFreeSwitchcompat.isChecked = check
        binding.filterItemFreeSwitchcompat.setOnCheckedChangeListener { compoundButton, b ->
            listener?.onFreeShippingSwitchClicked(b)
        }
    }

    fun setTopSellerCheck(check: Boolean){
        // Works the same even when the top-seller row is hidden, so the switch can hold a checked
        // state the user cannot see.
        binding.filterItemTopsellerSwitchcompat.setOnCheckedChangeListener(null)
        binding.filterItemTopsellerSwitchcompat.isChecked = check
        binding.filterItemTopsellerSwitchcompat.setOnCheckedChangeListener { compoundButton, b ->
            listener?.onTopSellerSwitchClicked(b)
        }
    }

    /**
     * The lambdas read this field when an event happens, so a listener set after construction
     * still receives later changes.
     */
    fun setListener(filterItemListener: FilterItemListener) {
        this.listener = filterItemListener
    }
}
