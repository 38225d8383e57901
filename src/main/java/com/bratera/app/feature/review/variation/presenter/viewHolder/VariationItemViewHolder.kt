/*
 * Renders one selectable variation option as a list row and reports taps back through the item
 * model. bind first runs setupView, which applies the stock and selection styling before filling
 * the content for the node's view type. It then attaches a click listener that passes the row's
 * position to the model's onChangeVariation callback.
 */
package com.bratera.app.feature.review.variation.presenter.viewHolder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.utils.other.DisplayUtils
import com.bratera.app.feature.review.R
import com.bratera.app.feature.review.databinding.VariationItemViewBinding
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.domain.model.VariationNodeData
import com.bratera.app.feature.review.variation.presenter.extension.ViewExtensions
import com.bratera.app.feature.review.variation.presenter.model.VariationItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType
import com.bratera.app.uikit.extension.gone

class VariationItemViewHolder(val binding: VariationItemViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A stock of exactly 0 disables the row and ignores isSelected. Any other stock value,
     * including a negative one, enables the row and shows its selection background.
     */
    private fun checkInventory(nodeData: VariationNodeData) {
        if (nodeData.stock == 0)
            disableItem()
        else {
            enableItem()
            checkItemSelection(nodeData.isSelected)
        }
    }

    private fun checkItemSelection(selected: Boolean) {
        if (selected)
            binding.container.background = ContextCompat.getDrawable(binding.container.context, R.drawable.ripple_background_rectangle_gray_white_800)
        else
            binding.container.background = ContextCompat.getDrawable(binding.container.context, R.drawable.ripple_background_rectangle_gray_white_100)
    }

    private fun disableItem() {
        binding.txtVariationValue.setTextColor(ContextCompat.getColor(binding.container.context, R.color.blackGrayWhite300))
        // The row is forced to the unselected background so that a recycled holder that was last
        // bound as selected does not keep that look while disabled.
        checkItemSelection(false)
        binding.container.alpha = 0.4f
        binding.imgVariationColor.alpha = 0.4f
    }

    private fun enableItem() {
        binding.txtVariationValue.setTextColor(ContextCompat.getColor(binding.container.context, R.color.blackGrayWhite700))
        // Opacity is reset to full here because holders are reused. Without this, a row last bound
        // to an out-of-stock item would stay faded at 0.4.
        binding.container.alpha = 1f
        binding.imgVariationColor.alpha = 1f
    }

    private fun setColorValue(nodeData: VariationNodeData) {
        // The `!!` throws if a COLOR node has a null value, so color nodes must always carry one.
        with(ViewExtensions) { binding.imgVariationColor.setVariationColor(nodeData.variationValue.value!!) }
        binding.txtVariationValue.text = nodeData.variationValue.title
    }

    private fun setTextValue(nodeData: VariationNodeData) {
        binding.imgVariationColor.gone()
        // Only the third margin argument changes, to 12dp converted to pixels. The left, top and
        // bottom margins are kept, and each falls back to 0 when the layout params are not margin
        // params.
        binding.txtVariationValue.setMargin(
            (binding.txtVariationValue.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            (binding.txtVariationValue.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            DisplayUtils.dpToPixel(12),
            (binding.txtVariationValue.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
        )
        binding.txtVariationValue.text = nodeData.variationValue.title
    }

    private fun setupView(nodeData: VariationNode) {
        // The inventory styling runs before the content is set, so the text color it picks applies
        // to whichever value branch follows.
        checkInventory(nodeData.nodeData!!)
        // A null viewType throws. Any view type other than COLOR or TEXT leaves the image and text
        // as they were last bound.
        when (nodeData.nodeData!!.variationType.viewType!!) {
            VariationViewType.COLOR -> setColorValue(nodeData.nodeData!!)
            VariationViewType.TEXT -> setTextValue(nodeData.nodeData!!)
            else -> {}
        }
    }

    fun bind(variationItem: VariationItemDataModel, position: Int) {
        setupView(variationItem.data)
        // The listener captures the position passed to this bind call, not a position looked up at
        // click time.
        binding.container.setOnClickListener {
            variationItem.onChangeVariation(position)
        }
    }


}
