/*
 * Binds a product's about text into a collapsible section. Tapping either the arrow or the title
 * toggles the text between visible and gone and turns the arrow through 180 degrees. The text is
 * shown through an ellipsis span whose more and less taps go to the item's optional listener.
 */
package ir.bratera.app.product.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bratera.app.uikit.extension.gone
import ir.bratera.app.common.extension.rotateAnimation
import com.bratera.app.uikit.extension.visible
import ir.bratera.app.common.utils.other.UIUtils
import ir.bratera.app.databinding.ProductAboutViewHolderBinding
import ir.bratera.app.product.model.ProductItemDataModel

class ProductAboutViewHolder(val binding: ProductAboutViewHolderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts expanded, so the first toggle collapses. bind never resets this state, so a recycled
     * holder keeps its previous state.
     */
    private var _specificationViewState = State.EXPAND

    fun bind(itemDataModel: ProductItemDataModel) {
        // The item's data must be a String, or this cast throws ClassCastException.
        val text = itemDataModel.data as String

        binding.imgArrowSpec.setOnClickListener {
            toggle()
        }

        binding.txtTitle.setOnClickListener {
            toggle()
        }

        UIUtils().makeEllipsisSpan(binding.txtProductAbout,
            text,
            object : UIUtils.onTextViewListener {
                override fun onDescriptionLessClickListener() {
                    itemDataModel.listener?.onLessTextAboutClick()
                }

                override fun onDescriptionMoreClickListener() {
                    itemDataModel.listener?.onMoreTextAboutClick()
                }

            })
    }

    private fun collapseSpecificationView() {
        _specificationViewState = State.COLLAPSED
        binding.txtProductAbout.gone()
        binding.imgArrowSpec.rotateAnimation(fromDegree = 180f, toDegree = 0f)
    }

    private fun expandSpecificationView() {
        _specificationViewState = State.EXPAND
        binding.txtProductAbout.visible()
        binding.imgArrowSpec.rotateAnimation(fromDegree = 0f, toDegree = 180f)
    }

    fun toggle() {
        when (_specificationViewState) {
            State.COLLAPSED -> expandSpecificationView()
            State.EXPAND -> collapseSpecificationView()
        }
    }

    enum class State {
        EXPAND, COLLAPSED
    }
}
