/*
 * Shows a single-select facet as a radio group and keeps the facet's model in step with the user's
 * choice. `show` stores the facet and callback and adds one radio button per option. It then
 * registers a change listener that marks the checked option in the model, makes it the selected
 * item and calls the callback. `reset` clears the selection in the stored model but does not
 * change buttons already on screen.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.ui.facetview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout

import com.bratera.app.feature.search.R
import com.bratera.app.feature.search.databinding.DynamcFacetsSingleSelectBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem

class SingleSelectFacetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val binding = DynamcFacetsSingleSelectBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var dynamicFacetItem: DynamicFacetItem.SingleSelect? = null
    private var onChangeFacetListener: (() -> Unit)? = null

    /**
     * Builds one option button. Its view id is the option's position, its tag holds the option's
     * own id, and its initial checked state comes from the model.
     */
    private fun createRadioButton(
        index: Int,
        item: DynamicFacetItem.SingleSelect.Item
    ): RadioButton {
        // Inflated without a parent, so the layout root's params are not applied; the explicit
        // params below give full width and content height.
        val radioButton = LayoutInflater.from(context)
            .inflate(
                R.layout.custom_radio_buttons,
                null
            ) as RadioButton
        radioButton.text = item.title
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        radioButton.apply {
            isChecked = item.isCheck
            id = index
            tag = item.id
            this.layoutParams = layoutParams
        }
        return radioButton
    }

    fun reset() {
        dynamicFacetItem?.let { item ->
            item.selectedItem = null
            item.items.forEach {
                it.isCheck = false
            }
        }
    }

    fun show(
        dynamicFacetItem: DynamicFacetItem.SingleSelect,
        onChangeFacetListener: (() -> Unit)?
    ) {
        this.dynamicFacetItem = dynamicFacetItem
        this.onChangeFacetListener = onChangeFacetListener
        binding.apply {
            if (dynamicFacetItem.items.isNotEmpty()) {
                dynamicFacetItem.items.forEachIndexed { index, item ->
                    radioGroup.addView(
                        createRadioButton(
                            index,
                            item
                        )
                    )
                }
            }
            // Registered only after all buttons are added, so adding a button that is already
            // checked does not fire this callback. Example: with three options and the second
            // tapped, the checked id is 1 and its child index is 1, so items[1] gets isCheck true,
            // the others get false, and items[1] becomes selectedItem.
            radioGroup.setOnCheckedChangeListener { _, _ ->
                val selectedIdx =
                    radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.checkedRadioButtonId))
                dynamicFacetItem.items.forEachIndexed { index, item ->
                    run {
                        item.isCheck = index == selectedIdx
                    }
                }
                dynamicFacetItem.selectedItem = dynamicFacetItem.items[selectedIdx]
                onChangeFacetListener?.invoke()
            }
        }
    }
}
