/*
 * Shows a sort facet as a radio group whose first option stands for the default order. `show`
 * stores the facet and callback, adds one radio button per sort option, then listens for changes.
 * On each change it marks the checked option in the model, sets `selectedSort` unless the first
 * option is picked, and passes the facet to the callback. `reset` returns the model to the first
 * option with no `selectedSort`, without changing buttons already shown.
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

class SortFacetView @JvmOverloads constructor(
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
    private var dynamicFacetItem: DynamicFacetItem.Sort? = null

    /**
     * Receives the whole facet after each change, unlike the no-argument callback of
     * `SingleSelectFacetView`.
     */
    private var onChangeFacetListener: ((DynamicFacetItem) -> Unit)? = null

    private fun createRadioButton(
        index: Int,
        item: DynamicFacetItem.Sort.Item
    ): RadioButton {
        // With a null parent the layout's root params are ignored, hence the explicit full-width,
        // content-height params set below.
        val radioButton = LayoutInflater
            .from(context)
            .inflate(
                R.layout.custom_radio_buttons,
                null
            ) as RadioButton

        radioButton.text = item.title

        val layoutParams =
            ViewGroup.LayoutParams(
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

    /**
     * Checks index 0 and unchecks every other sort, the same model state the change listener
     * produces when the first option is picked.
     */
    fun reset() {
        dynamicFacetItem?.let {
            it.selectedSort = null
            it.sorts.forEachIndexed { index, sort ->
                sort.isCheck = index == 0
            }
        }
    }

    fun show(dynamicFacetItem: DynamicFacetItem.Sort, onChangeFacetListener: ((DynamicFacetItem) -> Unit)?) {
        this.dynamicFacetItem = dynamicFacetItem
        this.onChangeFacetListener = onChangeFacetListener
        binding.apply {
            if (dynamicFacetItem.sorts.isNotEmpty()) {
                dynamicFacetItem.sorts.forEachIndexed { index, item ->
                    radioGroup.addView(
                        createRadioButton(
                            index,
                            item
                        )
                    )
                }
            }
            // Set after the buttons are added, so buttons that start checked do not trigger it.
            // Example: picking the third of three sorts gives selectedIdx 2, so sorts[2] becomes
            // `selectedSort`; picking the first gives index 0 and a null `selectedSort`.
            radioGroup.setOnCheckedChangeListener { _, _ ->
                val selectedIdx =
                    radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.checkedRadioButtonId))
                dynamicFacetItem.sorts.forEachIndexed { index, item ->
                    item.isCheck = index == selectedIdx
                }
                // The first option is the default and leaves no sort selected
                if (selectedIdx != 0)
                    dynamicFacetItem.selectedSort = dynamicFacetItem.sorts[selectedIdx]
                else
                    dynamicFacetItem.selectedSort = null
                onChangeFacetListener?.invoke(dynamicFacetItem)
            }
        }
    }
}
