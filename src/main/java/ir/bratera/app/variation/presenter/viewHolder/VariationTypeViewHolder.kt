/*
 * Binds one variation type, such as a color or size axis, as a header plus a horizontal list of
 * its value nodes. bind finds the selected node, shows its value in the header, reports it to the
 * type listener and then builds the item list. Each item receives this holder as its
 * VariationItemViewHolderListener, so item clicks come back through onVariationClick. There they
 * are classified into a SelectedVariationState, which decides whether the header and the adapter
 * selection change before the type listener is told.
 */
package ir.bratera.app.variation.presenter.viewHolder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.horizontalLinearLayoutManager
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.databinding.VariationTypeViewBinding
import ir.bratera.app.variation.domain.model.VariationNode
import ir.bratera.app.variation.presenter.adapter.VariationItemsAdapter
import com.bratera.app.feature.review.variation.presenter.extension.ViewExtensions.setVariationColor
import com.bratera.app.feature.review.variation.presenter.listener.VariationItemViewHolderListener
import com.bratera.app.feature.review.variation.presenter.listener.VariationTypeViewHolderListener
import com.bratera.app.feature.review.variation.presenter.model.SelectedVariationState
import com.bratera.app.feature.review.variation.presenter.model.VariationItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationTypeDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType

class VariationTypeViewHolder(val binding: VariationTypeViewBinding) :
    RecyclerView.ViewHolder(binding.root),VariationItemViewHolderListener {

    /**
     * Set in bind and read by changeVariationTitle to choose swatch or text in the header. While
     * it is null, header updates are skipped.
     */
    var variationType: VariationViewType? = null
    private var listener: VariationTypeViewHolderListener? = null

    /**
     * Replaced on every bind; onVariationClick updates the selection through it.
     */
    private var itemVariationAdapter: VariationItemsAdapter? = null

    private fun changeVariationTitle(variationValue: String) {
        variationType?.let {
            when (it) {
                VariationViewType.COLOR -> {
                    binding.txtVariationValue.gone()
                    binding.imgVariationColor.visible()
                    binding.imgVariationColor.setVariationColor(variationValue)
                }

                else -> {
                    binding.imgVariationColor.gone()
                    binding.txtVariationValue.visible()
                    binding.txtVariationValue.text = variationValue
                }
            }
        }
    }

    private fun createItemList(variationList: List<VariationNode>): MutableList<VariationItemDataModel> {
        val itemList: MutableList<VariationItemDataModel> = mutableListOf()
        variationList.forEach {
            itemList.add(
                VariationItemDataModel(
                    it,
                    this
                )
            )
        }
        return itemList
    }

    /**
     * The index defaults to 0 when nothing is selected, and if several nodes are selected the last
     * one wins. For example, flags [false, true, true] give the node at index 2. Every node must
     * have nodeData.
     */
    private fun findSelectedVariation(variationList: List<VariationNode>): Pair<VariationNode?, Int> {
        var selectedVariationNode: VariationNode? = null
        var selectedVariationPosition: Int = 0

        variationList.forEachIndexed { index, variationNode ->
            val data = variationNode.nodeData!!
            if (data.isSelected) {
                selectedVariationPosition = index
                selectedVariationNode = variationNode
            }
        }
        return selectedVariationNode to selectedVariationPosition
    }

    /**
     * Stock 0 always gives NotStockVariationClick. Otherwise, UnSelectedPairVariationClick is
     * chosen only when a parent exists and its data says it is not selected. A missing parent, or
     * a parent without data, gives VariationClicked. Each state carries the node's view type,
     * which must be non-null.
     */
    private fun getSelectedVariationState(selectedVariationItem: VariationNode): SelectedVariationState {

        val variationNodeData = selectedVariationItem.nodeData!!

        return if (variationNodeData.stock == null || variationNodeData.stock != 0) {
            if (selectedVariationItem.parent?.nodeData?.isSelected == false) {
                SelectedVariationState.UnSelectedPairVariationClick(selectedVariationItem.nodeData!!.variationType.viewType!!)
            } else {
                SelectedVariationState.VariationClicked(selectedVariationItem.nodeData!!.variationType.viewType!!)
            }
        } else {
            SelectedVariationState.NotStockVariationClick(selectedVariationItem.nodeData!!.variationType.viewType!!)
        }
    }

    /**
     * The listener is called only when a node is selected, so a type with no selection reports
     * nothing during bind.
     */
    private fun setupSelectedVariant(
        itemData: VariationTypeDataModel,
        selectedVariationNode: VariationNode?
    ) {
        binding.txtVariationTitle.text = itemData.title + " : "

        // As with the items, a null stock counts as in stock, so the header value is updated for
        // a selected node whose stock is null or nonzero. Otherwise both value views are hidden.
        val variationValue: String = selectedVariationNode?.nodeData?.variationValue?.value ?: ""
        val selectedVariationData = selectedVariationNode?.nodeData
        if (selectedVariationData != null && selectedVariationData.stock != 0) {
            changeVariationTitle(variationValue)
        } else {
            binding.txtVariationValue.gone()
            binding.imgVariationColor.gone()
        }

        selectedVariationNode?.let {
            listener?.onVariationClick(it, getSelectedVariationState(it))
        }
    }

    /**
     * After the items are added, the list scrolls so the selected item sits 15 pixels from the
     * start edge. When nothing is selected, this is the first item.
     */
    private fun showItemVariations(
        variationList: MutableList<VariationItemDataModel>,
        selectedVariationPosition: Int
    ) {
        itemVariationAdapter = VariationItemsAdapter()
        binding.recVariation.horizontalLinearLayoutManager(binding.recVariation.context)
        binding.recVariation.setHasFixedSize(true)
        binding.recVariation.adapter = itemVariationAdapter
        itemVariationAdapter?.addItems(variationList)
        val layoutManager = binding.recVariation.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(selectedVariationPosition, 15)
    }

    /**
     * The listener and type must be set before setupSelectedVariant runs, because both the header
     * update and the listener call depend on them.
     */
    fun bind(itemData: VariationTypeDataModel) {

        @Suppress("UNCHECKED_CAST")
        val variationList: List<VariationNode> = itemData.data as List<VariationNode>
        val itemList: MutableList<VariationItemDataModel> = createItemList(variationList)

        listener = itemData.listener
        variationType = itemData.type

        val (selectedVariationNode, selectedVariationPosition) = findSelectedVariation(variationList)

        setupSelectedVariant(itemData, selectedVariationNode)

        showItemVariations(itemList, selectedVariationPosition)

    }

    /**
     * Only an in-stock click under a selected or missing parent updates the header, the adapter
     * selection and the scroll position. The type listener is told about every click, including
     * out-of-stock ones.
     */
    override fun onVariationClick(selectedVariationItem: VariationNode, position: Int) {
        val state = getSelectedVariationState(selectedVariationItem)
        if (state is SelectedVariationState.VariationClicked) {
            val variationValue: String? = selectedVariationItem.nodeData?.variationValue?.value
            changeVariationTitle(variationValue!!)
            itemVariationAdapter?.updateSelectedVariationItem(position)
            binding.recVariation.smoothScrollToPosition(position)
        }
        listener?.onVariationClick(selectedVariationItem, state)
    }
}
