/*
 * Binds one variation type row, such as color or size, to its title, its selected value and a
 * horizontal list of its variation nodes. bind stores the row listener and type, finds the
 * selected node, updates the title views and reports that selection to the row listener. It then
 * fills a new VariationItemsAdapter and scrolls it to the selected position. Each item model gets
 * this holder as its listener, so item taps come back to onVariationClick. That method derives a
 * SelectedVariationState, changes the title and selection only for VariationClicked, and then
 * forwards the state to the row listener.
 */
package com.bratera.app.feature.review.variation.presenter.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.feature.review.databinding.VariationTypeViewBinding
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.presenter.adapter.VariationItemsAdapter
import com.bratera.app.feature.review.variation.presenter.extension.ViewExtensions.setVariationColor
import com.bratera.app.feature.review.variation.presenter.listener.VariationItemViewHolderListener
import com.bratera.app.feature.review.variation.presenter.listener.VariationTypeViewHolderListener
import com.bratera.app.feature.review.variation.presenter.model.SelectedVariationState
import com.bratera.app.feature.review.variation.presenter.model.VariationItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationTypeDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

class VariationTypeViewHolder(val binding: VariationTypeViewBinding) :
    RecyclerView.ViewHolder(binding.root),
    VariationItemViewHolderListener {
    /**
     * Set in bind; until then it is null, and the forwarding calls do nothing.
     */
    private var listener: VariationTypeViewHolderListener? = null
    private var itemVariationAdapter: VariationItemsAdapter? = null
    /**
     * Read by changeVariationTitle to pick color or text display; while null, that method leaves
     * the views unchanged.
     */
    var variationType: VariationViewType? = null

    fun bind(itemData: VariationTypeDataModel) {
        val variationList = itemData.data as List<VariationNode>
        val items = createItemList(variationList)
        // These must be set before setupSelectedVariant runs, because it reads variationType
        // through changeVariationTitle and reports to the listener.
        listener = itemData.listener
        variationType = itemData.type

        val variationSelected = findSelectedVariation(variationList)
        setupSelectedVariant(itemData, variationSelected.first)

        showItemVariations(items, variationSelected.second)
    }

    /**
     * A COLOR type hides the text and shows the value as a color image. Any other type hides the
     * image and shows the value as text.
     */
    private fun changeVariationTitle(variationValue: String) {
        when (variationType) {
            null -> {
            }

            VariationViewType.COLOR -> {
                binding.txtVariationValue.gone()
                val variationColorImageView = binding.imgVariationColor
                variationColorImageView.visible()
                variationColorImageView.setVariationColor(variationValue)
            }

            else -> {
                binding.imgVariationColor.gone()
                val variationValueTextView = binding.txtVariationValue
                variationValueTextView.visible()
                variationValueTextView.text = variationValue
            }
        }
    }

    private fun createItemList(variationList: List<VariationNode>): List<VariationItemDataModel> {
        return variationList.map {
            VariationItemDataModel(
                data = it,
                listener = this,
            )
        }
    }

    /**
     * The last selected node wins and no selection gives null at position 0; for example, flags
     * [false, true, true] give the third node at index 2. A node with null nodeData throws here.
     */
    private fun findSelectedVariation(variationList: List<VariationNode>): Pair<VariationNode?, Int> {
        var selectedVariation: VariationNode? = null
        var selectedPosition = 0
        variationList.forEachIndexed { i, it ->
            if (it.nodeData!!.isSelected) {
                selectedVariation = it
                selectedPosition = i
            }
        }
        return selectedVariation to selectedPosition
    }

    private fun setupSelectedVariant(
        itemData: VariationTypeDataModel,
        selectedVariationNode: VariationNode?,
    ) {
        binding.txtVariationTitle.text = itemData.title.plus(" : ")

        // A missing node or missing data gives an empty value and a stock of 0, so both value
        // views are hidden.
        val variationValue = selectedVariationNode?.nodeData?.variationValue?.value ?: ""
        val stock = if (selectedVariationNode?.nodeData == null) 0 else selectedVariationNode.nodeData?.stock ?: 0

        // The value views change only for an in-stock selection. Otherwise both value views are
        // hidden.
        if (stock != 0) {
            changeVariationTitle(variationValue)
        } else {
            binding.txtVariationValue.gone()
            binding.imgVariationColor.gone()
        }

        // The starting selection is reported with its derived state, so the listener learns it
        // without a tap.
        selectedVariationNode?.also { node ->
            listener?.onVariationClick(
                selectedVariationNode = node,
                selectedVariationState = getSelectedVariationState(node),
            )
        }
    }

    private fun showItemVariations(
        variationList: List<VariationItemDataModel>,
        selectedVariationPosition: Int,
    ) {
        // A new adapter replaces the previous one on every bind, so later
        // updateSelectedVariationItem calls act on this row's items.
        itemVariationAdapter = VariationItemsAdapter()
        with(binding.recVariation) {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            setHasFixedSize(true)

            itemVariationAdapter?.let {
                adapter = it
                it.addItems(variationList)
            }
        }

        (binding.recVariation.layoutManager as LinearLayoutManager)
            .scrollToPositionWithOffset(selectedVariationPosition, 15)
    }

    override fun onVariationClick(
        selectedVariationItem: VariationNode,
        position: Int,
    ) {
        // Out-of-stock and unselected-pair taps leave the title, the selection and the scroll as
        // they are, but they are still forwarded below.
        val variationState = getSelectedVariationState(selectedVariationItem)

        when (variationState) {
            is SelectedVariationState.VariationClicked -> {
                changeVariationTitle(
                    variationValue = selectedVariationItem.nodeData?.variationValue?.value!!,
                )
                itemVariationAdapter?.updateSelectedVariationItem(position)
                binding.recVariation.smoothScrollToPosition(position)
            }

            else -> {
            }
        }

        listener?.onVariationClick(
            selectedVariationNode = selectedVariationItem,
            selectedVariationState = variationState,
        )
    }

    /**
     * Getting selected variation state for emmiting states.
     * VariationClicked:
     *      @state when variation is normal and clickable
     * NotStockVariationClick:
     *      @state when variation item is out of stock
     * UnSelectedPairVariationClick:
     *      @state when we selected one variation like color and we want to select another type variation like size but not selected previous part.
     */
    private fun getSelectedVariationState(selectedVariationItem: VariationNode): SelectedVariationState {
        // The checks run in order, so zero stock wins over an unselected parent. A node whose
        // parent or parent data is null fails the second check, because null is not false, and is
        // treated as VariationClicked.
        return when {
            selectedVariationItem.nodeData!!.stock == 0 ->
                SelectedVariationState
                    .NotStockVariationClick(
                        selectedVariationItem.nodeData.variationType.viewType!!,
                    )

            selectedVariationItem.parent?.nodeData?.isSelected == false ->
                SelectedVariationState
                    .UnSelectedPairVariationClick(
                        selectedVariationItem.nodeData.variationType.viewType!!,
                    )

            else ->
                SelectedVariationState
                    .VariationClicked(
                        selectedVariationItem.nodeData.variationType.viewType!!,
                    )
        }
    }
}
