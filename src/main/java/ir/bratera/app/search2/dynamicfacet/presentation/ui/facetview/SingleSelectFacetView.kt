/*
 * Shows a single-choice facet as radio buttons built from a DynamicFacetItem.SingleSelect and
 * writes each user choice back into that item. show adds one button per item and installs a
 * listener. That listener marks the checked item, stores it as selectedItem, then calls the change
 * callback. reset clears only the model.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.R
import ir.bratera.app.databinding.DynamcFacetSingleSelectBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class SingleSelectFacetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = DynamcFacetSingleSelectBinding.inflate(LayoutInflater.from(context), this, true)

    private var dynamicFacetItem: DynamicFacetItem.SingleSelect? = null
    private var onChangeFacetListener: (() -> Unit)? = null

    /**
     * The button's view id is the item's position in the list, and its tag is the item's own id.
     * Its checked state comes from the model, so a saved choice reappears.
     */
    private fun createRadioButton(id: Int, dynamicFacetItem: DynamicFacetItem.SingleSelect.Item): RadioButton {
        return (LayoutInflater.from(context).inflate(R.layout.custom_radio_button, null) as RadioButton).apply {
            text = dynamicFacetItem.title
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            isChecked = dynamicFacetItem.isCheck
            this.id = id
            tag = dynamicFacetItem.id
        }
    }


    fun reset() {
        // Clears selectedItem and every isCheck flag on the model. The buttons on screen and the
        // callback are left as they are.
        dynamicFacetItem?.let { dynamicFacetItem ->
            dynamicFacetItem.selectedItem = null
            dynamicFacetItem.items.forEach {
                it.isCheck = false
            }
        }
    }

    fun show(dynamicFacetItem: DynamicFacetItem.SingleSelect, onChangeFacetListener: (() -> Unit)?) {
        this.dynamicFacetItem = dynamicFacetItem
        this.onChangeFacetListener = onChangeFacetListener

        binding.apply {
            if (dynamicFacetItem.items.isNotEmpty()) {
                dynamicFacetItem.items.forEachIndexed { index, item ->
                    radioGroup.addView(createRadioButton(index, item))
                }
            }

            // The checked button's position among the group's children is used as the item index,
            // which matches the list because buttons are added in list order. With three items and
            // the second one checked, isCheck becomes false, true, false and selectedItem is the
            // second item.
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val selectedIndex = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.checkedRadioButtonId))
                dynamicFacetItem.items.forEachIndexed { index, item ->
                    item.isCheck = index == selectedIndex
                }
                dynamicFacetItem.selectedItem = dynamicFacetItem.items[selectedIndex]
                onChangeFacetListener?.invoke()
            }
        }
    }
}
