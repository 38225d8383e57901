/*
 * Binds a toggleable filter chip to a DynamicFacetItem.Switch. Each tap changes the item's isCheck
 * in place and then reports the item through the optional callback. initUi is the one place that
 * maps the checked state to the close icon and the on/off background, and every click path calls
 * it before the callback.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.customview.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.R
import ir.bratera.app.common.extension.getDrawableByResId
import ir.bratera.app.databinding.ViewSearchtFilterBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class SwitchHolder(
    private val view: ViewSearchtFilterBinding,
    private val onSwitchChangeListener: ((DynamicFacetItem.Switch) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    /**
     * The icon is set only when checked, because it is hidden otherwise.
     */
    private fun initUi(isCheck: Boolean) {
        view.imageView.isVisible = isCheck
        if (isCheck)
            view.imageView.setImageResource(R.drawable.ic_close_rebrand_black)
        view.parentLayout.background = if (isCheck)
            itemView.context.getDrawableByResId(R.drawable.rectangle_on_filter) else
            itemView.context.getDrawableByResId(R.drawable.rectangle_off_filter)
    }

    /**
     * Listeners are reassigned on every bind, so a recycled holder's clicks always act on the item
     * it most recently bound.
     */
    fun bind(dynamicFacetSwitch: DynamicFacetItem.Switch) {
        view.textView.text = dynamicFacetSwitch.title

        initUi(dynamicFacetSwitch.isCheck)

        // The close icon only ever unchecks, even when the item is already unchecked, and it still
        // fires the callback.
        view.imageView.setOnClickListener {
            dynamicFacetSwitch.isCheck = false
            initUi(dynamicFacetSwitch.isCheck)
            onSwitchChangeListener?.invoke(dynamicFacetSwitch)
        }

        view.parentLayout.setOnClickListener {
            // A same-city switch for a user without a city can never turn on, so a tap forces it
            // to unchecked. Any other switch simply toggles, so true becomes false.
            if (dynamicFacetSwitch.isSameCity && !dynamicFacetSwitch.userHasCity) {
                dynamicFacetSwitch.isCheck = false
                initUi(dynamicFacetSwitch.isCheck)
                onSwitchChangeListener?.invoke(dynamicFacetSwitch)
            } else {
                dynamicFacetSwitch.isCheck = !dynamicFacetSwitch.isCheck
                initUi(dynamicFacetSwitch.isCheck)
                onSwitchChangeListener?.invoke(dynamicFacetSwitch)
            }
        }
    }
}
