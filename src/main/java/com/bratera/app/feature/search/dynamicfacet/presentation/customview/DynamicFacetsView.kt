/*
 * Compound view that shows search facets as a horizontal RecyclerView list driven by
 * DynamicFacetViewAdapter. Callers pass four click callbacks through setListener, which forwards
 * them to the adapter. Callers then push data with showDynamicFacets, which adds the facets and a
 * trailing all-facets entry. Set listeners before showing items, because the adapter hands them to
 * view holders when those holders are created.
 */
package com.bratera.app.feature.search.dynamicfacet.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.feature.search.databinding.DynamicFacetsViewBinding
import com.bratera.app.feature.search.dynamicfacet.domain.model.DynamicFacetItem
import com.bratera.app.feature.search.dynamicfacet.presentation.customview.adapter.DynamicFacetViewAdapter

class DynamicFacetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this
     * ConstraintLayout.
     */
    private val binding: DynamicFacetsViewBinding =
        DynamicFacetsViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * First touched in init, where it is attached to the RecyclerView.
     */
    private val dynamicFacetViewAdapter: DynamicFacetViewAdapter by lazy { DynamicFacetViewAdapter() }

    fun setListener(
        onSwitchClickListener: (DynamicFacetItem.Switch) -> Unit,
        onAllFacetViewClickListener: () -> Unit,
        onDefaultClickListener: (DynamicFacetItem) -> Unit,
        onCloseClickListener: (DynamicFacetItem) -> Unit,
    ) {
        dynamicFacetViewAdapter.setListener(
            onSwitchClickListener,
            onAllFacetViewClickListener,
            onDefaultClickListener,
            onCloseClickListener,
        )
    }

    init {
        with(binding) {
            recyclerView.apply {
                horizontalLinearLayoutManager(context)
                adapter = dynamicFacetViewAdapter
            }
        }
    }

    /**
     * The marker is appended only when the adapter list is non-empty and does not already end with
     * it, so no input items means no all-facets entry.
     */
    fun showDynamicFacets(dynamicFacetItems: ArrayList<DynamicFacetItem>) {
        dynamicFacetViewAdapter.addItems(dynamicFacetItems)
        dynamicFacetViewAdapter.addAllFacetView()
    }
}
