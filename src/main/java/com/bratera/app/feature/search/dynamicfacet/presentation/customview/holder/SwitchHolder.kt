/*
 * Renders a toggle facet chip whose checked state lives on the DynamicFacetItem.Switch itself.
 * bind writes the title, and initUi shows the close icon and on background only while the switch
 * is checked. The icon and the chip body both change isCheck directly, redraw, and then call
 * onSwitchChangeListener with the same object.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.customview.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.app.common.extension.getDrawableByResId
import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.databinding.ViewSearchtFiltersBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class SwitchHolder(
    private val view: ViewSearchtFiltersBinding,
    private val onSwitchChangeListener: ((DynamicFacetItem.Switch) -> Unit)?
) : RecyclerView.ViewHolder(view.root) {

    private fun initUi(isCheck: Boolean) {
        view.apply {
            // GONE hides the icon when unchecked, so an icon click can only happen while checked,
            // and it always unchecks.
            imageView.visibility = if(isCheck) {
                imageView.setImageResource(R.drawable.ic_close_rebrand_black)
                View.VISIBLE
            } else View.GONE
            parentLayout.background =
                if (isCheck) itemView.context.getDrawableByResId(R.drawable.rectangle_on_filter) else itemView.context.getDrawableByResId(
                    R.drawable.rectangle_off_filter
                )
        }
    }

    fun bind(dynamicFacetSwitch: DynamicFacetItem.Switch) {
        view.apply {
            textView.text = dynamicFacetSwitch.title
            initUi(dynamicFacetSwitch.isCheck)
            imageView.setOnClickListener {
                dynamicFacetSwitch.isCheck = false
                initUi(false)
                onSwitchChangeListener?.invoke(dynamicFacetSwitch)
            }
            parentLayout.setOnClickListener {
                // A same-city switch for a user with no city can only be turned off. Clicking it
                // while off still calls the listener with isCheck false.
                if(dynamicFacetSwitch.isSameCity && !dynamicFacetSwitch.userHasCity) {
                    dynamicFacetSwitch.isCheck = false
                    initUi(false)
                    onSwitchChangeListener?.invoke(dynamicFacetSwitch)
                }else {
                    // Any other switch flips its state, so false becomes true, and the redraw
                    // follows the new value.
                    dynamicFacetSwitch.isCheck = !dynamicFacetSwitch.isCheck
                    initUi(dynamicFacetSwitch.isCheck)
                    onSwitchChangeListener?.invoke(dynamicFacetSwitch)
                }
            }
        }
    }
}
