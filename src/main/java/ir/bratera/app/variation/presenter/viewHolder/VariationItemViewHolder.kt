/*
 * Binds one variation node as a tappable item in a list. bind passes the node to setupView, which
 * first styles the item from its stock and selection state and then fills it as a color swatch
 * plus title or as text only, depending on the node's view type. A click reports the bound
 * position through the item model's onChangeVariation callback.
 */
package ir.bratera.app.variation.presenter.viewHolder

import androidx.core.content.ContextCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginTop
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.app.R
import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.setMargin
import ir.bratera.app.common.utils.other.DisplayUtils
import ir.bratera.app.databinding.VariationItemViewBinding
import ir.bratera.app.variation.domain.model.VariationNode
import com.bratera.app.feature.review.variation.domain.model.VariationNodeData
import com.bratera.app.feature.review.variation.presenter.extension.ViewExtensions.setVariationColor
import com.bratera.app.feature.review.variation.presenter.model.VariationItemDataModel
import com.bratera.app.feature.review.variation.presenter.model.VariationViewType

class VariationItemViewHolder(val binding: VariationItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private fun checkItemSelection(isSelected: Boolean) {
        if (isSelected)
            binding.container.background =
                ContextCompat.getDrawable(
                    binding.container.context,
                    R.drawable.ripple_background_rectangle_gray_white_800
                )
        else
            binding.container.background =
                ContextCompat.getDrawable(
                    binding.container.context,
                    R.drawable.ripple_background_rectangle_gray_white_100
                )
    }

    private fun checkInventory(data: VariationNodeData) {
        // A null stock counts as available, and only an explicit zero disables the item. For
        // example, stock 5 or null gives an enabled item with a selection background, while stock
        // 0 gives a dimmed item with the unselected background.
        if (data.stock == null || data.stock != 0) {
            enableItem()

            checkItemSelection(data.isSelected)
        } else {
            disableItem()
        }
    }

    private fun disableItem() {
        binding.txtVariationValue.setTextColor(
            ContextCompat.getColor(
                binding.container.context,
                R.color.blackGrayWhite300
            )
        )
        // Both the container and the swatch are dimmed to 40% opacity, and the selection
        // background is cleared. enableItem restores both alphas.
        checkItemSelection(false)
        binding.container.alpha = .4f
        binding.imgVariationColor.alpha = .4f
    }

    /**
     * Text color and both alphas are reset here because RecyclerView reuses holders, so a holder
     * last bound to a disabled item would otherwise stay dimmed. The background is not touched
     * here; checkInventory sets it right after through checkItemSelection.
     */
    private fun enableItem() {
        binding.txtVariationValue.setTextColor(
            ContextCompat.getColor(
                binding.container.context,
                R.color.blackGrayWhite700
            )
        )
        binding.container.alpha = 1f
        binding.imgVariationColor.alpha = 1f
    }

    /**
     * For a color node, variationValue.value must be non-null, because the !! assertion throws on
     * null.
     */
    private fun setColorValue(data: VariationNodeData) {
        binding.imgVariationColor.setVariationColor(
            data.variationValue.value!!
        )
        binding.txtVariationValue.text = data.variationValue.title
    }

    /**
     * The swatch is hidden. The third margin argument becomes 12 dp converted to pixels, while the
     * other three margins keep their current values.
     */
    private fun setTextValue(data: VariationNodeData) {
        binding.imgVariationColor.gone()
        binding.txtVariationValue.setMargin(
            binding.txtVariationValue.marginLeft,
            binding.txtVariationValue.marginTop,
            DisplayUtils.dpToPixel(12),
            binding.txtVariationValue.marginBottom
        )
        binding.txtVariationValue.text = data.variationValue.title
    }

    /**
     * nodeData and its variationType.viewType must both be non-null. Stock styling runs before the
     * content branch, and view types other than TEXT and COLOR leave the content views as they
     * were.
     */
    private fun setupView(variationNode: VariationNode) {
        val data = variationNode.nodeData
        checkInventory(data!!)

        when (data.variationType.viewType!!) {
            VariationViewType.TEXT -> setTextValue(data)

            VariationViewType.COLOR -> setColorValue(data)

            else -> {}
        }
    }

    /**
     * The listener captures the position given to this call, so a click reports that position even
     * if the list shifts later without a rebind.
     */
    fun bind(
        variationItem: VariationItemDataModel,
        position: Int
    ) {
        setupView(variationItem.data)
        binding.container.setOnClickListener {
            variationItem.onChangeVariation(position)
        }
    }
}
