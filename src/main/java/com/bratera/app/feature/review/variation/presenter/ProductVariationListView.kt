/*
 * A custom ConstraintLayout that shows a product's variations in a RecyclerView, laid out
 * vertically or horizontally. Each setData overload builds rows through VariationUtil from a node
 * tree, a list of variants or a single variant. It then installs a new layout manager and adapter,
 * which replace whatever was shown before. The tree and list overloads remove rows with repeated
 * value titles and group the rest by view type before passing them to the adapter.
 */
package com.bratera.app.feature.review.variation.presenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.review.databinding.VariationListBinding
import com.bratera.app.feature.review.variation.data.model.Variant
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.domain.util.VariationUtil
import com.bratera.app.feature.review.variation.presenter.adapter.VariationListAdapter
import com.bratera.app.feature.review.variation.presenter.model.VariationListItemDataModel

class ProductVariationListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Inflated and attached to this view at construction, so the RecyclerView exists before any
     * setData call.
     */
    val binding = VariationListBinding.inflate(LayoutInflater.from(context), this, true)


    enum class VariationListOrientation {
        VERTICAL,
        HORIZONTAL
    }

    /**
     * VERTICAL gives a vertical list and any other value gives a horizontal one; neither is
     * reversed.
     */
    private fun findLayoutOrientation(orientation : ProductVariationListView.VariationListOrientation) : RecyclerView.LayoutManager {
        return if (orientation == VariationListOrientation.VERTICAL)
            LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        else
            LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
            )
    }

    /**
     * Keeps the first row for each value title across all types, then groups the rows by view type
     * in first-seen order. For example, rows Red (COLOR), M (TEXT) and Blue (COLOR) become [[Red,
     * Blue], [M]]. If two types share a value title, only the earlier row is kept.
     */
    private fun sortListItemsByType(listItems : List<VariationListItemDataModel>) : List<List<VariationListItemDataModel>> {
        return listItems.distinctBy { it.value.title }.groupBy { it.value.type }.values.toList()
    }


    /**
     * Shows only the selected path below the given node.
     */
    fun setData(orientation: VariationListOrientation, variationNode: VariationNode) {
        val listItems = ArrayList<VariationListItemDataModel>()
        VariationUtil.mapVariationNodeToVariationListItem(
            variantNode = variationNode,
            listDataModel = listItems
        )

        val sortedListItems = sortListItemsByType(listItems)

        val variationListAdapter = VariationListAdapter(orientation)
        binding.recVariationList.apply {
            layoutManager = findLayoutOrientation(orientation)
            setHasFixedSize(true)
            variationListAdapter.addItems(sortedListItems)
            adapter = variationListAdapter
        }
    }

    /**
     * Rows from all variants are merged before repeats are removed, so each value title appears
     * once; an empty list throws.
     */
    fun setData(orientation: VariationListOrientation, variationsList: List<Variant>) {
        val listItems = ArrayList<VariationListItemDataModel>()
        VariationUtil.generateVariantListAdapterItems(variationsList, 0, listItems)

        val sortedListItems = sortListItemsByType(listItems)

        val variationListAdapter = VariationListAdapter(orientation)
        binding.recVariationList.apply {
            layoutManager = findLayoutOrientation(orientation)
            setHasFixedSize(true)
            variationListAdapter.addItems(sortedListItems)
            adapter = variationListAdapter
        }
    }

    /**
     * The single variant's rows go to the adapter without grouping or removing repeats.
     */
    fun setData(orientation: VariationListOrientation, variant: Variant) {
        val listItems = VariationUtil.generateVariantListAdapterItems(variant)
        val variationListAdapter = VariationListAdapter(orientation)
        binding.recVariationList.apply {
            layoutManager = findLayoutOrientation(orientation)
            setHasFixedSize(true)
            variationListAdapter.addItems(listItems)
            adapter = variationListAdapter
        }

    }
}
