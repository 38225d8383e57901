/*
 * Hosts a list of multi-select facet options and keeps the facet model's selection in step with
 * the user's checks. show stores the facet and the change callback, then builds a
 * MultiSelectAdapter whose check events go to setSelectedItem. That method updates the item's
 * isCheck and the facet's selectedItems list, then notifies the callback. show must run first,
 * because both setSelectedItem and reset do nothing while no facet is stored.
 */
package ir.bratera.app.search2.dynamicfacet.presentation.ui.facetview.multiselect

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.extension.verticalLinearLayoutManager
import ir.bratera.app.databinding.FragmentDynamicFacetMultiSelectBinding
import ir.bratera.app.search2.dynamicfacet.domain.model.DynamicFacetItem

class MultiSelectFacetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FragmentDynamicFacetMultiSelectBinding =
        FragmentDynamicFacetMultiSelectBinding.inflate(LayoutInflater.from(context), this, true)

    private var dynamicFacetItem: DynamicFacetItem.MultiSelect? = null
    private var onChangeFacetListener: (() -> Unit)? = null


    /**
     * Position indexes the facet's items list, which matches adapter order because show passes
     * that same list to addItems.
     */
    private fun setSelectedItem(isCheck: Boolean, position: Int) {
        dynamicFacetItem?.let {
            val condition = it.items[position]
            condition.isCheck = isCheck

            when (isCheck) {
                true -> {
                    it.selectedItems.add(condition)
                }

                false -> {
                    if (it.selectedItems.isNotEmpty()) {
                        // Removal matches by key rather than by identity, and only the first entry
                        // with that key is removed.
                        val condition = it.selectedItems.firstOrNull { item ->
                            condition.key == item.key
                        }
                        condition?.let { item ->
                            it.selectedItems.remove(item)
                        }
                    }
                }
            }
            // The callback fires on both check and uncheck.
            onChangeFacetListener?.invoke()
        }
    }


    /**
     * Clears only the model state. It neither rebinds the adapter nor invokes the change callback,
     * so visible checkboxes change only when rows are bound again.
     */
    fun reset() {
        dynamicFacetItem?.let {
            it.selectedItems.clear()
            it.items.forEach { item ->
                item.isCheck = false
            }
        }
    }

    fun show(
        dynamicFacetItem: DynamicFacetItem.MultiSelect,
        onChangeFacetListener: (() -> Unit)?
    ) {
        this.onChangeFacetListener = onChangeFacetListener
        this.dynamicFacetItem = dynamicFacetItem
        val adapter = MultiSelectAdapter { isCheck, position ->
            setSelectedItem(
                isCheck,
                position
            )
        }
        binding.recyclerView.verticalLinearLayoutManager(binding.recyclerView.context)
        // The adapter binds the same item objects that setSelectedItem mutates, so a rebound row
        // shows the updated isCheck.
        adapter.addItems(dynamicFacetItem.items)
        binding.recyclerView.adapter = adapter
    }
}
