/*
 * Shows a product's attribute list under a title that expands and collapses when tapped. bind
 * inflates one row per attribute into the attributes container. Each row shows either a short
 * plain description or an ellipsized long one with more/less callbacks. toggle flips the state
 * field and calls expand or collapse, which show or hide the container and rotate the arrow.
 */
package ir.bratera.app.product.viewholder

import android.content.Context
import android.view.LayoutInflater

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.rotateAnimation
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.extension.binding.setVisibility
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.common.utils.other.model.Attribute
import ir.bratera.app.databinding.ProductSpecificationItemBinding
import ir.bratera.app.databinding.ProductSpecificationViewHolderBinding
import ir.bratera.app.product.call.ProductListener
import ir.bratera.app.product.model.ProductItemDataModel

@StabilityInferred(parameters = 0)
class ProductSpecificationViewHolder(
    val binding: ProductSpecificationViewHolderBinding,
    val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * expand state for handling openness of specification view
     */
    private var _specificationViewState: State = State.EXPAND

    /**
     * The holder starts in EXPAND, so the first toggle collapses the attributes.
     */
    enum class State { EXPAND, COLLAPSED }

    /**
     * collapse the [ProductSpecificationViewHolder] view
     */
    private fun collapseSpecificationView() {
        _specificationViewState = State.COLLAPSED
        // Collapsing rotates the arrow back from 180° to 0°, mirroring expandSpecificationView.
        binding.linProductAttributes.gone()
        // duration is left at its default
        binding.imgArrowSpec.rotateAnimation(fromDegree = 180f, toDegree = 0f)
    }

    /**
     * expand the [ProductSpecificationViewHolder] view
     */
    private fun expandSpecificationView() {
        _specificationViewState = State.EXPAND
        binding.linProductAttributes.visible()
        binding.imgArrowSpec.rotateAnimation(fromDegree = 0f, toDegree = 180f)
    }

    /**
     * show specification description text
     */
    private fun showDescription(
        value: String,
        item: ProductSpecificationItemBinding,
        listener: ProductListener?
    ) {
        // Values longer than 30 characters use the ellipsized view with more/less links. For
        // example, a 12-character value is shown in full in the short view. Each branch hides the
        // other view, so only one description is visible.
        if (value.length > 30) {
            item.txtLongSpecDescription.setVisibility(true)
            item.txtSpecDescription.gone()
            UIUtils().makeEllipsisSpan(
                item.txtLongSpecDescription,
                value,
                object : UIUtils.onTextViewListener {
                    override fun onDescriptionLessClickListener() {
                        // The more/less clicks are passed on to the item's listener. When that
                        // listener is null, the clicks do nothing.
                        listener?.onLessTextSpecificationClick()
                    }

                    override fun onDescriptionMoreClickListener() {
                        listener?.onMoreTextSpecificationClick()
                    }

                }
            )
        } else {
            item.txtLongSpecDescription.gone()
            item.txtSpecDescription.setVisibility(true)
            item.txtSpecDescription.text = value
        }
    }

    /**
     * bind the [ProductItemDataModel] data to the view
     */
    fun bind(itemDataModel: ProductItemDataModel) {
        // The data must be a non-null list of Attribute. A null value throws at the !!, and other
        // types fail at the cast.
        val specification: List<Attribute> = itemDataModel.data!! as List<Attribute>
        // Both the arrow and the title toggle the section, so tapping either one gives the same
        // result.
        binding.imgArrowSpec.setOnClickListener { toggle() }
        binding.txtTitle.setOnClickListener { toggle() }
        // Rows are added only while the container is empty, so rebinding this holder does not
        // append duplicate attribute rows.
        if (binding.linProductAttributes.childCount == 0) {
            specification.forEach { attribute ->
                ProductSpecificationItemBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), null, false
                ).apply {
                    // A title such as " Color " becomes "Color:".
                    txtSpecTitle.text = attribute.title.trim() + ":"
                    // An attribute with a null value gets a title but no description text.
                    attribute.value?.let { showDescription(it.trim(), this, itemDataModel.listener) }
                    binding.linProductAttributes.addView(root)
                }
            }
        }
    }

    /**
     * toggle the view open or closed
     */
    fun toggle() {
        // Each call flips between the two states, keeping the arrow rotation and the container
        // visibility in step.
        when (_specificationViewState) {
            State.COLLAPSED -> expandSpecificationView()
            State.EXPAND -> collapseSpecificationView()
        }
    }
}
