/*
 * Shows sort options as radio buttons built from a DynamicFacetItem.Sort, with the first option
 * standing for the default order. show adds one button per sort and installs a listener that
 * updates each isCheck flag and selectedSort. It then passes the whole item to the callback. reset
 * returns the model to the first option.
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

class SortFacetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = DynamcFacetSingleSelectBinding.inflate(LayoutInflater.from(context), this, true)

    private var dynamicFacetItem: DynamicFacetItem.Sort? = null
    /**
     * Unlike the other facet views, this callback receives the changed item itself.
     */
    private var onChangeFacetListener: ((DynamicFacetItem) -> Unit)? = null

    private fun createRadioButton(id: Int, dynamicFacetItem: DynamicFacetItem.Sort.Item): RadioButton {
        return (LayoutInflater.from(context).inflate(R.layout.custom_radio_button, null) as RadioButton).apply {
            text = dynamicFacetItem.title
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            isChecked = dynamicFacetItem.isCheck
            this.id = id
            tag = dynamicFacetItem.id
        }
    }


    /**
     * Marks only the first sort as checked and clears selectedSort. This is the same state the
     * listener produces when the first button is picked. The buttons on screen are not changed.
     */
    fun reset() {
        dynamicFacetItem?.let { dynamicFacetItem ->
            dynamicFacetItem.selectedSort = null
            dynamicFacetItem.sorts.forEachIndexed { index, sort ->
                sort.isCheck = index == 0
            }
        }
    }

    fun show(dynamicFacetItem: DynamicFacetItem.Sort, onChangeFacetListener: ((DynamicFacetItem) -> Unit)?) {
        this.dynamicFacetItem = dynamicFacetItem
        this.onChangeFacetListener = onChangeFacetListener

        binding.apply {
            if (dynamicFacetItem.sorts.isNotEmpty()) {
                dynamicFacetItem.sorts.forEachIndexed { index, sort ->
                    radioGroup.addView(createRadioButton(index, sort))
                }
            }

            // With sorts A, B and C and C checked, the flags become false, false, true and
            // selectedSort is C. Checking A sets selectedSort to null.
            radioGroup.setOnCheckedChangeListener { _, checkedId ->
                val selectedIndex = radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.checkedRadioButtonId))

                dynamicFacetItem.sorts.forEachIndexed { index, sort ->
                    sort.isCheck = index == selectedIndex
                }
                // The first option is the default sort and leaves no sort selected
                if (selectedIndex != 0) {
                    dynamicFacetItem.selectedSort = dynamicFacetItem.sorts[selectedIndex]
                } else {
                    dynamicFacetItem.selectedSort = null
                }
                onChangeFacetListener?.invoke(dynamicFacetItem)
            }
        }
    }
}
